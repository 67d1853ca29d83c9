/*
 * Carries a company's third-party id, display name and social credit code as plain strings, and
 * implements Serializable so instances can go through Java serialization. Each setter stores its
 * argument as given with no checks, and each getter returns it, or null when it was never set.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 公司基本信息
 * </p>
 */
@ApiModel(value = "OrganizationCompanyDto", description = "公司基本信息")
public class OrganizationCompanyDto implements Serializable {
	/**
	 * 第三方id
	 */
	@ApiModelProperty(value = "第三方id")
	private String id;
	/**
	 * 机构名称
	 */
	@ApiModelProperty(value = "公司名称")
	private String checkedName;
	/**
	 * 社会信用代码
	 */
	@ApiModelProperty(value = "社会信用代码")
	private String taxRegistNo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCheckedName() {
		return checkedName;
	}

	public void setCheckedName(String checkedName) {
		this.checkedName = checkedName;
	}

	public String getTaxRegistNo() {
		return taxRegistNo;
	}

	public void setTaxRegistNo(String taxRegistNo) {
		this.taxRegistNo = taxRegistNo;
	}
}
