/*
 * Returns one row of a wallet balance check: the task and check day it belongs to, the settlement
 * account and its bound register, the customer, the platform balance beside the bank balance with
 * their difference, the count of unusual settlement orders, and the handling and check statuses.
 * Nothing is computed here; Lombok's @Data only supplies accessors and equality over these fields,
 * so diffBalance holds whatever the producer stored. verifyDate is kept as a string rather than a
 * date, and dealStatus is a Boolean whose false and true carry the 0 and 1 of its description.
 */
package com.brasanor.tcbj.center.settlement.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 钱包对账明细Dto输出对象
 */
@Data
@ApiModel(value = "VerifyBalanceDetailRespDto", description = "钱包对账明细Dto输出对象")
public class VerifyBalanceDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 任务id
     */
    @ApiModelProperty(name = "taskId", value = "任务id")
    private Long taskId;

    /**
     * 对账日期
     */
    @ApiModelProperty(name = "verifyDate", value = "对账日期")
    private String verifyDate;

    /**
     * 结算账户编号
     */
    @ApiModelProperty(name = "accountNo", value = "结算账户编号")
    private String accountNo;

    /**
     * 绑定登记簿编号
     */
    @ApiModelProperty(name = "bindAccountNo", value = "绑定登记簿编号")
    private String bindAccountNo;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 中台余额
     */
    @ApiModelProperty(name = "zhongtaiBalance", value = "中台余额")
    private BigDecimal zhongtaiBalance;

    /**
     * 中信余额
     */
    @ApiModelProperty(name = "citicsBalance", value = "中信余额")
    private BigDecimal citicsBalance;

    /**
     * 差异金额
     */
    @ApiModelProperty(name = "diffBalance", value = "差异金额")
    private BigDecimal diffBalance;

    /**
     * 异常结算单数
     */
    @ApiModelProperty(name = "unusualNum", value = "异常结算单数")
    private Integer unusualNum;

    /**
     * 处理状态：0未处理，1已处理
     */
    @ApiModelProperty(name = "dealStatus", value = "处理状态：0未处理，1已处理")
    private Boolean dealStatus;

    /**
     * 备注说明，用于历史追溯查询
     */
    @ApiModelProperty(name = "dealRemark", value = "备注说明，用于历史追溯查询")
    private String dealRemark;

    /**
     * 对账状态：1成功、2失败
     */
    @ApiModelProperty(name = "verifyStatus", value = "对账状态：1成功、2失败")
    private Integer verifyStatus;

}
