/*
 * Row type for an easypoi Excel export of activity orders per dealer; each @Excel name becomes a
 * column header, and Lombok @Data supplies the getters and setters.
 */
package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ActivityOfBrandVo {

    @Excel(name = "大区")
    private String parentAreaName;

    @Excel(name = "区域")
    private String customerAreaName;

    /**
     * Headed as the first-level dealer, while customerName is headed as the second-level dealer
     * under it.
     */
    @Excel(name = "一级经销商")
    private String brandCustomerName;

    @Excel(name = "二级经销商")
    private String customerName;

    @Excel(name = "活动订单数量")
    private Integer activityOrderNum;

    @Excel(name = "活动订单金额")
    private BigDecimal activityOrderPayAmount;

    @Excel(name = "活动优惠金额")
    private BigDecimal activityDiscountAmount;

    /**
     * Integer, so this monthly average holds no fraction, unlike the BigDecimal amount averages.
     */
    @Excel(name = "月均活动订单数量")
    private Integer monthlyAverageOrderNum;

    @Excel(name = "月均活动订单金额")
    private BigDecimal monthlyAverageOrderPayAmount;

    @Excel(name = "月均活动优惠金额")
    private BigDecimal monthlyAverageDiscountAmount;

}
