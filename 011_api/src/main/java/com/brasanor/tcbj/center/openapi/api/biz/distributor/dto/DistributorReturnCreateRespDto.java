/*
 * Reports the result of a return request as the numbers of the return orders created plus the item
 * lines that failed code matching, each with a reason.
 */
package com.brasanor.tcbj.center.openapi.api.biz.distributor.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 配送商退货通知响应
 * </p>
 *
 */
@Data
@ApiModel(value = "配送商退货通知响应（创建配送退货订单结果）")
public class DistributorReturnCreateRespDto {

    /**
     * Both lists start empty rather than null, so they can be appended to directly.
     */
    @ApiModelProperty(value = "成功创建的退货单号列表")
    private List<String> returnOrderNos = new ArrayList<>();

    @ApiModelProperty(value = "对码失败的明细行信息")
    private List<FailItem> failItems = new ArrayList<>();

    @Data
    @ApiModel(value = "对码失败明细")
    public static class FailItem {
        @ApiModelProperty(value = "产品编码")
        private String itemCode;

        @ApiModelProperty(value = "失败原因")
        private String failReason;
    }
}
