/*
 * Holds one area link for a gift rule as a request body: a row id, the id of the rule it belongs
 * to and an area code. Each field is a plain private value with a getter and setter, and nothing
 * here validates it.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftAreaReqDto", description = "规则关联地区表Eo对象")
public class TrControlGiftAreaReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "ruleId", value = "关联规则id")
    private Long ruleId;

    /**
     * A String with no format check, so any text, an empty string or null passes through
     * unchanged.
     */
    @ApiModelProperty(name = "areaCode", value = "")
    private String areaCode;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
}
