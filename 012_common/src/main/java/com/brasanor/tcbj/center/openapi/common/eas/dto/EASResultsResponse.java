/*
 * A single result item with a message and a note, the same two text fields that EASOrderBaseResult
 * carries at header level.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "EASResultsResponse", description = "EAS接口结果项")
public class EASResultsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "message", value = "信息")
    private String message;

    @ApiModelProperty(name = "note", value = "说明")
    private String note;

}
