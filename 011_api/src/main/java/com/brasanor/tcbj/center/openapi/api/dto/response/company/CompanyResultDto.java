/*
 * Company information query result that wraps one CompanyResultInfoDto under the name result.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CompanyResultDto", description = "企业信息查询结果")
public class CompanyResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * CompanyResultInfoDto resolves from this package, since there is no import for it.
     */
    @ApiModelProperty(name = "result", value = "企业信息")
    private CompanyResultInfoDto result;

}
