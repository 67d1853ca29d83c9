/*
 * Pairs a business key with its processing status; the no-argument and all-argument constructors
 * allow either an empty instance or new BizStatusRespDto(key, status).
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "BizStatusRespDto", description = "业务状态查询结果")
public class BizStatusRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declaration order sets the all-args constructor's parameters: key first, then status.
     */
    @ApiModelProperty(name = "key", value = "业务键")
    private String key;

    @ApiModelProperty(name = "status", value = "业务状态")
    private String status;

}
