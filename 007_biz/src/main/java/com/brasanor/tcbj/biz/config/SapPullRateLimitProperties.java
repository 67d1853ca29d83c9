/*
 * Supplies three SAP pull rate-limit settings from the COMMON_CONFIG dictionary group through
 * IPcpDictApi: an on/off switch, an hourly order cap and an extension-filter switch. Each getter
 * keeps its own value and timestamp in volatile fields. It answers from them for under 5 seconds,
 * then queries the dictionary again. refreshFromDict clears all three, so the next call of each
 * getter queries. A missing entry or a failed lookup falls back to a fixed default, which is
 * cached for the same 5 seconds.
 */
package com.brasanor.tcbj.biz.config;

import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;

import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <pre>
 * SAP拉单限流配置属性类
 * 支持通过字典表动态配置,优先级:字典表 > 默认值
 * </pre>
 */
@Component
public class SapPullRateLimitProperties {

    private static final Logger logger = LoggerFactory.getLogger(SapPullRateLimitProperties.class);

    // 字典代码常量
    private static final String DICT_CODE_ENABLED = "SAP_PULL_RATE_LIMIT_ENABLED";
    private static final String DICT_CODE_MAX_ORDERS_PER_HOUR = "SAP_PULL_RATE_LIMIT_MAX_ORDERS_PER_HOUR";
    private static final String DICT_CODE_EXTENSION_FILTER_ENABLED = "SAP_PULL_EXTENSION_FILTER_ENABLED";

    /**
     * The only source of the settings; the getters catch any exception from it, including a null
     * response whose getData() call throws.
     */
    @Resource
    private IPcpDictApi pcpDictApi;

    // 缓存配置(减少DB查询频率)
    private static final long CACHE_EXPIRY_MS = 5000; // 缓存过期时间5秒

    /**
     * A null value means nothing is loaded yet; each value is always written together with its
     * timestamp, in milliseconds from System.currentTimeMillis.
     */
    private volatile Boolean cachedEnabled;
    private volatile long cachedEnabledTimestamp;

    private volatile Integer cachedMaxOrdersPerHour;
    private volatile long cachedMaxOrdersPerHourTimestamp;

    private volatile Boolean cachedEnableExtensionFilter;
    private volatile long cachedEnableExtensionFilterTimestamp;

    private Boolean enabled;          // 限流开关
    private Integer maxOrdersPerHour; // 每小时总拉单上限
    private Boolean enableExtensionFilter;  // Extension过滤开关

    /**
     * 清空缓存，强制从字典表重新读取配置
     * 用于动态刷新限流配置
     */
    public void refreshFromDict() {
        // Nulling the values alone makes the getters' null test fail; the timestamps are reset as
        // well so no stale age remains.
        this.cachedEnabled = null;
        this.cachedEnabledTimestamp = 0;
        this.cachedMaxOrdersPerHour = null;
        this.cachedMaxOrdersPerHourTimestamp = 0;
        this.cachedEnableExtensionFilter = null;
        this.cachedEnableExtensionFilterTimestamp = 0;
        logger.info("已清空配置缓存，下次调用时将重新从字典获取最新配置");
    }

    // Getters and Setters with caching

