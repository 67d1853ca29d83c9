package com.yunxi.dg.base.center.report.dto.inventory;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform base report center (outside code). */
@Data
public class DgLogicWarehousePageReqDto {
    private String warehouseCode;



    private List<String> warehouseCodes;



    private String warehouseStatus;
}
