/*
 * Paging filter for outbound result orders that mirrors many order columns, such as warehouses,
 * shipping data and totals, plus a creation time range and a document number list.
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
@ApiModel(value = "OutResultOrderReqDto")
public class OutResultOrderReqDto extends BasePageDto {

    private String businessType;

    private String documentNo;

    private String orderType;

    private String orderNo;

    private String orderStatus;

    /**
     * List form of preOrderNo, and null and an empty list differ under Lombok equals.
     */
    private List<String> preOrderNoSet;

    private Date bizDate;

    private String consignmentNo;

    private String customerStr;

    private String externalOrderNo;

    private String inLogicWarehouseCode;

    private String inLogicWarehouseName;

    private Date inOutTime;

    /**
     * BigDecimal totals compare with their scale under Lombok equals, so 3.0 and 3.00 make two
     * requests unequal.
     */
    private BigDecimal mergeQuantity;

    private String ocsConsignmentNo;

    private String outLogicWarehouseCode;

    private String outLogicWarehouseName;

    private String outNoticeCode;

    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;

    private String preOrderNo;

    private String relevanceNo;

    private String shippingCode;

    private String shippingCompany;

    private String shippingCompanyCode;

    /**
     * Shipping details kept as raw JSON text, which this class neither parses nor validates.
     */
    private String shippingJson;

    private String shippingType;

    private BigDecimal totalCartons;

    private BigDecimal totalQuantity;

    private BigDecimal totalVolume;

    private BigDecimal totalWeight;

    private String wmsOrderNo;

    private String relevanceTableName;

    private Date overChargeTime;

    private String warehouseClassify;

    /**
     * The creation range bounds are optional Dates, and the Lombok setter keeps them by reference.
     */
    private Date createBeginTime;

    private Date createEndTime;

    private String warehouseCode;

    private List<String> documentNos;
}
