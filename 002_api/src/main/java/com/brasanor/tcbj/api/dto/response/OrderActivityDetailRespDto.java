/*
 * Holds one activity-detail row for an order: the promotion applied, its shop, schedule, status
 * and type codes, the customer and the discount. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations only describe fields for API documentation.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 订单活动明细
 * </p>
 */
@Data
@ApiModel(value = "OrderActivityDetailRespDto", description = "活动明细")
public class OrderActivityDetailRespDto {

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;


    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "shopName", value = "所属公司(店铺)")
    private String shopName;

    /**
     * The preheat, begin and end times are plain strings, so no date format or ordering between
     * them is enforced here.
     */
    @ApiModelProperty(name = "preheatStartTime", value = "预热开始")
    private String preheatStartTime;

    @ApiModelProperty(name = "beginTime", value = "活动开始")
    private String beginTime;

    @ApiModelProperty(name = "endTime", value = "活动结束")
    private String endTime;

    /**
     * Status is a free string; the listed codes are documented but not checked by this class.
     */
    @ApiModelProperty(name = "activityStatus", value = "活动状态: NEW:新建, READY:就绪, DISABLE:禁用, ACTIVATE:活动中, PAUSE:暂停, FINISHING:结束中, FINISH: 活动结束, ERROR_FINISH: 异常结束")
    private String activityStatus;

    private String activityStatusStr;
    @ApiModelProperty(name = "customerName", value = "参与客户")
    private String customerName;

    /**
     * BigDecimal keeps the discount exact; with no default it stays null until set.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "orderNo", value = "关联单号")
    private String orderNo;

    /**
     * The type code is kept as a string, for example "2" for a coupon activity per this
     * description.
     */
    @ApiModelProperty(name = "type", value = "活动类型： 1 拼团活动 2 优惠券活动 3 秒杀活动 4 促销活动(包括满赠满减满折) 5 积分抵扣活动 6 限时特价活动")
    private String type;
    private String typeStr;

    @ApiModelProperty(name = "customerCode", value = "活动编码")
    private String customerCode;

    private Long shopId;
}
