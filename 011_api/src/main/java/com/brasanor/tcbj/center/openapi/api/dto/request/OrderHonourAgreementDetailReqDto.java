/*
 * Request row for one order detail in the order and return-order fulfilment interface, carrying a
 * single required identifier.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "订单、退订单履约对接接口入参：订单明细")
public class OrderHonourAgreementDetailReqDto extends BaseVo{

    @ApiModelProperty(value = "业务ID")
    @NotEmpty(message = "业务ID不能为空")
    private String ywId;

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }
}
