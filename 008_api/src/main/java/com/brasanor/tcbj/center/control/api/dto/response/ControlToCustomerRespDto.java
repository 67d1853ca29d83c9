/*
 * Wraps the list of control rules that apply to one customer. The element type is generic, so the
 * same wrapper can carry different rule DTOs. The list may be given to the constructor or set
 * later, and stays null otherwise.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="ControlToCustomerRespDto", description="客户受控规则明细")
public class ControlToCustomerRespDto<T> {

    @ApiModelProperty(name="controlToCustomerRules", value="客户管控规则")
    private List<T> controlToCustomerRules;

    public List<T> getControlToCustomerRules() {
        return controlToCustomerRules;
    }

    public void setControlToCustomerRules(List<T> controlToCustomerRules) {
        this.controlToCustomerRules = controlToCustomerRules;
    }

    /**
     * Leaves the list null; bean-style deserializers use a no-argument constructor like this one
     * before calling the setter.
     */
    public ControlToCustomerRespDto(){}

    public ControlToCustomerRespDto(List<T> controlToCustomerRules){
        this.controlToCustomerRules = controlToCustomerRules;
    }
}
