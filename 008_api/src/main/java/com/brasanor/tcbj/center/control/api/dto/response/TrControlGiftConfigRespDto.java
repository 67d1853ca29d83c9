/*
 * Returns one organization's on/off setting for gift-quota checking. It holds a record id, the
 * switch value and the organization id, each a nullable boxed field with a plain getter and
 * setter.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftConfigRespDto", description = "赠品额度规则开关配置表Eo对象")
public class TrControlGiftConfigRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    public Long getId() {
        return id;
    }
  
    /**
     * Boxed code where 1 means on and 0 means off. An unset null throws a NullPointerException
     * when unboxed, so test it with Integer.valueOf(1).equals(getIsSwitchConfig()).
     */
    @ApiModelProperty(name = "isSwitchConfig", value = "是否开启赠品额度校验；0：关闭；1：开启；")
    private Integer isSwitchConfig;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSwitchConfig(Integer isSwitchConfig) {
        this.isSwitchConfig = isSwitchConfig;
    }
    
    public Integer getIsSwitchConfig() {
        return isSwitchConfig;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

}
