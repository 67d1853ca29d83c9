/*
 * Carries one sales order's identifiers for a compensation sync response: the internal order
 * number, the easCode, and the customer's code and name. Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class SaleCompensationOrderSyncDto {
    @ApiModelProperty(name = "saleOrderNo", value = "内部销售订单号")
    private String saleOrderNo;
    @ApiModelProperty(name = "easCode", value = "eas单号")
    private String easCode;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * The actual customer pair is kept apart from customerCode and customerName, and nothing here
     * requires the two pairs to match or to be set.
     */
    @ApiModelProperty(name = "actualCustomerCode", value = "实际客户编码")
    private String actualCustomerCode;
    @ApiModelProperty(name = "actualCustomerName", value = "实际客户名称")
    private String actualCustomerName;
}
