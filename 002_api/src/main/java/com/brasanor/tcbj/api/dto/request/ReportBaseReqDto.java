/*
 * Shared filter for reconciliation reports: brands, regions, customer, sort column and direction,
 * and a placement time range. By extending PageHelper's PageInfo, the request also carries paging
 * fields, and @EqualsAndHashCode(callSuper = true) makes equality include that inherited paging
 * state.
 */
package com.brasanor.tcbj.api.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description 对账公用入参
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class ReportBaseReqDto extends PageInfo<ReportBaseReqDto> {

    @ApiModelProperty(name="organizationIds", value="品牌(暂时先传大b的组织id),支持多个")
    private List<Long> organizationIds;

    @ApiModelProperty(name="parentAreaName", value="大区")
    private List<String> parentAreaCodes;

    @ApiModelProperty(name="customerAreaName", value="区域")
    private List<String> customerAreaCodes;

    @ApiModelProperty(name="customerName", value="客户")
    private String customerName;

    @ApiModelProperty(name="column", value="排序字段")
    private String column;

    /**
     * 1 means ascending and 0 descending; as an Integer it is null when omitted.
     */
    @ApiModelProperty(name="orderBy", value="正序1, 倒叙0")
    private Integer orderBy;

    /**
     * Start and end times are plain Strings, so their format is not checked here.
     */
    @ApiModelProperty(name="placeTimeStart", value="开始时间")
    private String placeTimeStart;

    @ApiModelProperty(name="placeTimeEnd", value="结束时间")
    private String placeTimeEnd;
}
