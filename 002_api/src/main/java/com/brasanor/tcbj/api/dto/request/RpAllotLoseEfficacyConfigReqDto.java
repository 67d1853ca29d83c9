/*
 * Request DTO for a near-expiry configuration that holds an identity (id, code, name), two expiry
 * thresholds (a ratio and a day count), a status, and two flags saying whether the configuration
 * covers all items or all warehouses. The accessors are hand-written get/set pairs with no
 * validation, so nulls and out-of-range numbers pass through unchanged.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 近效期配置表Eo对象
 * </p>
 * 
 */
@ApiModel(value="RpAllotLoseEfficacyConfigReqDto", description="近效期配置表Eo对象")
public class RpAllotLoseEfficacyConfigReqDto extends RequestDto {

    /**
     * A boxed Long, so an absent id stays null rather than becoming zero.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "code", value = "配置编码")
    private String code;
    @ApiModelProperty(name = "name", value = "配置名称")
    private String name;
    /**
     * A whole number whose range and relation to efficacyDay are not checked here.
     */
    @ApiModelProperty(name = "efficacyRatio", value = "效期比例")
    private Integer efficacyRatio;
    @ApiModelProperty(name = "efficacyDay", value = "效期天数")
    private Integer efficacyDay;
    @ApiModelProperty(name = "attr", value = "属性")
    private String attr;
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
    /**
     * The annotation defines only 1 as covering all items and gives no meaning to other values.
     */
    @ApiModelProperty(name = "itemFlag", value = "是否生效全部商品 1.是")
    private Integer itemFlag;
    /**
     * Uses the same 1-means-all rule for warehouses, and the JSON property and accessors use the
     * name warehoueFlag exactly as written.
     */
    @ApiModelProperty(name = "warehoueFlag", value = "是否生效全部仓库 1.是")
    private Integer warehoueFlag;

    public void setId(Long id) {
		this.id = id;
	}
    
    public Long getId() {
		return this.id;
	}
    
    public void setCode(String code) {
		this.code = code;
	}
    
    public String getCode() {
		return this.code;
	}
    
    public void setName(String name) {
		this.name = name;
	}
    
    public String getName() {
		return this.name;
	}
    
    public void setEfficacyRatio(Integer efficacyRatio) {
		this.efficacyRatio = efficacyRatio;
	}
    
    public Integer getEfficacyRatio() {
		return this.efficacyRatio;
	}
    
    public void setEfficacyDay(Integer efficacyDay) {
		this.efficacyDay = efficacyDay;
	}
    
    public Integer getEfficacyDay() {
		return this.efficacyDay;
	}
    
    public void setAttr(String attr) {
		this.attr = attr;
	}
    
    public String getAttr() {
		return this.attr;
	}
    
    public void setStatus(Integer status) {
		this.status = status;
	}
    
    public Integer getStatus() {
		return this.status;
	}
    
    public void setItemFlag(Integer itemFlag) {
		this.itemFlag = itemFlag;
	}
    
    public Integer getItemFlag() {
		return this.itemFlag;
	}
    
    public void setWarehoueFlag(Integer warehoueFlag) {
		this.warehoueFlag = warehoueFlag;
	}
    
    public Integer getWarehoueFlag() {
		return this.warehoueFlag;
	}
    
}
