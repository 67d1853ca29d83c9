/*
 * Serializable price-sync request that names a tenant by id, code and name, plus a shop id; all
 * four fields are strings with Lombok-generated accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "PriceSyncReqDto", description = "价格同步请求")
public class PriceSyncReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orgId", value = "租户ID")
    private String orgId;

    @ApiModelProperty(name = "orgCode", value = "租户编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "租户名称")
    private String orgName;

    /**
     * Held beside the tenant fields; nothing here ties the shop to the tenant.
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

}
