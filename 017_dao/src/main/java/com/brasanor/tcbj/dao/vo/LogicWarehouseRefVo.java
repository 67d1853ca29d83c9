/*
 * Links a logical warehouse to its organization and its physical warehouse by id, codes and names.
 * Lombok @Data generates the accessors, and by default its equals and hashCode use only the fields
 * declared here, not those of BaseVo.
 */
package com.brasanor.tcbj.dao.vo;

import com.brasanor.vo.BaseVo;
import lombok.Data;

@Data
public class LogicWarehouseRefVo extends BaseVo {
    private Long warehouseId;
    private String warehouseCode;
    private String warehouseName;
    private String warehouseQuality;
    private String warehouseType;
    private String organizationCode;
    private String organizationName;
    private String physicsWarehouseCode;
    private String physicsWarehouseName;
}
