/*
 * Paged filter for credit ledger detail records. Extending PageHelper's PageInfo lets one object
 * carry both the paging fields and the search criteria below. Lombok @Data generates the
 * accessors, equals, hashCode and toString for the filter fields.
 */
package com.brasanor.tcbj.api.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "CreditRecordDetailReqDto", description = "信用流水明细")
public class CreditRecordDetailReqDto extends PageInfo<CreditRecordDetailReqDto> {

    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编号")
    private String creditEntityCode;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户编号")
    private String customerName;

    @ApiModelProperty(name = "creditRecordCode", value = "信用流水编号")
    private String creditRecordCode;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户")
    private String creditAccountCode;

    /**
     * Both time bounds are plain strings, so this class does no date parsing or range checking.
     */
    @ApiModelProperty(name = "changeTimeStart", value = "变动开始时间")
    private String changeTimeStart;

    @ApiModelProperty(name = "changeTimeEnd", value = "变动结束时间")
    private String changeTimeEnd;

    @ApiModelProperty(name = "orderNo", value = "关联单号")
    private String orderNo;

    /**
     * List of organization ids sent with the other criteria; it stays null when the caller omits
     * it.
     */
    private List<Long> organizationIds;



}
