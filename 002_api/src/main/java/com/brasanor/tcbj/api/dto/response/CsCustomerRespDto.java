/*
 * Extends the customer response with three extra strings, each pinned to its JSON name through
 * @JsonProperty; Lombok generates accessors and toString, and its equality compares only these
 * three fields, not the inherited ones.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 客户Dto
 * </p>
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper=false)
@ToString
public class CsCustomerRespDto extends CustomerRespDto{

	/**
	 * Name of the finance organization; thirdParentPartyId below holds that organization's code.
	 */
	@JsonProperty("orgName")
    @ApiModelProperty(name = "orgName", value = "财务组织名称")
    private String orgName;
    
    @JsonProperty("thirdParentPartyId")
    @ApiModelProperty(name = "thirdParentPartyId", value = "财务组织编码")
    private String thirdParentPartyId;
    
    @JsonProperty("informationRemarks")
    @ApiModelProperty(name = "informationRemarks", value = "额外资料备注")
    private String informationRemarks;
    
}
