package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Export request of the rebate recharge orders; extends PageInfo so it carries the paging fields.
 */
@Data
public class RebateOrderExportReqDto extends PageInfo<RebateOrderExportReqDto> {

    @ApiModelProperty("组织id")
    private Long organizationId;
}
