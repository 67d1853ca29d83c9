/*
 * Response wrapper for the interface in the e3 package, holding a single status value.
 */
package com.brasanor.tcbj.center.openapi.common.e3.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "E3BSApiResponse", description = "E3接口响应")
public class E3BSApiResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The status is kept as raw text, so callers compare its string value themselves.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

}
