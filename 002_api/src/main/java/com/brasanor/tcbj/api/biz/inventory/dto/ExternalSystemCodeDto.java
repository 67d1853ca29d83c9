/*
 * One result row linking a tenant's SKU in a given warehouse to its external system code, with
 * Lombok-generated accessors.
 */
package com.brasanor.tcbj.api.biz.inventory.dto;

import lombok.Data;

/**
 * Description: 外部系统编码
 */
@Data
public class ExternalSystemCodeDto {
    private Long authId;
    private String tenantId;
    private String tenantName;
    private String warehouseCode;
    private String warehouseName;
    private String skuCode;
    private String externalCode;
}
