/*
 * Carries the filters for exporting exchange quota accounts, paged through PageInfo, and decides
 * which activities an export covers. getEffectiveActivityIds prefers the ID list over the single
 * ID, and validate uses its result to reject an empty selection or one with more than 100
 * activities.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 换购额度账户表导出请求对象
 * </p>
 *
 */
@Data
@ApiModel(value = "ExchangeBalanceAccountExportReqDto", description = "换购额度账户表Eo对象")
public class ExchangeBalanceAccountExportReqDto extends PageInfo<ExchangeBalanceAccountExportReqDto> {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 换购活动ID
     */
    @ApiModelProperty(name = "activityId", value = "换购活动ID")
    private Long activityId;

    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 可用额度
     */
    @ApiModelProperty(name = "availableBalance", value = "可用额度")
    private BigDecimal availableBalance;

    /**
     * 已用额度
     */
    @ApiModelProperty(name = "usedBalance", value = "已用额度")
    private BigDecimal usedBalance;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    
    /**
     * 换购活动ID列表（批量导出使用）
     */
    @ApiModelProperty(name = "activityIds", value = "换购活动ID列表")
    private List<Long> activityIds;
    
    /**
     * 获取有效的活动ID列表
     * @return 活动ID列表
     */
    public List<Long> getEffectiveActivityIds() {
        // A non-empty activityIds wins over activityId, so with activityIds [5, 6] and activityId
        // 7 the result is [5, 6]; an empty list is treated as if it were absent.
        if (activityIds != null && !activityIds.isEmpty()) {
            return activityIds;
        }
        if (activityId != null) {
            // The single ID comes back as an immutable one-element list.
            return java.util.Collections.singletonList(activityId);
        }
        return java.util.Collections.emptyList();
    }
    
    /**
     * 参数校验
     */
    public void validate() {
        List<Long> ids = getEffectiveActivityIds();
        // Empty only when the list is null or empty and activityId is null.
        if (ids.isEmpty()) {
            throw new IllegalArgumentException("活动ID不能为空");
        }
        // The cap counts entries as given, with no removal of duplicates, so 101 IDs fail even if
        // fewer are distinct.
        if (ids.size() > 100) {
            throw new IllegalArgumentException("单次导出最多支持100个活动");
        }
    }
}
