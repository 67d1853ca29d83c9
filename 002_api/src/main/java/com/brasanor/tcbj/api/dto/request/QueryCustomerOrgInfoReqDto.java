/*
 * Query parameters for finding customer records joined with org data by code, third-party id or
 * third-party parent id. Lombok adds a builder and no-arg and all-args constructors alongside the
 * @Data accessors.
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
 * 查询关联Org信息参数
 */
@Data
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryCustomerOrgInfoReqDto", description = "关联org表查询Customer信息")
public class QueryCustomerOrgInfoReqDto {

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("第三方id")
    private String thirdPartyId;

    @ApiModelProperty("第三方客户父级ID")
    private String thirdParentPartyId;
}
