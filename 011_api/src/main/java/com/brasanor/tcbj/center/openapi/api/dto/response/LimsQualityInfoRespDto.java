/*
 * Represents one LIMS quality-inspection result returned by the open API, with every value held as
 * a String. fastjson's @JSONField maps most fields to upper-case wire keys, for example externalId
 * to ETID and batch to LOTNO, so the JSON names differ from the Java and Swagger names. cargoCode
 * and systemType carry no @JSONField, so fastjson reads and writes them under their own Java
 * names.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "LimsQualityInfoRespDto", description = "LIMS质检数据同步表Eo对象")
public class LimsQualityInfoRespDto implements Serializable {
    /**
     * 委托ID，唯一编号。由外部系统传入
     */
    @ApiModelProperty(name = "externalId", value = "委托ID，唯一编号。由外部系统传入")
    @JSONField(name = "ETID")
    private String externalId;


    /**
     * 委托单号
     */
    @ApiModelProperty(name = "externalNo", value = "委托单号")
    @JSONField(name = "REPORTNO")
    private String externalNo;


    /**
     * 委托来源（EAS MES OA）
     */
    @ApiModelProperty(name = "sourceFrom", value = "委托来源（EAS MES OA）")
    @JSONField(name = "SOURCEFROM")
    private String sourceFrom;


    /**
     * QA补充信息
     */
    @ApiModelProperty(name = "externalRemark", value = "QA补充信息")
    @JSONField(name = "REMARK")
    private String externalRemark;


    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    @JSONField(name = "SAMPLECODE")
    private String longCode;


    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;


    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    @JSONField(name = "LOTNO")
    private String batch;


    /**
     * 商品合格数量
     */
    @ApiModelProperty(name = "qualifiedNum", value = "商品合格数量")
    @JSONField(name = "QUANUM")
    private String qualifiedNum;


    /**
     * 商品不合格数量
     */
    @ApiModelProperty(name = "unqualifiedNum", value = "商品不合格数量")
    @JSONField(name = "UQUANUM")
    private String unqualifiedNum;


    /**
     * 商品放行数量
     */
    @ApiModelProperty(name = "releaseNum", value = "商品放行数量")
    @JSONField(name = "DEVQUANUM")
    private String releaseNum;


    /**
     * 报告建立时间
     */
    @ApiModelProperty(name = "reportTime", value = "报告建立时间")
    @JSONField(name = "RELEASEDATE")
    private String reportTime;


    /**
     * 质检报告,qualified-合格,disqualification-不合格
     */
    @ApiModelProperty(name = "reportResult", value = "质检报告,qualified-合格,disqualification-不合格")
    @JSONField(name = "UD")
    private String reportResult;


    /**
     * 检测报告URL
     */
    @ApiModelProperty(name = "reportResultUrl", value = "检测报告URL")
    @JSONField(name = "URL")
    private String reportResultUrl;


    /**
     * WMS状态
     */
    @ApiModelProperty(name = "wmsStatus", value = "WMS状态")
    @JSONField(name = "WMSSTATUS")
    private String wmsStatus;


    /**
     * 采样类型
     */
    @ApiModelProperty(name = "sampleType", value = "采样类型")
    @JSONField(name = "SAMPLETYPE")
    private String sampleType;


    /**
     * 系统类型
     */
    @ApiModelProperty(name = "systemType", value = "系统类型")
    private String systemType;

    /**
     * Mapped to the IFLGOA key; its Swagger description is left empty.
     */
    @ApiModelProperty(name = "iflgoa", value = "")
    @JSONField(name = "IFLGOA")
    private String iflgoa;



}
