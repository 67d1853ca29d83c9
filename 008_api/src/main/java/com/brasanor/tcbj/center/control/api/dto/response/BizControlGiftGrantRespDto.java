/*
 * Response bean for advancing gift quota that describes which targets an advance applies to. It
 * holds a clash flag, the advance type, a blacklist, area codes and specific customers. Unlike
 * BizChangeRuleResultRespDto it extends nothing, so it carries only these five fields. The clash
 * flag starts at the no-conflict value, and amountType and the lists stay null until set.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.tcbj.center.control.api.dto.constant.RuleExitClashEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 
 * 预支赠品额度RespDto
 *
 */
@ApiModel(value="BizControlGiftGrantRespDto", description = "预支赠品额度RespDto")
public class BizControlGiftGrantRespDto {

    /**
     * Starts at RULEEXITCLASHENUM_NOEXIT's value on construction, the same convention as
     * BizChangeRuleResultRespDto; set it only to report a clash.
     */
    @ApiModelProperty(name = "isExist", value = "是否存在冲突；0：不存在冲突；1：存在冲突")
	private Integer isExistClash = RuleExitClashEnum.RULEEXITCLASHENUM_NOEXIT.getValue();

	/**
	 * Boxed Integer, so null means no type has been chosen; the allowed codes are not fixed in
	 * this class.
	 */
	@ApiModelProperty(name = "amountType", value = "指定预支类型")
	private Integer amountType;


	@ApiModelProperty(name = "blackList", value = "指定黑名单")
	private List<TrControlGiftBlacklistRespDto> blackList;

	/**
	 * Areas are plain code strings here, while customerList holds TrControlGiftCustomerRespDto
	 * entries.
	 */
	@ApiModelProperty(name = "areaCodeList", value = "指定区域code")
	private List<String> areaCodeList;

	@ApiModelProperty(name = "customerList", value = "指定客户")
	private List<TrControlGiftCustomerRespDto> customerList;

	public Integer getIsExistClash() {
		return isExistClash;
	}

	public void setIsExistClash(Integer isExistClash) {
		this.isExistClash = isExistClash;
	}

	public Integer getAmountType() {
		return amountType;
	}

	public void setAmountType(Integer amountType) {
		this.amountType = amountType;
	}

	public List<TrControlGiftBlacklistRespDto> getBlackList() {
		return blackList;
	}

	public void setBlackList(List<TrControlGiftBlacklistRespDto> blackList) {
		this.blackList = blackList;
	}

	public List<TrControlGiftCustomerRespDto> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<TrControlGiftCustomerRespDto> customerList) {
		this.customerList = customerList;
	}

	public List<String> getAreaCodeList() {
		return areaCodeList;
	}

	public void setAreaCodeList(List<String> areaCodeList) {
		this.areaCodeList = areaCodeList;
	}
}
