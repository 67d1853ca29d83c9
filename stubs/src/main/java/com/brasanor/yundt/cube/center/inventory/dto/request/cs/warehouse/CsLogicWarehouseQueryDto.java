package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import java.util.List;

import lombok.Data;

/**
 * Stand-in for a DTO of the platform inventory center's API (outside code). Its callers fill it by
 * copying same-named properties, so it holds those names.
 */
@Data
public class CsLogicWarehouseQueryDto {
    private Integer pageNum;
    private Integer pageSize;
    private String warehouseCode;
    private String warehouseName;
    private String warehouseStatus;
    private String warehouseType;
    private String orderByDesc;
    private String sapFactory;
    private Integer findSource;
    private String channelType;



    private List<String> warehouseCodeList;
}
