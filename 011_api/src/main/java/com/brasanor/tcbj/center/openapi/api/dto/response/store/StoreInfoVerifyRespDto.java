/*
 * Carries one pharmacy verification result: the pharmacy's credit code and an integer flag saying
 * whether it exists, read and written through plain getters and setters.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StoreInfoVerifyRespDto", description = "药店数据校验响应")
public class StoreInfoVerifyRespDto {
    @ApiModelProperty(value = "药店信用代码",name = "socialCreditNum")
    private String socialCreditNum;
    
    /**
     * The flag is 1 when the pharmacy exists and 0 when it does not; as an Integer it stays null
     * if never set.
     */
    @ApiModelProperty(value = "是否存在 1:存在 0:不存在",name = "isExit")
    private Integer isExit;

    public String getSocialCreditNum() {
        return socialCreditNum;
    }

    public void setSocialCreditNum(String socialCreditNum) {
        this.socialCreditNum = socialCreditNum;
    }

    public Integer getIsExit() {
        return isExit;
    }

    public void setIsExit(Integer isExit) {
        this.isExit = isExit;
    }
}
