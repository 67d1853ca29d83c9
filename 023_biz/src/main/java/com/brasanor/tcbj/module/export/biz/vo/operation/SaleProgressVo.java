/*
 * Holds one row of a sales-progress spreadsheet. Lombok's @Data supplies the accessors, and each
 * @Excel annotation makes easypoi write that field as a column under the given header.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SaleProgressVo {

    @Excel(name = "大区")
    private String parentAreaName;

    @Excel(name = "区域")
    private String customerAreaName;

    @Excel(name = "客户")
    private String customerName;

    @Excel(name = "目标")
    private BigDecimal target;

    @Excel(name = "数量")
    private Integer orderNum;

    @Excel(name = "金额")
    private BigDecimal orderPayAmount;

    /**
     * Both rates are stored as set by the caller; nothing here derives them from target, amount or
     * last year's figures.
     */
    @Excel(name = "目标完成率")
    private BigDecimal targetCompletionRate;

    @Excel(name = "去年同期数量")
    private Integer orderNumOfLastYear;

    @Excel(name = "去年同期金额")
    private BigDecimal orderPayAmountOfLastYear;

    @Excel(name = "金额增长率")
    private BigDecimal rateOfRise;


}
