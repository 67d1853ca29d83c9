/*
 * Raw interface result in which head and results are both kept as strings. Any structure inside
 * them has to be parsed by the caller.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "EASResultResponse", description = "EAS接口结果")
public class EASResultResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "head", value = "结果头")
    private String head;

    @ApiModelProperty(name = "results", value = "结果")
    private String results;

}
