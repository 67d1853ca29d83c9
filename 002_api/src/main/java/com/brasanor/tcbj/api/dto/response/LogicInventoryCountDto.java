package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The logic inventory count: the physical inventory's sums (PhysicsInventoryCountDto) and the locked stock.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LogicInventoryCountDto")
public class LogicInventoryCountDto extends PhysicsInventoryCountDto {

    @ApiModelProperty(name = "lockInventory", value = "锁定库存合计")
    private BigDecimal lockInventory;
}
