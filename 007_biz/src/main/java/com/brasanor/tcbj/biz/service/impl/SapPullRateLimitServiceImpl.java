/*
 * Keeps the number of sale-order apportion rows flagged extension.pullable='1' at or below a
 * configured hourly cap. executeRateLimit reads the cap and the live count. When the count is over
 * the cap, it flags the surplus back to '0' in batches and recounts. It then flags pending rows to
 * '1', up to the remaining room, again in batches, and logs the type mix of what it exposed.
 * Counting and batch updates all go through SaleOrderApportionMapper, and manualTrigger reruns the
 * same path on demand.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.biz.config.SapPullRateLimitProperties;
import com.brasanor.tcbj.biz.service.ISapPullRateLimitService;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderApportionMapper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SAP拉单限流控制服务实现
 * <p>
 * 功能：检查extension.pullable='1'的单据总数，超过配置的每小时限流量时，
 * 将超出部分的单据通过extension.pullable设置为'0'；未超出时按剩余额度将待暴露单据设置为'1'
 * </p>
 */
@Service
public class SapPullRateLimitServiceImpl implements ISapPullRateLimitService {

    private static final Logger logger = LoggerFactory.getLogger(SapPullRateLimitServiceImpl.class);

    /** 批量操作每批大小 */
    private static final int BATCH_SIZE = 200;

    @Resource
    private SapPullRateLimitProperties rateLimitProperties;

    @Resource
    private SaleOrderApportionMapper saleOrderApportionMapper;

    /**
     * Runs as one transaction that rolls back on any exception, so a failure in a later batch
     * undoes the revocations and exposures already made in this run.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void executeRateLimit() {
        // 步骤1：检查功能是否启用
        if (!rateLimitProperties.getEnabled()) {
            logger.info("SAP拉单限流控制已关闭，跳过本次调度");
            return;
        }

        int maxOrdersPerHour = rateLimitProperties.getMaxOrdersPerHour();
        // 步骤2：获取当前pullable='1'的总数
        int currentExposedOrdersCount = getExposedOrdersCount();

        logger.info("SAP拉单限流控制 - 配置: 每小时最大{}单", maxOrdersPerHour);
        logger.info("SAP拉单限流控制 - 当前已暴露总数(extension.pullable='1'): {}单", currentExposedOrdersCount);

        // 步骤3：当前pullable='1'的总单量超出配置时，分批将超出部分的单据pullable设置为'0'
        if (currentExposedOrdersCount > maxOrdersPerHour) {
            // Example: a cap of 1000 with 1250 exposed gives 250 to revoke; the mapper is asked
            // for at most that many exposed rows, which go out as batches of 200 and 50.
            int exceedingCount = currentExposedOrdersCount - maxOrdersPerHour;
            logger.warn("SAP拉单限流控制 - 当前已暴露总数({})超过配置量({})，超出{}单，开始分批收回",
                currentExposedOrdersCount, maxOrdersPerHour, exceedingCount);

            // 查询需要收回的超出部分单据
            List<SaleOrderApportionEo> exceedingOrders =
                saleOrderApportionMapper.selectExposedOrdersExceedingLimit(exceedingCount);

            // If the mapper returns no rows, the count is not refreshed and stays above the cap,
            // so the quota below is negative and the run ends without exposing anything.
            if (CollectionUtil.isNotEmpty(exceedingOrders)) {
                // 提取ID列表并分批设置pullable='0'
                List<Long> exceedingOrderIds = exceedingOrders.stream()
                    .map(BaseEo::getId)
                    .collect(Collectors.toList());
                int totalRevokedCount = 0;
                List<List<Long>> batches = CollUtil.split(exceedingOrderIds, BATCH_SIZE);
                logger.info("SAP拉单限流控制 - 超出部分共{}单，分为{}批处理，每批最多{}单",
                    exceedingOrderIds.size(), batches.size(), BATCH_SIZE);
                for (int i = 0; i < batches.size(); i++) {
                    List<Long> batch = batches.get(i);
                    int batchCount = saleOrderApportionMapper.batchSetExtensionPullable(batch, "0");
                    totalRevokedCount += batchCount;
                    logger.info("SAP拉单限流控制 - 第{}/{}批处理完成，本批设置extension.pullable='0'共{}单，累计{}单",
                        i + 1, batches.size(), batchCount, totalRevokedCount);
                }
                logger.info("SAP拉单限流控制 - 已设置{}单的extension.pullable='0'，共处理{}批", totalRevokedCount, batches.size());
                // Recounts from the table instead of subtracting totalRevokedCount, so the quota
                // below reflects what the updates actually changed.
                currentExposedOrdersCount = getExposedOrdersCount();
                logger.info("SAP拉单限流控制 - 收回后当前已暴露总数: {}单, 配置量: {}单",
                    currentExposedOrdersCount, maxOrdersPerHour);
            }
        }

        // 步骤4：计算剩余可暴露额度
        int remainingQuota = maxOrdersPerHour - currentExposedOrdersCount;
        logger.info("SAP拉单限流控制 - 剩余可暴露额度: {}单", remainingQuota);

        // With a cap of 1000 and 700 exposed the quota is 300; a quota of zero or less, meaning
        // the count is at or above the cap, ends the run before any row is flagged '1'.
        if (remainingQuota <= 0) {
            logger.info("SAP拉单限流控制 - 当前已暴露总数({})已达到配置量({})，不再暴露新单据",
                currentExposedOrdersCount, maxOrdersPerHour);
            return;
        }

        // 步骤5：查询待暴露的单据，最多剩余额度条
        List<SaleOrderApportionEo> pendingOrders =
            saleOrderApportionMapper.selectPendingOrdersForExposure(remainingQuota);

        // The mapper returns at most remainingQuota pending rows, so a quota of 300 exposes at
        // most 300 rows, split into batches of 200 and 100.
        if (CollectionUtil.isEmpty(pendingOrders)) {
            logger.info("SAP拉单限流控制 - 没有待暴露的单据");
            return;
        }

        // 步骤6：提取ID列表并分批设置pullable='1'
        List<Long> orderIds = pendingOrders.stream()
            .map(BaseEo::getId)
            .collect(Collectors.toList());
        int totalExposed = 0;
        List<List<Long>> batches = CollUtil.split(orderIds, BATCH_SIZE);
        logger.info("SAP拉单限流控制 - 待暴露单据共{}单，分为{}批处理，每批最多{}单",
            orderIds.size(), batches.size(), BATCH_SIZE);
        for (int i = 0; i < batches.size(); i++) {
            List<Long> batch = batches.get(i);
            int batchCount = saleOrderApportionMapper.batchSetExtensionPullable(batch, "1");
            totalExposed += batchCount;
            logger.info("SAP拉单限流控制 - 第{}/{}批处理完成，本批设置extension.pullable='1'共{}单，累计{}单",
                i + 1, batches.size(), batchCount, totalExposed);
        }
        logger.info("SAP拉单限流控制 - 本次设置extension.pullable='1'的订单数量: {}", totalExposed);
        // The post-exposure total is the earlier count plus the rows updated here, not the result
        // of a fresh query.
        logger.info("SAP拉单限流控制 - 暴露后状态: 当前已暴露总数: {}单, 配置量: {}单",
            currentExposedOrdersCount + totalExposed, maxOrdersPerHour);

        // 步骤7：记录本次暴露的订单类型统计
        logOrderTypeStatistics(pendingOrders);
    }

    /**
     * Unlike executeRateLimit, this measures against the count exposed in the last hour and clamps
     * at zero, so a cap of 1000 with 1200 exposed in that hour yields 0 instead of -200.
     */
    @Override
    public int calculateRemainingQuota() {
        int maxOrdersPerHour = rateLimitProperties.getMaxOrdersPerHour();
        int exposedCount = getExposedCountInLastHour();
        return Math.max(0, maxOrdersPerHour - exposedCount);
    }

