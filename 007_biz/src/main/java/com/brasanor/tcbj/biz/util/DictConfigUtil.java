/*
 * Reads and checks values in the COMMON_CONFIG dictionary group through the dictionary API, for
 * the SAP pull rate-limit switch, its hourly maximum and the extension-filter switch. Reads
 * collapse every failure to null. The update methods write nothing. updateDictValue compares the
 * stored value with the requested one and logs what to change by hand, returning true only when
 * the two already match. updateSapPullRateLimitConfig turns each non-null argument into its
 * dictionary string and reports false if any single comparison does.
 */
package com.brasanor.tcbj.biz.util;

import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;

import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 字典配置工具类
 * 用于管理 SAP 拉单限流等配置项
 */
@Component
public class DictConfigUtil {

    private static final Logger logger = LoggerFactory.getLogger(DictConfigUtil.class);

    /**
     * 字典组编码
     */
    private static final String GROUP_CODE = "COMMON_CONFIG";

    /**
     * 字典编码 - 是否启用限流
     * 字典值: 1=启用, 0=禁用
     */
    public static final String DICT_CODE_ENABLED = "SAP_PULL_RATE_LIMIT_ENABLED";

    /**
     * 字典编码 - 每小时最大拉单数量
     * 字典值: 具体数量
     */
    public static final String DICT_CODE_MAX_ORDERS_PER_HOUR = "SAP_PULL_RATE_LIMIT_MAX_ORDERS_PER_HOUR";
    
    /**
     * 字典编码 - 是否开启 extension 字段过滤逻辑
     * 字典值: 1=开启, 0=关闭
     */
    public static final String DICT_CODE_EXTENSION_FILTER_ENABLED = "SAP_PULL_EXTENSION_FILTER_ENABLED";

    @Resource
    private IPcpDictApi pcpDictApi;

    /**
     * 读取字典值
     * @param dictCode 字典编码
     * @return 字典值，如果读取失败返回 null
     */
    public String getDictValue(String dictCode) {
        try {
            // A missing entry (null data) and an entry with a null value both give null. Any
            // exception is logged and also gives null, including one from a null API response.
            // Callers therefore cannot tell an absent entry from a failed call.
            return Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode(GROUP_CODE, dictCode).getData())
                    .map(DictDto::getValue)
                    .orElse(null);
        } catch (Exception e) {
            logger.error("读取字典值失败: {}", dictCode, e);
            return null;
        }
    }

    /**
     * 更新字典值
     * @param dictCode 字典编码
     * @param dictValue 新的字典值
     * @return 是否更新成功
     */
    public boolean updateDictValue(String dictCode, String dictValue) {
        try {
            DictDto dictDto = pcpDictApi.queryByGroupCodeAndCode(GROUP_CODE, dictCode).getData();
            // A missing entry cannot be created from here. The log lines spell out the group, code
            // and value to enter by hand, and the result is false.
            if (dictDto == null) {
                logger.warn("字典不存在，无法更新: {}", dictCode);
                logger.info("请在字典管理界面手动创建字典：");
                logger.info("  组编码: {}", GROUP_CODE);
                logger.info("  字典编码: {}", dictCode);
                logger.info("  字典值: {}", dictValue);
                return false;
            }
            
            // The comparison is an exact string match, so "1" and "01" count as different. A null
            // dictValue throws here; the exception is caught below and reported as false.
            if (dictValue.equals(dictDto.getValue())) {
                logger.info("字典值未变化，无需更新: {} = {}", dictCode, dictValue);
                return true;
            }

            // 目前只记录日志，实际更新需在字典管理界面手动操作
            logger.info("字典值需要更新: {} = {} -> {}", dictCode, dictDto.getValue(), dictValue);
            logger.info("请在字典管理界面手动更新字典：");
            logger.info("  组编码: {}", GROUP_CODE);
            logger.info("  字典编码: {}", dictCode);
            logger.info("  新字典值: {}", dictValue);
            
            // Reaching this point means the stored value differs from the requested one. Because
            // nothing is written, the method returns false even though it logged the desired
            // value.
            return false;
        } catch (Exception e) {
            logger.error("更新字典值失败: {} = {}", dictCode, dictValue, e);
            return false;
        }
    }

    /**
     * 更新 SAP 拉单限流配置字典
     * @param enabled 是否启用限流
     * @param maxOrdersPerHour 每小时最大拉单数量
     * @param enableExtensionFilter 是否开启 extension 字段过滤逻辑
     * @return 是否更新成功
     */
    public boolean updateSapPullRateLimitConfig(Boolean enabled, Integer maxOrdersPerHour, Boolean enableExtensionFilter) {
        // A null argument is skipped and does not change the result, so passing all nulls returns
        // true. Each check runs even after an earlier one fails, so every mismatch is logged. For
        // example, enabled=true, max=null, filter=false checks "1" for the enabled switch and "0"
        // for the filter switch.
        boolean success = true;

        if (enabled != null) {
            // Booleans map to "1" or "0", matching the dictionary's 1=on, 0=off convention.
            String enabledValue = enabled ? "1" : "0";
            boolean result = updateDictValue(DICT_CODE_ENABLED, enabledValue);
            if (!result) {
                success = false;
            }
        }

        if (maxOrdersPerHour != null) {
            String maxOrdersValue = String.valueOf(maxOrdersPerHour);
            boolean result = updateDictValue(DICT_CODE_MAX_ORDERS_PER_HOUR, maxOrdersValue);
            if (!result) {
                success = false;
            }
        }

        if (enableExtensionFilter != null) {
            String extensionFilterValue = enableExtensionFilter ? "1" : "0";
            boolean result = updateDictValue(DICT_CODE_EXTENSION_FILTER_ENABLED, extensionFilterValue);
            if (!result) {
                success = false;
            }
        }

        return success;
    }
}
