/*
 * A finance audit request made of an order number, a type code and an organization code. Its Bean
 * Validation constraints take effect only when a validator runs on the object.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel("财务审核接口入参")
public class FinanceAuditReqDto extends BaseVo {

    @ApiModelProperty("订单号")
    @NotEmpty(message = "订单号不能为空")
    private String orderNo;

    @ApiModelProperty("类型：1销售订单反审核，2退单反审核")
    @NotNull(message = "类型不能为空")
    private Integer type;

    /**
     * 组织编码
     */
    @ApiModelProperty("组织编码")
    @NotNull(message = "组织编码不能为空")
    private String orgCode;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
