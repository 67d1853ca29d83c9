/*
 * Carries the filters for the promotional-activity summary report: a year-month period held as two
 * strings, an integer item type, and activity and item name and code filters. These are added to
 * the brand fields it inherits from ReportBrandBaseReqDto, and Lombok generates the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode also compare the inherited brand-level fields,
 * so two requests that differ only in those fields are not equal.
 */
@ApiModel(value = "PromotionalActivitiesStatisticsReqDto", description = "促销活动汇总")
@Data
@EqualsAndHashCode(callSuper = true)
public class PromotionalActivitiesStatisticsReqDto extends ReportBrandBaseReqDto {
    /**
     * 时间起
     */
    @ApiModelProperty(name = "placeTimeStart", value = "时间起(年月)")
    private String placeTimeStart;
    /**
     * 时间
     */
    @ApiModelProperty(name = "placeTimeEnd", value = "时间(年月)")
    private String placeTimeEnd;
    /**
     * 商品类型
     */
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;
    /**
     * 活动类型
     */
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private String activityType;
    /**
     * 促销活动名称
     */
    @ApiModelProperty(name = "activityName", value = "促销活动名称")
    private String activityName;
    /**
     * 促销活动编码
     */
    @ApiModelProperty(name = "activityCode", value = "促销活动编码")
    private String activityCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
}