    public Boolean getEnabled() {
        // Read once and used both for the expiry test and as the new timestamp; for example, a
        // value stored at 1000 is reused at 5999 (4999 < 5000) but queried again at 6000.
        long currentTime = System.currentTimeMillis();

        // 检查缓存是否有效
        if (cachedEnabled != null && (currentTime - cachedEnabledTimestamp) < CACHE_EXPIRY_MS) {
            return cachedEnabled;
        }

        // 从字典读取
        try {
            // When the dictionary has no entry the value is "1", so limiting is on; "1" or "true"
            // in any case gives true, and anything else, such as "yes" or "0", gives false.
            String enabledValue = Optional.ofNullable(
                    pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", DICT_CODE_ENABLED).getData())
                    .map(DictDto::getValue)
                    .orElse("1");

            // 判断字符串值:1或true为启用,其他为禁用
            cachedEnabled = "1".equals(enabledValue) || "true".equalsIgnoreCase(enabledValue);
            cachedEnabledTimestamp = currentTime;

            logger.debug("从字典读取限流开关: {} -> {}", DICT_CODE_ENABLED, cachedEnabled);
            return cachedEnabled;

        } catch (Exception e) {
            // 字典读取失败时默认启用限流
            logger.error("从字典读取限流开关失败，使用默认值true", e);
            // The fallback is cached too, so a failing dictionary is queried at most once per 5
            // seconds by this getter.
            cachedEnabled = true;
            cachedEnabledTimestamp = currentTime;
            return cachedEnabled;
        }
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getMaxOrdersPerHour() {
        long currentTime = System.currentTimeMillis();

        // 检查缓存是否有效
        if (cachedMaxOrdersPerHour != null && (currentTime - cachedMaxOrdersPerHourTimestamp) < CACHE_EXPIRY_MS) {
            return cachedMaxOrdersPerHour;
        }

        // 从字典读取
        try {
            // Defaults to "125" when no entry exists; the parsed number is used without a range
            // check, so "0" or a negative value is returned as is.
            String maxOrdersValue = Optional.ofNullable(
                    pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", DICT_CODE_MAX_ORDERS_PER_HOUR).getData())
                    .map(DictDto::getValue)
                    .orElse("125");

            // Text such as "abc" or " 125" with spaces throws NumberFormatException and falls back
            // to 125.
            cachedMaxOrdersPerHour = Integer.parseInt(maxOrdersValue);
            cachedMaxOrdersPerHourTimestamp = currentTime;

            logger.debug("从字典读取每小时最大可拉单量: {} -> {}", DICT_CODE_MAX_ORDERS_PER_HOUR, cachedMaxOrdersPerHour);
            return cachedMaxOrdersPerHour;

        } catch (NumberFormatException e) {
            logger.error("字典值格式错误，使用默认值125: {}", e.getMessage(), e);
            // Both failure branches cache 125 with the current time, so retries wait out the
            // 5-second window.
            cachedMaxOrdersPerHour = 125;
            cachedMaxOrdersPerHourTimestamp = currentTime;
            return cachedMaxOrdersPerHour;
        } catch (Exception e) {
            logger.error("从字典读取每小时最大可拉单量失败，使用默认值125", e);
            cachedMaxOrdersPerHour = 125;
            cachedMaxOrdersPerHourTimestamp = currentTime;
            return cachedMaxOrdersPerHour;
        }
    }

    public void setMaxOrdersPerHour(Integer maxOrdersPerHour) {
        this.maxOrdersPerHour = maxOrdersPerHour;
    }

    public Boolean getEnableExtensionFilter() {
        long currentTime = System.currentTimeMillis();

        // 检查缓存是否有效
        if (cachedEnableExtensionFilter != null && (currentTime - cachedEnableExtensionFilterTimestamp) < CACHE_EXPIRY_MS) {
            return cachedEnableExtensionFilter;
        }

        // 从字典读取
        try {
            // Defaults to "0" when no entry exists, so the filter is off unless the value is "1"
            // or "true" in any case.
            String filterValue = Optional.ofNullable(
                    pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", DICT_CODE_EXTENSION_FILTER_ENABLED).getData())
                    .map(DictDto::getValue)
                    .orElse("0");

            // 判断字符串值:1或true为启用,其他为禁用
            cachedEnableExtensionFilter = "1".equals(filterValue) || "true".equalsIgnoreCase(filterValue);
            cachedEnableExtensionFilterTimestamp = currentTime;

            logger.debug("从字典读取Extension过滤开关: {} -> {}", DICT_CODE_EXTENSION_FILTER_ENABLED, cachedEnableExtensionFilter);
            return cachedEnableExtensionFilter;

        } catch (Exception e) {
            // 默认不启用Extension过滤
            logger.error("从字典读取Extension过滤开关失败，使用默认值false", e);
            // The failure result is cached like a real value and expires after 5 seconds.
            cachedEnableExtensionFilter = false;
            cachedEnableExtensionFilterTimestamp = currentTime;
            return cachedEnableExtensionFilter;
        }
    }

    public void setEnableExtensionFilter(Boolean enableExtensionFilter) {
        this.enableExtensionFilter = enableExtensionFilter;
    }

    @Override
    public String toString() {
        return "SapPullRateLimitProperties{" +
                "enabled=" + enabled +
                ", maxOrdersPerHour=" + maxOrdersPerHour +
                ", enableExtensionFilter=" + enableExtensionFilter +
                '}';
    }
}
