package com.brasanor.tcbj.biz.service;

import java.util.List;

/**
 * The count methods return a primitive int, so they never return null, unlike the Integer pending
 * count on the config service. exposeOrders and revokeExposureStatus are marked deprecated.
 */
public interface ISapPullRateLimitService {

    /**
     * 执行限流逻辑
     */
    void executeRateLimit();

    /**
     * 计算剩余配额
     * 
     * @return 剩余配额数
     */
    int calculateRemainingQuota();

    /**
     * 获取最近1小时内暴露的订单数
     * 
     * @return 暴露订单数
     */
    int getExposedCountInLastHour();

    /**
     * 获取待暴露的订单数量
     * 
     * @return 待暴露订单数
     */
    int getExposedOrdersCount();

    /**
     * 批量暴露订单
     *
     * @param idList ID列表
     * @return 更新数量
     */
    @Deprecated
    int exposeOrders(List<Long> idList);

    /**
     * 手动触发拉单
     */
    void manualTrigger();

    /**
     * 批量撤销暴露状态
     * 
     * @param idList ID列表
     * @return 更新数量
     */
    @Deprecated
    int revokeExposureStatus(List<Long> idList);
}
