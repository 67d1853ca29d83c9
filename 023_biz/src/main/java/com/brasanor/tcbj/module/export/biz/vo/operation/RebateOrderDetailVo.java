/*
 * Row type for an Excel export of customer rebate balance changes. EasyPOI builds one column per
 * @Excel field, titled by its name attribute, using the accessors Lombok @Data generates.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * The change time is a String, so the caller must format it before export. The sheet shows that
 * text unchanged.
 */
@Data
public class RebateOrderDetailVo {

    /** 大区 */
    @Excel(name = "大区")
    private String parentAreaName;
    /** 区域 */
    @Excel(name = "区域")
    private String customerAreaName;
    /** 客户 */
    @Excel(name = "客户")
    private String customerName;
    /** 变动类型 */
    @Excel(name = "变动类型")
    private String discountTypeStr;

    /** 变动金额 */
    @Excel(name = "变动金额")
    private BigDecimal discountAmount;
    /** 剩余可用优惠金额*/
    @Excel(name = "变动后余额")
    private BigDecimal remainderAllowUseDiscountAmount;

    /** 变动时间 */
    @Excel(name = "变动时间")
    private String startTime;
    /** 关联订单编号 */
    @Excel(name = "关联单据")
    private String orderNo;

}
