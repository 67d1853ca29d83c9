/*
 * Carries a sign-off update for a sales outbound order, which is identified by any one of three
 * alternative keys.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class SaleOrderUpdate {

    @ApiModelProperty(name = "id", value = "eas销售出库单id，与【订单编号】【外部系统订单编号】不能同时为空")
    private String id;

    @ApiModelProperty(name = "number", value = "eas销售出库单号，与【订单id】【外部系统订单编号】不能同时为空\n")
    private String number;

    //外部来源系统单号
    @ApiModelProperty(name = "outSysNum", value = "外部来源系统出库单号，与【订单编号】【订单id】不能同时为空\n")
    private String outSysNum;

    /**
     * Boolean wrapper, so an unset value stays null, distinct from false, and Lombok names the
     * getter getSignStatus.
     */
    @ApiModelProperty(name = "signStatus", value = "")
    private Boolean signStatus;

    @ApiModelProperty(name = "signDate", value = "格式：yyyy-MM-dd HH:mm:ss")
    private String signDate;
}
