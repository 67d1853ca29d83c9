/*
 * Reports and changes the SAP order-pull rate-limit settings held in the in-memory
 * SapPullRateLimitProperties bean. getConfig combines those settings with live counts: exposed
 * orders from the rate-limit service, and pending and exposed orders by type from the apportion
 * mapper. updateConfig writes to the dictionary through DictConfigUtil first and then to the
 * in-memory bean whatever the dictionary result was. manualTrigger passes straight through to the
 * rate-limit service.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.api.dto.request.SapPullRateLimitConfigReqDto;
import com.brasanor.tcbj.api.dto.response.SapPullRateLimitConfigRespDto;
import com.brasanor.tcbj.biz.config.SapPullRateLimitProperties;
import com.brasanor.tcbj.biz.service.ISapPullRateLimitConfigService;
import com.brasanor.tcbj.biz.service.ISapPullRateLimitService;
import com.brasanor.tcbj.biz.util.DictConfigUtil;
import com.brasanor.tcbj.dao.mapper.SaleOrderApportionMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * SAP拉单限流配置服务实现类，支持字典持久化存储
 */
@Service
public class SapPullRateLimitConfigServiceImpl implements ISapPullRateLimitConfigService {

    private static final Logger logger = LoggerFactory.getLogger(SapPullRateLimitConfigServiceImpl.class);

    @Resource
    private SapPullRateLimitProperties rateLimitProperties;

    @Resource
    private ISapPullRateLimitService sapPullRateLimitService;

    @Resource
    private SaleOrderApportionMapper saleOrderApportionMapper;

    @Resource
    private DictConfigUtil dictConfigUtil;

    @Override
    public SapPullRateLimitConfigRespDto getConfig() {
        logger.info("获取SAP拉单限流配置");

        SapPullRateLimitConfigRespDto respDto = new SapPullRateLimitConfigRespDto();
        respDto.setEnabled(rateLimitProperties.getEnabled());
        respDto.setMaxOrdersPerHour(rateLimitProperties.getMaxOrdersPerHour());
        respDto.setEnableExtensionFilter(rateLimitProperties.getEnableExtensionFilter());
        // 计算双小时最大限额
        int maxOrdersPerHour = rateLimitProperties.getMaxOrdersPerHour();
        // The two-hour ceiling is twice the hourly limit, e.g. 500 per hour gives 1,000.
        int maxOrdersForTwoHours = maxOrdersPerHour * 2;
        respDto.setMaxOrdersForTwoHours(maxOrdersForTwoHours);
        // 获取双小时暴露订单数量
        int currentExposedOrdersCount = sapPullRateLimitService.getExposedOrdersCount();
        respDto.setCurrentExposedOrdersCount(currentExposedOrdersCount);
        // 计算剩余额度
        int remainingQuota = Math.max(0, maxOrdersForTwoHours - currentExposedOrdersCount);
        respDto.setRemainingQuota(remainingQuota);
        respDto.setPendingOrderCount(getPendingOrderCount());
        respDto.setPendingOrderCountByType(getPendingOrderCountByType());
        respDto.setExposedCountByType(getExposedCountByType());

        logger.info("SAP拉单限流配置: {}", JSON.toJSONString(respDto));
        return respDto;
    }

    @Override
    public void updateConfig(SapPullRateLimitConfigReqDto reqDto) {
        logger.info("更新SAP拉单限流配置: {}", JSON.toJSONString(reqDto));

        // 参数校验
        if (reqDto.getMaxOrdersPerHour() != null && reqDto.getMaxOrdersPerHour() <= 0) {
            throw new BizException("-1", "maxOrdersPerHour必须大于0");
        }

        // 第一步：尝试更新字典配置
        boolean dictUpdateSuccess = dictConfigUtil.updateSapPullRateLimitConfig(reqDto.getEnabled(),
                reqDto.getMaxOrdersPerHour(), reqDto.getEnableExtensionFilter());

        // 第二步：无论字典更新是否成功，都要更新内存配置
        // 这样确保运行时配置立即生效
        if (!dictUpdateSuccess) {
            logger.warn("字典配置更新失败，请手动在字典管理界面更新。配置信息已记录在日志中。");
        }

        // Each non-null field overwrites the same properties bean that getConfig reads, so the new
        // values show up at once in this process even when the dictionary write failed.
        if (reqDto.getEnabled() != null) {
            rateLimitProperties.setEnabled(reqDto.getEnabled());
            logger.info("更新内存配置 - 限流开关: {}", reqDto.getEnabled());
        }
        if (reqDto.getMaxOrdersPerHour() != null) {
            rateLimitProperties.setMaxOrdersPerHour(reqDto.getMaxOrdersPerHour());
            logger.info("更新内存配置 - 每小时最大可拉单量: {}", reqDto.getMaxOrdersPerHour());
        }
        if (reqDto.getEnableExtensionFilter() != null) {
            rateLimitProperties.setEnableExtensionFilter(reqDto.getEnableExtensionFilter());
            logger.info("更新内存配置 - Extension字段过滤开关: {}", reqDto.getEnableExtensionFilter());
        }

        logger.info("SAP拉单限流配置更新完成 - 字典更新: {}, 内存更新: 成功", dictUpdateSuccess);

        if (!dictUpdateSuccess) {
            logger.info("提示：请在字典管理界面手动更新字典值，以确保配置持久化");
        }
    }

    @Override
    public void manualTrigger() {
        logger.info("手动触发SAP拉单限流控制");
        sapPullRateLimitService.manualTrigger();
    }

    /**
     * 获取待分摊订单数量
     */
    @Override
    public Integer getPendingOrderCount() {
        return saleOrderApportionMapper.countPendingOrders();
    }

    /**
     * 获取待分摊订单按类型数量统计
     */
    private Map<String, Integer> getPendingOrderCountByType() {
        // Each mapper row carries a type and a count; the count is read as Number so any numeric
        // column type works, e.g. {type: "A", count: 3L} becomes "A" → 3. If a type repeats, the
        // later row wins.
        List<Map<String, Object>> list = saleOrderApportionMapper.countPendingOrdersByType();
        Map<String, Integer> result = new HashMap<>();
        for (Map<String, Object> map : list) {
            String type = (String) map.get("type");
            Integer count = ((Number) map.get("count")).intValue();
            result.put(type, count);
        }
        return result;
    }

    /**
     * 获取暴露状态按类型数量统计
     */
    private Map<String, Integer> getExposedCountByType() {
        // Same row-to-map conversion as the pending counts, applied to the exposed-by-type query.
        List<Map<String, Object>> list = saleOrderApportionMapper.countExposedByType();
        Map<String, Integer> result = new HashMap<>();
        for (Map<String, Object> map : list) {
            String type = (String) map.get("type");
            Integer count = ((Number) map.get("count")).intValue();
            result.put(type, count);
        }
        return result;
    }
}
