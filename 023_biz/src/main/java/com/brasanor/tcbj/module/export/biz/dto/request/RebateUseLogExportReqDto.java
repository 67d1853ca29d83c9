/*
 * Request for exporting rebate usage log records. It carries the filters: rebate and order
 * numbers, organization, customer IDs, time window, change types, customer name or code, and
 * related document. Because it extends PageHelper's PageInfo typed on itself, the same object also
 * carries the paging fields.
 */
package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class RebateUseLogExportReqDto extends PageInfo<RebateUseLogExportReqDto> {

    /**
     * Starts at 2 when the caller leaves it unset; the Lombok setter can replace it.
     */
    private Integer type = 2;

    @ApiModelProperty("返利单号")
    private String rebateNo;

    @ApiModelProperty("订单号")
    private String orderNo;

    @ApiModelProperty("返利使用金额")
    private BigDecimal rebateUseAmount;

    @ApiModelProperty("组织id")
    private Long organizationId;

    @ApiModelProperty("客户ID")
    private List<Long> customerIds;

    @ApiModelProperty("开始时间")
    private Date beginTime;

    @ApiModelProperty("结束时间")
    private Date endTime;

    @ApiModelProperty("类型（CREATE_ORDER：订单抵扣，RETURN_ORDER：订单退回，CANCEL_ORDER:订单取消，CLOSE_ORDER：关闭订单，ADJUSTMENT_ADD：调整增加，ADJUSTMENT_SUB：调整减少）")
    private String changeType;

    /**
     * Takes codes from the same set as changeType, so one request can match several change types
     * at once.
     */
    @ApiModelProperty("类型（CREATE_ORDER：订单抵扣，RETURN_ORDER：订单退回，CANCEL_ORDER:订单取消，CLOSE_ORDER：关闭订单，ADJUSTMENT_ADD：调整增加，ADJUSTMENT_SUB：调整减少）")
    private List<String> changeTypeList;

    @ApiModelProperty(value ="客户名称/编号")
    private String userName;

    @ApiModelProperty(value ="关联单据")
    private String businessNo;



}
