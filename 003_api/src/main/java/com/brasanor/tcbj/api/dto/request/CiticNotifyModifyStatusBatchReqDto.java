/*
 * Asks for one processing status to be set on a batch of notification records, which are named by
 * their serial numbers.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 说明: 中信银行通知记录表批量修改状态请求对象
 *
 */
@ApiModel(value = "CiticNotifyModifyStatusBatchReqDto", description = "中信银行通知记录表批量修改状态请求对象")
public class CiticNotifyModifyStatusBatchReqDto extends RequestDto {
    @ApiModelProperty(name = "notifySsnList", value = "通知流水号集合")
    @NotNull
    @Size(min = 1, max = 5000)
    private List<String> notifySsnList;

    /**
     * The value is required, but it is not limited to 0 or 1 here.
     */
    @ApiModelProperty(name = "dealFlag", value = "处理状态 1 已处理 0 待处理")
    @NotNull
    private Integer dealFlag;

    public List<String> getNotifySsnList() {
        return notifySsnList;
    }

    public void setNotifySsnList(List<String> notifySsnList) {
        this.notifySsnList = notifySsnList;
    }

    public Integer getDealFlag() {
        return dealFlag;
    }

    public void setDealFlag(Integer dealFlag) {
        this.dealFlag = dealFlag;
    }
}
