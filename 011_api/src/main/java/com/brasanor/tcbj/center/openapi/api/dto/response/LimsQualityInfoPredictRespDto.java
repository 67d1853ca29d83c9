/*
 * Carries one predicted LIMS quality-inspection record per instance as an API response, with every
 * value kept as a String. Each field has two names. The Swagger @ApiModelProperty name documents
 * it under its Java identifier, while fastjson's @JSONField makes fastjson read and write it under
 * a Chinese label key instead. Code that builds or parses this JSON with fastjson must therefore
 * use the Chinese keys, whereas JSON libraries that ignore @JSONField fall back to the Java names.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "LimsQualityInfoPredictRespDto", description = "预计LIMS质检数据同步表Eo对象")
public class LimsQualityInfoPredictRespDto implements Serializable {
    /**
     * 委托单号
     */
    @ApiModelProperty(name = "orderNo", value = "委托单号")
    @JSONField(name = "委托单号")
    private String orderNo;


    /**
     * 物料编码
     */
    @ApiModelProperty(name = "longCode", value = "物料编码")
    @JSONField(name = "物料编码")
    private String longCode;


    /**
     * 物料名称
     */
    @ApiModelProperty(name = "itemName", value = "物料名称")
    @JSONField(name = "物料名称")
    private String itemName;


    /**
     * 批号
     */
    @ApiModelProperty(name = "batch", value = "批号")
    @JSONField(name = "批号")
    private String batch;


    /**
     * 供应商名称
     */
    @ApiModelProperty(name = "supplier", value = "供应商名称")
    @JSONField(name = "供应商名称")
    private String supplier;


    /**
     * 是否加急
     */
    @ApiModelProperty(name = "ifUrgent", value = "是否加急")
    @JSONField(name = "是否加急")
    private String ifUrgent;


    /**
     * 受理日期
     */
    @ApiModelProperty(name = "acceptDate", value = "受理日期")
    @JSONField(name = "受理日期")
    private String acceptDate;


    /**
     * 提交时间
     */
    @ApiModelProperty(name = "submitTime", value = "提交时间")
    @JSONField(name = "提交时间")
    private String submitTime;


    /**
     * 是否外检
     */
    @ApiModelProperty(name = "ifOutside", value = "是否外检")
    @JSONField(name = "是否外检")
    private String ifOutside;


    /**
     * 理论出报告日期
     */
    @ApiModelProperty(name = "theoryReportDate", value = "理论出报告日期")
    @JSONField(name = "理论出报告日期")
    private String theoryReportDate;


    /**
     * 超期时间
     */
    @ApiModelProperty(name = "overtime", value = "超期时间")
    @JSONField(name = "超期时间")
    private String overtime;


    /**
     * 证件是否齐全
     */
    @ApiModelProperty(name = "ifCertificateFull", value = "证件是否齐全")
    @JSONField(name = "证件是否齐全")
    private String ifCertificateFull;


    /**
     * 委托单当前状态
     */
    @ApiModelProperty(name = "orderStatus", value = "委托单当前状态")
    @JSONField(name = "委托单当前状态")
    private String orderStatus;


    /**
     * 理论调到合格仓时间
     */
    @ApiModelProperty(name = "theoryMovePassWarehouseDate", value = "理论调到合格仓时间")
    @JSONField(name = "理论调到合格仓时间")
    private String theoryMovePassWarehouseDate;


    /**
     * 超期调到合格仓时间
     */
    @ApiModelProperty(name = "overtimeMovePassWarehouseDate", value = "超期调到合格仓时间")
    @JSONField(name = "超期调到合格仓时间")
    private String overtimeMovePassWarehouseDate;




}
