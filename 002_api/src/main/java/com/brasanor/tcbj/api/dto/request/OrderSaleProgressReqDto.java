/*
 * Carries the sales-progress report filters: a month-level time range, a required order type and
 * order statuses, on top of ReportBaseReqDto.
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
@ApiModel(value = "OrderSaleProgressReqDto", description = "订单销售进度表入参")
public class OrderSaleProgressReqDto extends ReportBaseReqDto {

    /**
     * Per the descriptions, these bounds hold a year and month, while the product-ranking request
     * uses full dates.
     */
    @ApiModelProperty(name = "placeTimeStart", value = "时间起(年月)")
    private String placeTimeStart;

    @ApiModelProperty(name = "placeTimeEnd", value = "时间(年月)")
    private String placeTimeEnd;

    /**
     * Per its description, 1 means order and 2 means after-sales. A null is rejected only when
     * bean validation runs.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型(1:订单，2：售后单)")
    @NotNull
    private Integer orderType;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单状态")
    private List<String> orderTradeStatus;

}
