/*
 * Carries one area row of an order control rule in a request, tied to its rule by ruleId, through
 * plain getters and setters with no checks.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One area row of an order control rule.
 */
@ApiModel(value = "ControlOrderAreaReqDto", description = "订单管控区域关联表Eo对象")
public class ControlOrderAreaReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Holds the id of the order control rule this area row belongs to.
     */
    @ApiModelProperty(name = "ruleId", value = "订单管控表主键ID")
    private Long ruleId;

    /**
     * The area code identifies the area, and the name travels with it for display.
     */
    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    @ApiModelProperty(name = "areaName", value = "区域名称")
    private String areaName;

    /**
     * 0 disables and 1 enables the row; a boxed Integer, so an omitted value is null rather than
     * 0.
     */
    @ApiModelProperty(name = "enable", value = "规则状态 0-禁用 1启用")
    private Integer enable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
