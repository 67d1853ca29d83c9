package com.brasanor.tcbj.module.export.biz.dto.request;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 预支记录导出查询条件
 * </p>
 *
 */
@Data
public class ExchangeAdvanceExportReqDto extends PageInfo<ExchangeAdvanceExportReqDto> {

    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 预支单号
     */
    @ApiModelProperty(name = "advanceNo", value = "预支单号")
    private String advanceNo;

    /**
     * 状态（1:待发放、2:待归还、3:已归还、4:无需归还 ExchangeAdvanceStatusEnum)
     */
    @ApiModelProperty(name = "status", value = "状态（1:待发放、2:待归还、3:已归还、4:无需归还 ExchangeAdvanceStatusEnum)")
    private Integer status;

    /**
     * 是否需要归还（0：否，1：是）YesOrNoEnum
     */
    @ApiModelProperty(name = "sendBack", value = "是否需要归还（0：否，1：是）YesOrNoEnum")
    private Integer sendBack;

    /**
     * 额度发放时间(开始)
     */
    @ApiModelProperty(name = "advanceGrantTimeStart", value = "额度发放时间(开始)")
    private Date advanceGrantTimeStart;

    /**
     * 额度发放时间(结束)
     */
    @ApiModelProperty(name = "advanceGrantTimeEnd", value = "额度发放时间(结束)")
    private Date advanceGrantTimeEnd;

    /**
     * 额度归还时间(开始)
     */
    @ApiModelProperty(name = "advanceSendBackTimeStart", value = "额度归还时间(开始)")
    private Date advanceSendBackTimeStart;

    /**
     * 额度归还时间(结束)
     */
    @ApiModelProperty(name = "advanceSendBackTimeEnd", value = "额度归还时间(结束)")
    private Date advanceSendBackTimeEnd;

    /**
     * 预支时间(开始)
     */
    @ApiModelProperty(name = "advanceTimeStart", value = "预支时间(开始)")
    private Date advanceTimeStart;

    /**
     * 预支时间(结束)
     */
    @ApiModelProperty(name = "advanceTimeEnd", value = "预支时间(结束)")
    private Date advanceTimeEnd;

    /**
     * 活动id
     */
    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;
}
