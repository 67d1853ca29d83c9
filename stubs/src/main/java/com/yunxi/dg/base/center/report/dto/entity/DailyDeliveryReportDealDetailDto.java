package com.yunxi.dg.base.center.report.dto.entity;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;
import com.yunxi.dg.base.commons.dto.BaseDto;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportDealDetailDto extends BaseDto {
    private List<String> dealTypeList;
    private BigDecimal apportionRemain;
    private String skuCode;
    private String batch;
    private String inInventoryOrgId;
    private String inInventoryOrg;
    private String dealOrder;
    private BigDecimal dealQuantity;
    private List<String> outInventoryOrgIdList;
    private List<String> outInventoryOrgList;
    private String physicalWarehouseCode;
    private String physicalWarehouse;
    private String logicWarehouseCode;
    private Date dealTimeStart;
    private Date dealTimeEnd;

    private String feeModule;
    private String bookkeepingMonth;
    private BigDecimal apportionAlready;
    private List<String> physicalWarehouseCodeList;
    private String generateOrderNo;
    private List<String> generateOrderNoList;

    private Date dealTime;
}
