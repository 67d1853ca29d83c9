/*
 * Request to compare a source string with a target string, optionally naming the algorithm to use.
 * Bean Validation requires both strings to be non-null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "StringMatchReqDto", description = "字符串匹配算法")
public class StringMatchReqDto {

    @NotNull(message = "源字符串")
    @ApiModelProperty("源字符串")
    private String strSource;

    @NotNull(message = "目标字符串")
    @ApiModelProperty("目标字符串")
    private String strTarget;

    /**
     * Has no constraint, so the algorithm may be null or any text; this class does not decide what
     * happens then.
     */
    @ApiModelProperty("指定匹配算法")
    private String strAlgorithm;

    public String getStrSource() {
        return strSource;
    }

    public void setStrSource(String strSource) {
        this.strSource = strSource;
    }

    public String getStrTarget() {
        return strTarget;
    }

    public void setStrTarget(String strTarget) {
        this.strTarget = strTarget;
    }

    public String getStrAlgorithm() {
        return strAlgorithm;
    }

    public void setStrAlgorithm(String strAlgorithm) {
        this.strAlgorithm = strAlgorithm;
    }
}
