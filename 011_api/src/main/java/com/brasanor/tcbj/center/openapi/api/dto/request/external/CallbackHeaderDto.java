/*
 * Callback header holding only the source system, a String with no validation, so the sender is
 * identified by whatever value it supplies.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "CallbackHeaderDto", description = "回调请求头")
public class CallbackHeaderDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "sourceSystem", value = "来源系统")
    private String sourceSystem;

}
