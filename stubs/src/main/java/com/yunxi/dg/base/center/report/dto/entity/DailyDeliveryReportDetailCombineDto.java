/** Stand-in for a DTO of the platform's report center (outside code); fields as the callers use them. */
package com.yunxi.dg.base.center.report.dto.entity;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class DailyDeliveryReportDetailCombineDto {

    private String batch;
    private String belongOrgCode;
    private String belongOrgName;
    private String businessType;
    private String consignmentNo;
    private Long dailyDeliveryReportId;
    private Long detailId;
    private String easOrderNo;
    private Long id;
    private String inInventoryOrg;
    private String inInventoryOrgId;
    private String inLogicWarehouse;
    private String inLogicWarehouseCode;
    private BigDecimal internalTransaction;
    private String logicWarehouse;
    private String logicWarehouseCode;
    private String longCode;
    private Date orderShippingTime;
    private String outInventoryOrg;
    private String outInventoryOrgId;
    private String outNoticeNo;
    private String outResultNo;
    private String physicalWarehouse;
    private String physicalWarehouseCode;
    private String productName;
    private BigDecimal quantity;
    private String receivingAddress;
    private String receivingAddressCity;
    private String receivingAddressCityCode;
    private String receivingAddressProvince;
    private String receivingAddressProvinceCode;
    private String receivingCustomer;
    private String receivingPerson;
    private BigDecimal recommendPrice;
    private String relevanceNo;
    private String remark;
    private String shipmentEnterpriseCode;
    private String shippingCompany;
    private String shippingCompanyName;
    private String startCity;
    private String transportNo;
    private String transportStyle;
}
