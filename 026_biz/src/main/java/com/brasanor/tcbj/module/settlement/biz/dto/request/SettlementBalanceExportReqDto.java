/*
 * Describes one exported row of account balance changes, adding before and after balances to the
 * shared export fields. Easypoi maps each @Excel field to a column.
 */
package com.brasanor.tcbj.module.settlement.biz.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SettlementAccountExportRespDto", description = "导出用户结算账户余额变更流水信息")
public class SettlementBalanceExportReqDto extends SettlementExportBaseReqDto{

    /**
     * Easypoi orders columns by orderNum, so this column and afterBalance fall at positions 2 and
     * 4 among all exported columns.
     */
    @Excel(name = "变动前可提现余额",orderNum = "2")
    @ApiModelProperty(name = "beforeBalance", value = "变动前可提现余额")
    private BigDecimal beforeBalance;

    @Excel(name = "变动后可提现额度",orderNum = "4")
    @ApiModelProperty(name = "afterBalance", value = "变动后可提现额度")
    private BigDecimal afterBalance;
}
