package com.brasanor.tcbj.center.settlement.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 结算交易参数基类：发起交易的用户及发起时间
 */
@Data
public class SettlementTradeBaseDto {

    /**
     * 发起用户ID
     */
    @ApiModelProperty(name = "userId", value = "发起用户ID")
    private Long userId;

    /**
     * 发起用户名称
     */
    @ApiModelProperty(name = "userName", value = "发起用户名称")
    private String userName;

    /**
     * 发起用户类型
     */
    @ApiModelProperty(name = "userType", value = "发起用户类型")
    private String userType;

    /**
     * 发起时间
     */
    @ApiModelProperty(name = "startTime", value = "发起时间")
    private Date startTime;
}
