/*
 * Adds before and after in-transit balance columns to the shared export row at orderNum 2 and 4.
 * The sheet then reads: type, flow number, before balance, change amount, after balance, trade
 * type, related number and time.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * callSuper = true brings the base-class fields into equals and hashCode. chain = true makes only
 * this class's setters return this.
 */
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SettlementRouteBalanceExportReqDto", description = "导出用户结算账户余额变更流水信息")
@Data
@Accessors(chain = true)
public class SettlementRouteBalanceExportReqDto extends SettlementExportBaseReqDto{

    /**
     * 变动前在途款
     */
    @Excel(name = "变动前在途款", orderNum = "2")
    @ApiModelProperty(name = "beforeRouteBalance", value = "变动前在途款")
    private BigDecimal beforeRouteBalance;

    /**
     * 变动后在途款
     */
    @Excel(name = "变动后在途款", orderNum = "4")
    @ApiModelProperty(name = "afterRouteBalance", value = "变动后在途款")
    private BigDecimal afterRouteBalance;

}
