/*
 * Returns a preemption record's source document number together with that record's creation and
 * update times; Lombok @Getter and @Setter generate plain accessors, and Serializable lets
 * instances be serialized.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ApiModel(value = "PreemptSourceNoRespDto", description = "预占表来源单号返参dto")
public class PreemptSourceNoRespDto implements Serializable {


    @ApiModelProperty(name = "sourceNo", value = "预占来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "preemptCreateTime", value = "预占表创建时间")
    private Date preemptCreateTime;

    @ApiModelProperty(name = "preemptUpdateTime", value = "预占表更新时间")
    private Date preemptUpdateTime;


}
