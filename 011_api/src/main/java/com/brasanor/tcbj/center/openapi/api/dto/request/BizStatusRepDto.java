/*
 * Query for a business status, identified by a business code and a flag that Swagger describes as
 * the source document number.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "BizStatusRepDto", description = "业务状态查询请求")
public class BizStatusRepDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "业务编码")
    private String code;

    @ApiModelProperty(name = "flag", value = "业务标识(来源单号)")
    private String flag;

}
