/*
 * Store detail flags for chain membership and medical insurance, both held as strings.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "StoreDetailsRespDto", description = "赢销通药店详情")
public class StoreDetailsRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * String flags, not booleans; the values for yes and no are not fixed here.
     */
    @ApiModelProperty(name = "isChain", value = "是否连锁")
    private String isChain;

    @ApiModelProperty(name = "isInsurance", value = "是否医保")
    private String isInsurance;

}
