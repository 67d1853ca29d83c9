/*
 * Carries one distributor row of a list-query response; Lombok generates the accessors, equals and
 * hashCode, and the Swagger annotations describe each field in the API docs.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("配送商列表查询响应")
@Data
public class DistributorListRespDto {

    @ApiModelProperty(value = "配送商客户ID")
    private Long distributorCusId;

    @ApiModelProperty(value = "配送商编码")
    private String distributorCode;

    @ApiModelProperty(value = "配送商名称")
    private String distributorName;

    @ApiModelProperty(value = "配送商信用代码")
    private String distCreditCode;

    /**
     * This is a boxed Integer, so it can be null when no status is set.
     */
    @ApiModelProperty(value = "状态：1-启用，0-禁用")
    private Integer status;
}
