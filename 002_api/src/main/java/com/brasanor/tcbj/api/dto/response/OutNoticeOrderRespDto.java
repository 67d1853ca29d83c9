/*
 * Outbound notice header: document, relevance, pre-order and external numbers, business and order
 * type, status, delivering and receiving warehouses, total quantity, remark, creation time and an
 * extension string.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "OutNoticeOrderRespDto")
public class OutNoticeOrderRespDto implements Serializable {

    private Long id;

    private String documentNo;

    private String relevanceNo;

    private String preOrderNo;

    private String externalOrderNo;

    private String businessType;

    private String orderType;

    private String orderStatus;

    private String deliveryWarehouseCode;

    private String deliveryWarehouseName;

    private String receiveWarehouseCode;

    private String receiveWarehouseName;

    /**
     * totalQuantity is stored, not summed from any lines, so whoever fills it must keep it
     * consistent.
     */
    private BigDecimal totalQuantity;

    private String remark;

    private Date createTime;

    private String extension;
}
