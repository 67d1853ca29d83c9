package com.brasanor.tcbj.center.openapi.common.eas.dto;

import com.brasanor.tcbj.center.openapi.common.eas.constant.SyncSystemTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 取消单据接口 req
 **/
@Data
public class CancelOrderReqDto {

    /** 单据ID*/
    @ApiModelProperty(value = "单据ID")
    private String fid;

    /** 单据编码*/
    @ApiModelProperty(value = "单据编码")
    private String fnumber;

    /** 同步来源系统*/
    @ApiModelProperty(value = "同步来源系统")
    private String syscSystemType = SyncSystemTypeEnum.PCP.code;

    /** 单据类型*/
    @ApiModelProperty(value = "单据类型")
    private String billType;

    /** 单据名称*/
    @ApiModelProperty(value = "单据名称")
    private String billName;

    /** 取消备注*/
    @ApiModelProperty(value = "取消备注")
    private String remark;

}
