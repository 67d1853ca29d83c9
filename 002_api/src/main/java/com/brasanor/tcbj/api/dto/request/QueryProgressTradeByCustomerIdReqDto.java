/*
 * Query parameters that select progress trades by a dealer customer id and a retailer customer id,
 * and either can be null.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Accessors are generated from the underscore field names as they stand, so the dealer id is read
 * with getJxs_cus() and set on the builder with jxs_cus(...).
 */
@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryProgressTradeByCustomerIdReqDto", description = "QueryProgressTradeByCustomerIdReqDto")
public class QueryProgressTradeByCustomerIdReqDto {

    /**
     * 经销商客户id
     */
    @ApiModelProperty(value = "经销商客户id")
    private Long jxs_cus;
    /**
     * 零售商客户id
     */
    @ApiModelProperty(value = "零售商客户id")
    private Long lss_cus;

}
