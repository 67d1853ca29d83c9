package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单基础信息
 */
@Data
public class BusinessOrderBaseDto {
    /**
     * 业务单号
     */
    @ApiModelProperty(name = "orderNo", value = "业务单号")
    private String orderNo;

    /**
     * 业务单据类型
     */
    @ApiModelProperty(name = "orderType", value = "业务单据类型")
    private String orderType;

    /**
     * 业务单据表名
     */
    @ApiModelProperty(name = "relevanceTableName", value = "业务单据表名")
    private String relevanceTableName;

    /**
     * 出库结果单
     */
    @ApiModelProperty(name = "outResultDocumentNo", value = "出库结果单")
    private String outResultDocumentNo;

    /**
     * EAS单号
     */
    @ApiModelProperty(name = "easOrder", value = "EAS单号")
    private String easOrder;

    /**
     * 单据备注信息
     */
    @ApiModelProperty(name = "orderRemark", value = "单据备注信息")
    private String orderRemark;
}
