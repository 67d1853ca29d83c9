/*
 * Shifts a requested start date forward by a configured number of days, bound from property
 * routingDay with a default of 1, so callers get the date routing starts from; a null date is
 * rejected with a BizException.
 */
package com.brasanor.tcbj.center.settlement.biz.config;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 延迟路由配置
 *
 */
@Component
public class DelayRoutingConfig {

    /**
     * 延迟天数
     */
    @Value(value = "${routingDay:1}")
    private Integer RoutingDay;



    public Date calculateStartRoutingDate(Date reqStartDate) {
        if (ObjectUtils.isEmpty(reqStartDate)) {
            throw new BizException("参数 reqStartDate 不能为空");
        }
        // Calendar.add on DATE rolls over month and year ends, so with the default 1 a request of
        // 31 January gives 1 February; a negative configured value moves the date backward
        // instead.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(reqStartDate);
        // 增加延迟天数
        calendar.add(Calendar.DATE, RoutingDay);
        // 获取更新后的日期
        return calendar.getTime();
    }
}
