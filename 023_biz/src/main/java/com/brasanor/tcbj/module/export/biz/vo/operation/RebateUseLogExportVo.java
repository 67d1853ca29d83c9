/*
 * Holds one row of a rebate usage-log export, pairing a top-up's amounts with a single balance
 * change; Lombok's @Data generates the accessors, and EasyPoi turns each @Excel field into a
 * column headed by its name.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.vo.BaseVo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RebateUseLogExportVo extends BaseVo {
    @Excel(name = "折扣充值单号")
    private String rebateNo;
    @Excel(name = "折扣充值金额")
    private BigDecimal rebateAmount;
    @Excel(name = "折扣剩余金额")
    private BigDecimal balance;
    @Excel(name = "折扣已用金额")
    private BigDecimal usedBalance;
    @Excel(name = "有效期")
    private String effectTime;
    @Excel(name = "状态")
    private String status;
    @Excel(name = "客户编号")
    private String customerCode;
    @Excel(name = "客户名称")
    private String customerName;
    @Excel(name = "变动金额")
    private BigDecimal rebateUseAmount;
    /**
     * Balance right after this one change, kept apart from balance, whose header marks it as the
     * top-up's remaining amount.
     */
    @Excel(name = "变动后余额")
    private BigDecimal newOrderBalance;
    @Excel(name = "变动类型")
    private String changeTypeName;
    @Excel(name = "变动时间")
    private String createTime;
    @Excel(name = "关联单据")
    private String businessNo;
    @Excel(name = "备注")
    private String remark;
    @Excel(name = "所属商家")
    private String organizationName;
}
