package com.brasanor.tcbj.app.open.biz.service;

import java.time.LocalDate;

/**
 * WMS 日配送执行情况：导出并发送通知。
 */
public interface IWmsDailyDeliveryReportJobService {

    /**
     * 导出指定统计日的日配送执行情况并发送通知。
     *
     * @param statisticsDate 统计日
     */
    void exportAndNotify(LocalDate statisticsDate);
}
