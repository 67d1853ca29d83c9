/*
 * Returns a company verification outcome as a result code and a text remark. result is an Integer,
 * so it stays null until set, and unboxing it to int at that point throws NullPointerException.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CompanyVerifyRespDto", description = "企业验证结果")
public class CompanyVerifyRespDto implements Serializable {
    /**
     * 0-验证失败，1-验证成功，2-输入企业名疑似曾用名，其他两要素一致
     */
    @ApiModelProperty(value = "验证结果，0-验证失败，1-验证成功，2-输入企业名疑似曾用名，其他两要素一致")
    private Integer result;

    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    private String remark;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
