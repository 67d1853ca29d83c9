/*
 * Carries an organisation's on or off switch for gift quota checking as a request body. It holds a
 * row id, the organisation id and the switch flag, each with a plain getter and setter and no
 * validation.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftConfigReqDto", description = "赠品额度规则开关配置表Eo对象")
public class TrControlGiftConfigReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * Documented as 0 for off and 1 for on, but it is a boxed Integer with no range check, so null
     * or any other number is stored as given.
     */
    @ApiModelProperty(name = "isSwitchConfig", value = "是否开启赠品额度校验；0：关闭；1：开启；")
    private Integer isSwitchConfig;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setIsSwitchConfig(Integer isSwitchConfig) {
        this.isSwitchConfig = isSwitchConfig;
    }

    public Integer getIsSwitchConfig() {
        return this.isSwitchConfig;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
