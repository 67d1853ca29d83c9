/*
 * Inbound logistics report row: order, document and WMS numbers, carrier, source and target
 * warehouses, shipment totals, item line with quantity, status, overtime data and consignee
 * address. Lombok @Data generates accessors and value equality across all fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "LogisticsInReportRespDto")
public class LogisticsInReportRespDto implements Serializable {

    private Long id;

    private String orderNo;

    private String documentNo;

    private String businessType;

    private String wmsNo;

    private String logisticsCompanyCode;

    private String logisticsCompany;

    private String logisticsType;

    private String outPhysicsWarehouseCode;

    private String outPhysicsWarehouseName;

    private String inPhysicsWarehouseName;

    /**
     * Totals and the single line quantity below are separate BigDecimals that the class does not
     * sum or check against each other.
     */
    private BigDecimal totalQuantity;

    private BigDecimal totalVolume;

    private BigDecimal totalWeight;

    private Date deliveryTime;

    private Date createTime;

    private String preArriveimeStart;

    private String longCode;

    private String skuName;

    private String batch;

    private BigDecimal quantity;

    private String status;

    /**
     * overtimeStatus is an Integer and overtimeFlag further down is a String; the two are not
     * linked here, so each has to be set on its own.
     */
    private Integer overtimeStatus;

    private String logisticsNo;

    private String relevanceNo;

    private String province;

    private String city;

    private String district;

    private String consignee;

    private String address;

    private String phone;

    private String inPhysicsWarehouseCode;

    private String preOrderNo;

    private String realArriveimeStart;

    private String overtimeFlag;
}
