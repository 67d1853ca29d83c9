/*
 * Adds an activity id to the base set of defined parameters for exchange account requests.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ExchangeAccountDefinedParamDto extends BaseDefinedParamDto {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

}
