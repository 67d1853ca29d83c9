/*
 * Basic store record that pairs a store id with its unified social credit code, the same kind of
 * code that StoreInfoVerifyReqDto sends in a list.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "StoreInfoRespDto", description = "赢销通药店基础信息")
public class StoreInfoRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "storeId", value = "店铺ID")
    private String storeId;

    @ApiModelProperty(name = "socialCreditNum", value = "统一社会信用代码")
    private String socialCreditNum;

}