    @Override
    public int getExposedCountInLastHour() {
        return saleOrderApportionMapper.countExposedInLastHour();
    }

    @Override
    public int getExposedOrdersCount() {
        return saleOrderApportionMapper.countExposedOrders();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int exposeOrders(List<Long> orderIds) {
        logger.warn("exposeOrders方法已废弃，限流控制通过extension.pullable实现");
        return 0;
    }

    /**
     * Runs executeRateLimit inside the transaction opened here; the enabled switch is still
     * checked, so with the feature off this only logs.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void manualTrigger() {
        logger.info("SAP拉单限流控制 - 手动触发执行");
        executeRateLimit();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int revokeExposureStatus(List<Long> orderIds) {
        logger.warn("revokeExposureStatus方法已废弃，限流控制通过extension.pullable实现");
        return 0;
    }

    /**
     * 记录订单类型统计信息
     *
     * @param orders 本次暴露的订单列表
     */
    private void logOrderTypeStatistics(List<SaleOrderApportionEo> orders) {
        if (CollectionUtil.isEmpty(orders)) {
            return;
        }
        // Null types are grouped under "UNKNOWN" because Collectors.groupingBy rejects null keys;
        // the map gives how many exposed rows carry each type.
        Map<String, Long> typeCountMap = orders.stream()
            .collect(Collectors.groupingBy(
                order -> order.getType() != null ? order.getType() : "UNKNOWN",
                Collectors.counting()
            ));
        logger.info("SAP拉单限流控制 - 本次暴露单据类型分布: {}", typeCountMap);
    }
}
