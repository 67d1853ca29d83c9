/*
 * Asks for the return results of up to 5000 withdrawals at once, keyed by the serialNo that each
 * withdrawal result carries.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 说明: e管家退汇结果批量查询请求对象
 *
 */
@ApiModel(value = "CiticReturnResultBatchQueryReqDto", description = "e管家退汇结果批量查询请求对象")
public class CiticReturnResultBatchQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "bussIds", value = "传提现结果serialNo")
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
