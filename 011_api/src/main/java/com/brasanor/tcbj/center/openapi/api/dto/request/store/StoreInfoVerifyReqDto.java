/*
 * Request that carries a batch of unified social credit codes for store verification, as a single
 * list field with Lombok accessors.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "StoreInfoVerifyReqDto", description = "药店信用代码校验请求")
public class StoreInfoVerifyReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list may be null or hold duplicates; this class checks neither.
     */
    @ApiModelProperty(name = "socialCreditNums", value = "统一社会信用代码")
    private List<String> socialCreditNums;

}
