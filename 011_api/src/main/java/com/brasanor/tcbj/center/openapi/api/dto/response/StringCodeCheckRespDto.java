/*
 * Echoes the check request's fields back with a boolean result added, which stays false until set.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.brasanor.tcbj.center.openapi.api.dto.request.StringCodeCheckReqDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class StringCodeCheckRespDto extends StringCodeCheckReqDto{

    @ApiModelProperty(name = "checkResult", value = "校验结果")
    private boolean checkResult;

}
