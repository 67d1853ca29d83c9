/*
 * Holds one row of outbound warehouse statistics: order date, status, logical and physical
 * warehouse, volume, ticket count and organization, with Lombok's @Data supplying accessors,
 * equals and hashCode. Two string keys built from the date, physical warehouse code and
 * organization id give callers composite keys for matching rows.
 */
package com.brasanor.tcbj.dao.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OutWarehouseStatisticsVo {
	
	
	@ApiModelProperty(name = "saleCreateTime", value = "下单日期")
    private String saleCreateTime;
	
	@ApiModelProperty(name = "status", value = "状态")
    private String status;
	
	@ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;
	
	@ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;
	
	@ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;
	
	@ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;
	
	/**
	 * Defaults to 0, so a new row reads as zero tickets instead of null.
	 */
	@ApiModelProperty(name = "num", value = "票数")
    private Integer num = 0;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织ID")
    private String organizationName;

    @ApiModelProperty(name = "saleOrderNo", value = "单号")
    private String saleOrderNo;
    
    private String orderType;
    
    /**
     * Joins date, physical warehouse code and organization id with underscores, e.g. d_W1_7; a
     * null part appears as the text null.
     */
    public String getUniqueKey() {
    	return String.format("%s_%s_%s", getSaleCreateTime(), getWarehouseCode(), getOrganizationId());
    }
    
    /**
     * Coarser key without the organization, so rows from different organizations with the same
     * date and warehouse share it.
     */
    public String getKey() {
    	return String.format("%s_%s", getSaleCreateTime(), getWarehouseCode());
    }

}
