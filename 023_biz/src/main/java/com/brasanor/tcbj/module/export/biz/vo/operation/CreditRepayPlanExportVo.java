package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.vo.BaseVo;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 还款账单导出vo
 *
 */
@Data
public class CreditRepayPlanExportVo extends BaseVo {

    /**
     * 账单编号
     */
    @Excel(name = "账单编号")
    private String repayPlanNo;

    /**
     * 销售订单号
     */
    @Excel(name = "销售订单号")
    private String formCode;
    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    private String customerName;

    /**
     * 信用账户编码
     */
    @Excel(name = "信用账户")
    private String creditAccountCode;

    /**
     * 起算日类型
     */
    @Excel(name = "起算日类型")
    private String beginDateTypeName;

    /**
     * 起算日期
     */
    @Excel(name = "起算日期")
    private String startDate;

    /**
     * 账期类型
     */
    @Excel(name = "账期类型")
    private String creditTermTypeName;

    /**
     * 总期数
     */
    @Excel(name = "总期数")
    private Integer cycleTotalNum;

    /**
     * 本期期数
     */
    @Excel(name = "本期期数")
    private Integer cycleNum;

    /**
     * 实付金额
     */
    @Excel(name = "实付金额")
    private BigDecimal paidAmount;

    /**
     * 退款金额
     */
    @Excel(name = "退款金额")
    private BigDecimal refundAmount;

    /**
     * 应还金额
     */
    @Excel(name = "应还金额（￥）")
    private BigDecimal receivableAmount;

    /**
     * 已还金额
     */
    @Excel(name = "已还款金额（￥）")
    private BigDecimal receivedAmount;

    /**
     * 账单状态
     */
    @Excel(name = "账单状态")
    private String creditRepayPlanStatusName;

    /**
     * 账单截至日期
     */
    @Excel(name = "到期日")
    private String endDate;

    /**
     * 是否逾期
     */
    @Excel(name = "是否逾期")
    private String isOverdueName;

    /**
     * 已逾期天数
     */
    @Excel(name = "已逾期天数")
    private Integer overdueTime;
}
