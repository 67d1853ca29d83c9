/*
 * Holds one row of the advance-quota Excel export, with customer, advance number, advance time,
 * amount, grant time and status. EasyPOI reads each @Excel field as a column named by its Chinese
 * header.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.vo.BaseVo;
import lombok.Data;

/**
 * Every field is a String, so times and amounts must already be formatted text when the row is
 * filled. Lombok generates the accessors that EasyPOI uses.
 */
@Data
public class ExchangeAdvanceExportVo extends BaseVo {

    /**
     * 客户编号
     */
    @Excel(name = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    private String customerName;

    /**
     * 预支单号
     */
    @Excel(name = "预支单号")
    private String advanceNo;

    /**
     * 预支时间
     */
    @Excel(name = "预支时间")
    private String advanceTime;
    /**
     * 预支额度
     */
    @Excel(name = "预支额度")
    private String advanceAmount;
    /**
     * 额度发放时间
     */
    @Excel(name = "额度发放时间")
    private String advanceGrantTime;
    /**
     * 状态
     */
    @Excel(name = "状态")
    private String statusName;
}
