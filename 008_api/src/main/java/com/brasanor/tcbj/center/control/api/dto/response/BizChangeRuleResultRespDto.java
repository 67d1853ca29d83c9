/*
 * Generic result bean returned after a rule is added or changed. It reports the rule id, whether
 * conflicts exist, and the areas, customers and conflicting rules involved. K, T and V let each
 * caller choose the element types of the area, customer and conflict lists. isExistClash starts at
 * the no-conflict enum value, so it only needs setting when a clash is found. The three lists stay
 * null, not empty, until set.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 
 * 添加规则时的反馈参数Bean
 */
@ApiModel(value = "BizAddRuleResultRespDto", description = "添加规则后的结果相应对象Dto")
public class BizChangeRuleResultRespDto<K,T,V> extends BaseRespDto {

    @ApiModelProperty(name = "ruleId", value = "规则id")
	private Long ruleId;

    /**
     * Starts at RULEEXITCLASHENUM_NOEXIT's value on construction; a caller reports a conflict by
     * overwriting it.
     */
    @ApiModelProperty(name = "isExist", value = "是否存在冲突；0：不存在冲突；1：存在冲突")
	private Integer isExistClash = RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue();
    
    @ApiModelProperty(name = "areaList", value = "关联指定区域信息")
	private List<K> areaList;
    
    @ApiModelProperty(name = "customerList", value = "关联指定客户信息")
	private List<T> customerList;

	/**
	 * Holds elements of caller-chosen type V and is null until setConflictRuleList is called.
	 */
	@ApiModelProperty(name = "conflictRuleList", value = "相冲突的规则")
	private List<V> conflictRuleList;

	/**
	 * @return the conflictRuleList
	 */
	public List<V> getConflictRuleList() {
		return conflictRuleList;
	}

	/**
	 * @param conflictRuleList the conflictRuleList to set
	 */
	public void setConflictRuleList(List<V> conflictRuleList) {
		this.conflictRuleList = conflictRuleList;
	}

    public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public List<K> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<K> areaList) {
		this.areaList = areaList;
	}

	public List<T> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<T> customerList) {
		this.customerList = customerList;
	}




	/**
	 * Returns the default no-conflict value when no setter has run, never null unless null was set
	 * explicitly.
	 */
	public Integer getIsExistClash() {
		return isExistClash;
	}




	public void setIsExistClash(Integer isExistClash) {
		this.isExistClash = isExistClash;
	}



}
