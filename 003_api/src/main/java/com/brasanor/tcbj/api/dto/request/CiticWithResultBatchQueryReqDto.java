/*
 * Holds the withdrawal serial numbers for one batch result query. @NotNull is needed because @Size
 * treats a null list as valid; @Size then demands between 1 and 5000 entries, so an empty list
 * fails validation.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 中信银行提现结果批量查询请求对象
 */
@ApiModel(value="CiticWithResultBatchQueryReqDto", description="e管家提现结果批量查询请求对象")
public class CiticWithResultBatchQueryReqDto extends RequestDto{


    @ApiModelProperty(name = "bussIds", value = "提现流水号")
    @NotNull
    @Size(min = 1, max = 5000)
    private List<String> bussIds;

    public List<String> getBussIds() {
        return bussIds;
    }

    public void setBussIds(List<String> bussIds) {
        this.bussIds = bussIds;
    }
}
