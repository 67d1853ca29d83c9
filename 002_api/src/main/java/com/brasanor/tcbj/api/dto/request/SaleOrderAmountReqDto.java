/*
 * Filter for sale order amounts by customer, sales organization, order type, one or several
 * statuses and an order time window; it has no paging base.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "SaleOrderAmountReqDto")
public class SaleOrderAmountReqDto implements Serializable {

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "organizationId", value = "销售组织id")
    private Long organizationId;

    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    /**
     * orderStatus and orderStatusList may both be set, and the type does not say how they combine.
     */
    @ApiModelProperty(name = "orderStatusList", value = "订单状态集合")
    private List<String> orderStatusList;

    /**
     * Annotated with a pattern, but the String field accepts any text and nothing here checks it.
     */
    @ApiModelProperty(name = "saleCreateTimeStart", value = "下单时间开始 yyyy-MM-dd HH:mm:ss")
    private String saleCreateTimeStart;

    @ApiModelProperty(name = "saleCreateTimeEnd", value = "下单时间结束 yyyy-MM-dd HH:mm:ss")
    private String saleCreateTimeEnd;
}
