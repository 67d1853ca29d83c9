/*
 * One drop-down option, made of an option type, a code and a display name.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 下拉选项Dto输出对象
 */
@Data
@ApiModel(value = "SelectValueRespDto", description = "下拉选项Dto输出对象")
public class SelectValueRespDto {

    /**
     * Per its description the type is the enum's simple name minus the Enum suffix; for example,
     * VerifyFlagEnum gives VerifyFlag.
     */
    @ApiModelProperty(name = "type", value = "选项类型（枚举名去掉Enum后缀）")
    private String type;

    @ApiModelProperty(name = "code", value = "选项编码")
    private String code;

    @ApiModelProperty(name = "name", value = "选项名称")
    private String name;

}
