/*
 * Holds the filters for a repayment plan export: customer, order and account codes, start-date and
 * due-date windows, an overdue-day range and an org id. Because it extends PageInfo, paging fields
 * travel with the filters.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CreditRepayPlanExportReqDto extends PageInfo<CreditRepayPlanExportReqDto> {

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称（模糊搜索）")
    private String customerName;

    @ApiModelProperty(name = "formCode", value = "销售订单号")
    private String formCode;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户编号")
    private String creditAccountCode;

    /**
     * Both date windows are plain strings with start and end fields, and nothing here checks their
     * format or order.
     */
    @ApiModelProperty(name = "beginTimeStart", value = "起算日开始时间")
    private String beginTimeStart;

    @ApiModelProperty(name = "beginTimeEnd", value = "起算日截止时间")
    private String beginTimeEnd;

    @ApiModelProperty(name = "overdueTimeStart", value = "到期日开始时间")
    private String overdueTimeStart;

    @ApiModelProperty(name = "overdueTimeEnd", value = "到期日截止时间")
    private String overdueTimeEnd;

    /**
     * due1 and due2 are the lower and upper bounds of the overdue-day range. Both are Integer, so
     * either can be null.
     */
    @ApiModelProperty(name = "due1", value = "逾期天数（开始）")
    private Integer due1;

    @ApiModelProperty(name = "due2", value = "逾期天数（结束）")
    private Integer due2;

    private Long orgId;
}
