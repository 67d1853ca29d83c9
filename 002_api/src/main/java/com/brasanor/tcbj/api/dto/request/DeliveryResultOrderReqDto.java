/*
 * Paged filter and data carrier for delivery result orders. It holds document, WMS and related
 * numbers; order type and status; shop; sending and receiving warehouses at plain, logic and
 * physical level; totals; shipping data; organisation; version; and remarks.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DeliveryResultOrderReqDto")
public class DeliveryResultOrderReqDto extends BasePageDto {

    /**
     * A list form beside the single relevanceNo below, so one request can carry several related
     * numbers at once.
     */
    private List<String> relevanceNos;

    private String documentNo;

    private String wmsNo;

    private String relevanceNo;

    private String preOrderNo;

    private String externalOrderNo;

    private String wmsOrderNo;

    private String businessType;

    private String relevanceTableName;

    private String orderType;

    private String orderStatus;

    private Long shopId;

    private String shopCode;

    private String shopName;

    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    private String warehouseClassify;

    private Long receiveWarehouseId;

    private String receiveWarehouseCode;

    private String receiveWarehouseName;

    private String receiveWarehouseClassify;

    private String deliveryLogicWarehouseCode;

    private String deliveryLogicWarehouseName;

    private String receiveLogicWarehouseCode;

    private String receiveLogicWarehouseName;

    private String deliveryPhysicsWarehouseCode;

    private String deliveryPhysicsWarehouseName;

    private String receivePhysicsWarehouseCode;

    private String receivePhysicsWarehouseName;

    /**
     * The quantity, SKU and carton totals are BigDecimal, so the generated equals also compares
     * scale: 1 and 1.0 are not equal.
     */
    private BigDecimal totalQuantity;

    private BigDecimal totalSku;

    private BigDecimal totalCartons;

    private BigDecimal mergeQuantity;

    private String shippingCompanyCode;

    private String shippingCompany;

    private String shippingType;

    private String shippingCode;

    private String remark;

    private Long organizationId;

    private String organizationName;

    /**
     * A boxed Integer that may be null. Like every other field and the inherited page fields, it
     * takes part in equals and hashCode.
     */
    private Integer version;

    /**
     * A java.util.Date here, whereas DeliveryNoticeOrderReqDto holds bizDate as a String.
     */
    private Date bizDate;

    private String noticeNo;

    private String deliveryRemark;

    private String remarkNo;

    private String sellerRemark;
}
