/*
 * Carries one link between a rule and an area out of the control API, on top of BaseRespDto. It
 * holds a record id, the id of the rule it belongs to and an area code. Each field has a plain
 * getter and setter, and the Swagger annotations only document the schema.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TrControlGiftAreaRespDto", description = "规则关联地区表Eo对象")
public class TrControlGiftAreaRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    public Long getId() {
        return id;
    }

    @ApiModelProperty(name = "ruleId", value = "关联规则id")
    private Long ruleId;

    /**
     * Held as text, so the code passes through exactly as stored, with no numeric parsing.
     */
    @ApiModelProperty(name = "areaCode", value = "")
    private String areaCode;

    public void setId(Long id) {
        this.id = id;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

}
