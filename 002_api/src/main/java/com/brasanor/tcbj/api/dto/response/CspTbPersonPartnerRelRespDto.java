/*
 * Response object that pairs an employee (name, staff number, phone) with a customer and an
 * organisation. Lombok generates only getters and setters here, so equality and string form come
 * from BaseRespDto or Object.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * Every id here is a String, unlike the Long customerId in CompanySimpleInfoDto, so mapping
 * between the two needs an explicit conversion.
 */
@Setter
@Getter
@ApiModel(value = "CspTbPersonPartnerRelRespDto", description = "Eo对象")
public class CspTbPersonPartnerRelRespDto extends BaseRespDto {

    /**
     * 人员伙伴关系id
     */
    @ApiModelProperty(name = "rowId", value = "")
    private String rowId;

	/**
	 * 员工姓名
	 */
    @ApiModelProperty(name = "fullName", value = "")
    private String fullName;

	/**
	 * 工号
	 */
    @ApiModelProperty(name = "empNo", value = "")
    private String empNo;

	/**
	 * 手机号
	 */
    @ApiModelProperty(name = "phoneNumber", value = "")
    private String phoneNumber;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "")
    private String customerId;

	/**
	 * 客户名称
	 */
    @ApiModelProperty(name = "name", value = "")
    private String name;

	/**
	 * 组织id
	 */
    @ApiModelProperty(name = "masterOuId", value = "")
    private String masterOuId;


}
