package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 放行单统计 Response Dto
 */
@ApiModel(value = "InspectionReleaseCountRespDto", description = "放行单Eo对象")
@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class InspectionReleaseCountRespDto {

    /**
     * 总数
     */
    @ApiModelProperty(name = "total", value = "总数")
    private String total;

    /**
     * 放行中
     */
    @ApiModelProperty(name = "ingSum", value = "放行中")
    private String ingSum;

    /**
     * 放行成功
     */
    @ApiModelProperty(name = "end", value = "放行成功")
    private String endSum;

    /**
     * 放行失败
     */
    @ApiModelProperty(name = "errorSum", value = "放行失败")
    private String errorSum;
}
