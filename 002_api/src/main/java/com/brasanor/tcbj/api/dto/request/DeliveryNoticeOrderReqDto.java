/*
 * Paged filter for delivery notice orders by document and related numbers, business type, status,
 * shop, sending and receiving warehouse, and organisation.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DeliveryNoticeOrderReqDto")
public class DeliveryNoticeOrderReqDto extends BasePageDto {

    private String documentNo;

    private String relevanceNo;

    private String preOrderNo;

    private String externalOrderNo;

    private String businessType;

    private String orderStatus;

    private Long shopId;

    private String shopCode;

    private String shopName;

    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    /**
     * totalQuantity is a BigDecimal, while totalSku and bizDate below are Strings. In
     * DeliveryResultOrderReqDto, by contrast, totalSku is a BigDecimal and bizDate is a Date.
     */
    private BigDecimal totalQuantity;

    private String remark;

    private Long organizationId;

    private String organizationName;

    private String receiveWarehouseName;

    private String receiveWarehouseCode;

    private String bizDate;

    private String totalSku;
}
