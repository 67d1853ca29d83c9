package com.brasanor.tcbj.biz.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Day offsets of the storage charge apportion window, read as JSON from the dictionary entry of
 * the apportion dates: both are added to the run date.
 */
@Data
@ApiModel(value = "ChargeApportionDateConfVo", description = "仓储费用分摊记账开始结束时间配置")
public class ChargeApportionDateConfVo implements Serializable {

    @ApiModelProperty(name = "startDay", value = "开始日期偏移天数")
    private Integer startDay;

    @ApiModelProperty(name = "endDay", value = "结束日期偏移天数")
    private Integer endDay;
}
