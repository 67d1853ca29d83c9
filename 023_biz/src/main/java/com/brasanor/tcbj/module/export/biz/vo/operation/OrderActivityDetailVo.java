package com.brasanor.tcbj.module.export.biz.vo.operation;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @description: 订单活动明细导出Vo
 */
@Data
public class OrderActivityDetailVo {
    /**
     * 活动编码
     */
    @Excel(name = "活动编码")
    private String activityCode;

    /**
     * 活动名称
     */
    @Excel(name = "活动名称")
    private String activityName;

    /**
     * 所属公司（店铺）
     */
    @Excel(name = "所属公司(店铺)")
    private String shopName;

    /**
     * 预热开始时间
     */
    @Excel(name = "预热开始时间")
    private String preheatStartTime;

    /**
     * 活动开始时间
     */
    @Excel(name = "活动开始时间")
    private String beginTime;

    /**
     * 活动结束时间
     */
    @Excel(name = "活动结束时间")
    private String endTime;

    /**
     * 活动状态
     */
    @Excel(name = "活动状态")
    private String activityStatusStr;

    /**
     * 参与客户
     */
    @Excel(name = "参与客户")
    private String customerName;

    /**
     * 优惠金额
     */
    @Excel(name = "优惠金额")
    private BigDecimal discountAmount;

    /**
     * 关联单号
     */
    @Excel(name = "关联单号")
    private String orderNo;

    /**
     * 活动类型
     */
    @Excel(name = "活动类型")
    private String typeStr;

    /**
     * 客户编码
     */
    @Excel(name = "客戶编码")
    private String customerCode;
}
