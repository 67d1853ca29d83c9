/*
 * Maps tr_order_activity rows: an activity attached to an order number. Each row holds the
 * activity code, name, type and status, the shop, its time points and a discount amount.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "tr_order_activity")
public class OrderActivityEo extends CubeBaseEo {

    @Column(name = "activity_code")
    private String activityCode;

    @Column(name = "activity_name")
    private String activityName;

    @Column(name = "shop_name")
    private String shopName;

    /**
     * Preheat, begin and end times are stored as strings, so ordering them depends on a consistent
     * text format.
     */
    @Column(name = "preheat_start_time")
    private String preheatStartTime;

    @Column(name = "begin_time")
    private String beginTime;

    @Column(name = "end_time")
    private String endTime;

    @Column(name = "activity_status")
    private String activityStatus;

    /**
     * activityStatusStr and typeStr are stored next to their codes and are not derived from them
     * here.
     */
    @Column(name = "activity_status_str")
    private String activityStatusStr;

    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "type")
    private String type;

    @Column(name = "type_str")
    private String typeStr;

    @Column(name = "shop_id")
    private Long shopId;
}
