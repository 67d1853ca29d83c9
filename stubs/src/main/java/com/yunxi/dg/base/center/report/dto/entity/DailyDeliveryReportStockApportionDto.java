package com.yunxi.dg.base.center.report.dto.entity;

import java.util.List;
import java.util.Date;
import java.math.BigDecimal;
import com.yunxi.dg.base.commons.dto.BaseDto;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DailyDeliveryReportStockApportionDto extends BaseDto {
    private String bookkeepingMonth;
    private List<String> physicalWarehouseCodeList;
    private List<String> transportStyleList;
    private List<String> shipmentEnterpriseCodeList;
    private String generateOrderNo;
    private List<String> generateOrderNoList;
    private Date orderShippingTimeStart;
    private Date orderShippingTimeEnd;
    private String apportionStatus;
    private String type;
    private String businessType;
    private BigDecimal apportionTotal;
    private List<DailyDeliveryReportStockApportionOrgDetailDto> orgDetailDtoList;
    private BigDecimal remainAlready;
    private BigDecimal apportionAlready;
    private String skuCode;
    private String batch;
    private String relevanceNo;
    private Long reportId;
    private Long detailId;
    private Long feeId;
    private String inPhysicalWarehouseCode;
    private String inPhysicalWarehouse;
    private String inLogicWarehouseCode;

    private String typeStr;

    private String apportionStatusStr;

    private String businessTypeStr;
}
