/*
 * Result of a manual financial review: a summary message with an array of detail tips.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "AuditArtificialResqDto", description = "人工财审结果")
public class AuditArtificialResqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "message", value = "提示信息")
    private String message;

    /**
     * An array, not a List; Lombok's equals and hashCode compare it element by element.
     */
    @ApiModelProperty(name = "tips", value = "提示明细")
    private String[] tips;

}
