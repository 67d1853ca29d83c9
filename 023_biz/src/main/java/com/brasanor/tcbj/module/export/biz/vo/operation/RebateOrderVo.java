/*
 * Holds one row of a rebate top-up order export; Lombok's @Data generates the getters and setters,
 * and EasyPoi turns each field marked with @Excel into a spreadsheet column headed by the
 * annotation's name.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RebateOrderVo {
    @Excel(name = "折扣充值单号")
    private String rebateNo;
    @Excel(name = "客户编号")
    private String customerCode;
    @Excel(name = "客户名称")
    private String userName;
    @Excel(name = "充值金额")
    private BigDecimal rebateAmount;
    @Excel(name = "剩余金额")
    private BigDecimal balance;
    @Excel(name = "已用金额")
    private BigDecimal usedbalance;
    @Excel(name = "有效期")
    private String effectDate;
    private String effectStatus;
    @Excel(name = "折扣分类")
    private String categoryName;
    @Excel(name = "状态")
    private String statusDesc;
    @Excel(name = "备注")
    private String remark;
    @Excel(name = "发放时间")
    private String issueTime;
    @Excel(name = "创建人")
    private String createPerson;
    @Excel(name = "创建时间")
    private String createTime;
    @Excel(name = "更新人")
    private String updatePerson;
    @Excel(name = "审核时间")
    private String auditTime;
    @Excel(name = "所属商家")
    private String organizationName;
}
