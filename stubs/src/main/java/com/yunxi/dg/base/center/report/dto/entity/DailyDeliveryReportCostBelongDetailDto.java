package com.yunxi.dg.base.center.report.dto.entity;

import java.util.Date;
import java.util.List;
import java.math.BigDecimal;
import com.yunxi.dg.base.commons.dto.BaseDto;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportCostBelongDetailDto extends BaseDto {
    private String orderShippingTimeStart;
    private String orderShippingTimeEnd;
    private List<String> physicalWarehouseCodeList;
    private List<String> shipmentEnterpriseCodeList;
    private List<String> transportStyleList;
    private Long stockApportionId;
    private Long feeId;
    private String costOrgName;
    private String costType;
    private String costOrgCode;
    private String bookkeepingMonth;
    private String type;
    private String generateOrderNo;
    private List<String> generateOrderNoList;
    private BigDecimal apportionNum;
    private Long dealDetailId;
    private String dealOrder;
    private String skuCode;
    private String batch;
    private BigDecimal apportionVolume;
    private BigDecimal apportionWeight;

    private String apportionStatus;
    private Long reportId;
    private String skuName;
    private Long detailId;
    private String costTypeExclude;

    private String feeType;
    private String taskId;
    private String menuModule;
    private Date startDate;
    private Date endDate;
    private List<String> costTypeList;
    private List<String> outPhysicsWarehouseCodeList;
    private List<String> outPhysicsWarehouseNameList;
    private List<String> logisticCompanyList;
    private List<String> logisticCompanyCodeList;
    private List<String> transportTypeList;
    private List<String> transportTypeCodeList;
    private Boolean ifRefreshOriginal;
}
