/*
 * Holds the two filters of a distributor list query; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "DistributorListReqDto", description = "配送商列表查询请求")
public class DistributorListReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "dealerCusId", value = "经销商客户ID")
    private Long dealerCusId;

    /**
     * Boxed, so it may be null; the documented values are 1 for enabled and 0 for disabled.
     */
    @ApiModelProperty(name = "status", value = "状态：1-启用，0-禁用")
    private Integer status;

}
