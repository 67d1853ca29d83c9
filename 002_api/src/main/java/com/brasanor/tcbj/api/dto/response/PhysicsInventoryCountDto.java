/*
 * Serializable summary row for a physical inventory query: a record count plus one BigDecimal
 * total for each inventory kind. Each field is described for Swagger by @ApiModelProperty. A null
 * total means the value was not set, not zero.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "PhysicsInventoryCountDto")
public class PhysicsInventoryCountDto implements Serializable {

    /**
     * total is a Long count of matched records, not a quantity, unlike every other field here.
     */
    @ApiModelProperty(name = "total", value = "记录数")
    private Long total;

    @ApiModelProperty(name = "balance", value = "即时库存合计")
    private BigDecimal balance;

    @ApiModelProperty(name = "preempt", value = "预占库存合计")
    private BigDecimal preempt;

    @ApiModelProperty(name = "allocate", value = "分配库存合计")
    private BigDecimal allocate;

    @ApiModelProperty(name = "activityAllocate", value = "活动分配库存合计")
    private BigDecimal activityAllocate;

    @ApiModelProperty(name = "intransit", value = "在途库存合计")
    private BigDecimal intransit;

    @ApiModelProperty(name = "transfer", value = "调拨库存合计")
    private BigDecimal transfer;

    @ApiModelProperty(name = "completed", value = "完成库存合计")
    private BigDecimal completed;

    @ApiModelProperty(name = "available", value = "可用库存合计")
    private BigDecimal available;

    @ApiModelProperty(name = "futureIn", value = "待入库存合计")
    private BigDecimal futureIn;
}
