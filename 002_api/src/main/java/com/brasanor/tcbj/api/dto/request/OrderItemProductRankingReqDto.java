/*
 * Carries the product-ranking report filters: a day-level time range, item type and name, an order
 * type and trade statuses, on top of ReportBaseReqDto.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "OrderItemProductRankingReqDto", description = "产品排名入参")
public class OrderItemProductRankingReqDto extends ReportBaseReqDto {

    @ApiModelProperty(name = "placeTimeStart", value = "时间起(年月日)")
    private String placeTimeStart;

    @ApiModelProperty(name = "placeTimeEnd", value = "时间(年月日)")
    private String placeTimeEnd;

    /**
     * This itemType is a String, unlike the Integer itemType of OrderDetailBaseReqDto, so callers
     * pass it as text.
     */
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private String itemType;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "orderType", value = "订单类型(1:订单，2：售后单)")
    @NotNull
    private Integer orderType;

    /**
     * Per its description, the statuses are for outbound sales orders or inbound return orders,
     * depending on orderType.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "销售出库单状态/退货入库单状态")
    private List<String> orderTradeStatus;

}
