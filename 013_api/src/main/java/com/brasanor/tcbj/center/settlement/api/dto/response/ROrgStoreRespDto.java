/*
 * Returns a link between an organization and a payment channel's merchant and app. The
 * organization side is its id, credit code and type, and the channel side is the store code and
 * app code. Unlike the sibling response DTOs it extends BaseVo, and every field is set and read
 * through plain accessors that store values unchanged.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 组织商户关系表VO对象
 *
 */
@ApiModel(value = "ROrgStoreRespDto", description = "组织商户关系表Eo对象")
public class ROrgStoreRespDto extends BaseVo {

	@ApiModelProperty(name = "id", value = "")
	private Long id;

	@ApiModelProperty(name = "organizationId", value = "流水发起-组织id")
	private Long organizationId;

	@ApiModelProperty(name = "organizationCreditCode", value = "流水发起-组织信用代码")
	private String organizationCreditCode;

	/**
	 * A nullable Integer, so callers must check for null before unboxing it to int.
	 */
	@ApiModelProperty(name = "organizationType", value = "归属组织类型")
	private Integer organizationType;

	/**
	 * The two channel identifiers are kept as separate Strings, and neither is checked against the
	 * other.
	 */
	@ApiModelProperty(name = "storeCode", value = "渠道商户ID")
	private String storeCode;

	@ApiModelProperty(name = "appCode", value = "渠道应用ID")
	private String appCode;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationCreditCode(String organizationCreditCode) {
		this.organizationCreditCode = organizationCreditCode;
	}

	public String getOrganizationCreditCode() {
		return this.organizationCreditCode;
	}

	public void setOrganizationType(Integer organizationType) {
		this.organizationType = organizationType;
	}

	public Integer getOrganizationType() {
		return this.organizationType;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreCode() {
		return this.storeCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppCode() {
		return appCode;
	}
}
