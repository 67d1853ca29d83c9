/*
 * Outbound notice detail row: the header references (document, relevance, pre-order, external
 * numbers, business and order type, status, delivering and receiving warehouses) repeated next to
 * one item line with its batch and four quantity buckets.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "OutNoticeOrderDetailRespVo")
public class OutNoticeOrderDetailRespVo implements Serializable {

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

    private String longCode;

    private String skuName;

    private String batch;

    /**
     * Planned, waiting, done and cancelled quantities are each stored separately, so the class
     * does not enforce that waiting plus done plus cancelled equals planned.
     */
    private BigDecimal planQuantity;

    private BigDecimal waitQuantity;

    private BigDecimal doneQuantity;

    private BigDecimal cancelQuantity;

    private Date createTime;
}
