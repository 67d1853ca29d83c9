/*
 * Response carrier for a customer id, organisation id, unified social credit code and organisation
 * name, with Lombok-generated accessors, equals, hashCode and toString built from these four
 * fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "CompanySimpleInfoDto", description = "公司信息简化版本类")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CompanySimpleInfoDto {

    @ApiModelProperty(name = "customerId",value = "客户id")
    private Long customerId;
    
    @ApiModelProperty(value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(value = "统一社会信用代码")
    private String creditCode;

    /**
     * The Swagger text marks the name as required when adding, but nothing in this class enforces
     * it.
     */
    @ApiModelProperty(value = "组织名称，新增必填")
    private String orgName;

}
