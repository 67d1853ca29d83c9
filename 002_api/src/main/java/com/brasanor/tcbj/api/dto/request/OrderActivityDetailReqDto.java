/*
 * Filter criteria for listing activity details page by page. Extending PageHelper's PageInfo lets
 * paging fields travel alongside the filters in the same object.
 */
package com.brasanor.tcbj.api.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 活动明细
 * </p>
 */
@Data
@ApiModel(value="OrderActivityDetailReqDto", description="活动明细")
public class OrderActivityDetailReqDto extends PageInfo<OrderActivityDetailReqDto> {

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "shopId", value = "所属店铺")
    private String shopId;

    /**
     * A list so that several organizations can be matched at once; it may be null or empty.
     */
    @ApiModelProperty(name = "organizationIds", value = "组织")
    private List<Long> organizationIds;

    @ApiModelProperty(name = "status", value = "活动状态")
    private String status;

    @ApiModelProperty(name = "customerName", value = "参与客户")
    private String customerName;

    @ApiModelProperty(name = "orderNo", value = "关联订单")
    private String orderNo;
}
