/*
 * Holds the filters for a credit account export: a keyword, a has-account flag, a creation-time
 * window, and organization, instance and tenant ids. Because it extends PageInfo, the same object
 * also carries the paging fields.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CreditAccountExportReqDto extends PageInfo<CreditAccountExportReqDto> {

    @ApiModelProperty(name = "keyword", value = "关键字查询(编号或名称)")
    private String keyword;

    @ApiModelProperty(name = "haveAccount", value = "有无信用账号(1为有)")
    private Integer haveAccount;

    /**
     * The creation-time bounds are plain strings, so this object does no date parsing or format
     * checking.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间开始时间")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束时间")
    private String createTimeEnd;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    private java.lang.Long instanceId;

    private java.lang.Long tenantId;
}
