/*
 * Outbound result header with its detail lines: document and consignment numbers, warehouses,
 * shipping data, carton, quantity, volume and weight totals, dates, status and type. Lombok @Data
 * generates accessors and equality over all fields, including the list.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "OutResultOrderRespDto")
public class OutResultOrderRespDto implements Serializable {

    private String documentNo;

    /**
     * The list stays null until set, and under the generated equals two results are equal only if
     * their detail lists match element by element in the same order.
     */
    private List<CsOutResultOrderDetailRespDto> detailRespDtos;

    private Date bizDate;

    private String businessType;

    private String consignmentNo;

    private String customerStr;

    private String externalOrderNo;

    private String inLogicWarehouseCode;

    private String inLogicWarehouseName;

    private Date inOutTime;

    /**
     * mergeQuantity and the total fields below are stored, not computed from detailRespDtos, so
     * nothing here keeps them consistent with the lines.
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
     * shippingJson is kept as a plain string; this class neither parses nor validates it.
     */
    private String shippingJson;

    private String shippingType;

    private BigDecimal totalCartons;

    private BigDecimal totalQuantity;

    private BigDecimal totalVolume;

    private BigDecimal totalWeight;

    private String wmsOrderNo;

    private String relevanceTableName;

    private String orderStatus;

    private Date overChargeTime;

    private String warehouseClassify;

    private String orderType;

    private String orderNo;
}
