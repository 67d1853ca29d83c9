/*
 * Submits a manual financial review with an audit type, a result code and a free-text description.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "OrderReviewDetailsReqDto", description = "人工财审请求")
public class OrderReviewDetailsReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "no", value = "订单号")
    private String no;

    /**
     * auditType and auditResult are bare Integers; no allowed codes are listed in this class, and
     * either may be null.
     */
    @ApiModelProperty(name = "auditType", value = "审核类型")
    private Integer auditType;

    @ApiModelProperty(name = "auditResult", value = "审核结果")
    private Integer auditResult;

    @ApiModelProperty(name = "auditDesc", value = "审核说明")
    private String auditDesc;

}
