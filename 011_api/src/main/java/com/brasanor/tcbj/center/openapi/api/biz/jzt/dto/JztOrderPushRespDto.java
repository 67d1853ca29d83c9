/*
 * Flattens the Jzt order-save reply into one level. fromApi copies the envelope's success, code
 * and msg, and lifts status and thirdOrderCode out of the nested data object.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 九州通推送销售订单结果
 */
@Data
@ApiModel(value = "九州通推送销售订单结果")
public class JztOrderPushRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "是否成功")
    private Boolean success;

    @ApiModelProperty(value = "状态码")
    private Integer code;

    @ApiModelProperty(value = "信息")
    private String msg;

    /**
     * Kept as a String; the documented success value is "1", so it must be compared as text, not
     * as a number.
     */
    @ApiModelProperty(value = "业务状态，如 1 表示成功")
    private String status;

    @ApiModelProperty(value = "三方订单号回传")
    private String thirdOrderCode;

    /**
     * Copies the interface reply; a null reply gives null.
     */
    public static JztOrderPushRespDto fromApi(JztThirdOrderSaveApiResp apiResp) {
        if (apiResp == null) {
            return null;
        }
        JztOrderPushRespDto dto = new JztOrderPushRespDto();
        dto.setSuccess(apiResp.getSuccess());
        dto.setCode(apiResp.getCode());
        dto.setMsg(apiResp.getMsg());
        // A reply without data still yields a DTO: success, code and msg are set, while status and
        // thirdOrderCode stay null.
        if (apiResp.getData() != null) {
            dto.setStatus(apiResp.getData().getStatus());
            dto.setThirdOrderCode(apiResp.getData().getThirdOrderCode());
        }
        return dto;
    }
}
