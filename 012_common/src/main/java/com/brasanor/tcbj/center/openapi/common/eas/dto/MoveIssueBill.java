/*
 * Carries one transfer-issue bill header and its line items as a plain data object to be
 * serialized with fastjson. The Seq, BizType, TransactionType and Entrys fields are mapped to
 * those exact capitalized JSON keys, and every other field keeps its Java name as its key. The
 * Swagger annotations only document each field for the API description. The Entrys list holds the
 * bill's MoveIssueBillEntry lines under the same header.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString here, so Seq gets getSeq
 * and setSeq. Without the explicit JSONField names, fastjson would derive the key from the getter
 * and write "seq" instead of "Seq".
 */
@Data
public class MoveIssueBill {

    /**
     * 外部唯一单号；作为幂等判断唯一键值
     */
    @JSONField(name = "Seq")
    @ApiModelProperty(value = "外部唯一单号；作为幂等判断唯一键值")
    private String Seq;
    /**
     * 业务时间
     */
    @ApiModelProperty(value = "业务时间")
    private String bizDate;
    /**
     * 中间单据类型名称
     */
    @ApiModelProperty(value = "")
    private String syncMiddleBillName;
    /**
     * 源单据Id
     */
    @ApiModelProperty(value = "源单据Id")
    private String sourceBillId;
    /**
     * 源单据编号
     */
    @ApiModelProperty(value = "源单据编号")
    private String sourceBillNumber;
    /**
     * 参考信息
     */
    @ApiModelProperty(value = "参考信息")
    private String description;
    /**
     * 业务类型：<br/>
     * 331：跨仓库调拨成本价（默认）<br/>
     */
    @JSONField(name = "BizType")
    @ApiModelProperty(value = "业务类型：331：跨仓库调拨成本价（默认）")
    private String BizType;
    /**
     * 事务类型
     */
    @JSONField(name = "TransactionType")
    @ApiModelProperty(value = "事务类型")
    private String TransactionType;
    /**
     * 调入库存组织
     */
    @ApiModelProperty(value = "调入库存组织")
    private String receiptStorageOrgUnit;
    /**
     * 调出库存组织
     */
    @ApiModelProperty(value = "调出库存组织")
    private String issueStorageOrgUnit;
    /**
     * 生成下游出入库单标识,autoAudit=true & autoCreateSubBill=true才有效
     */
    @ApiModelProperty(value = "生成下游出入库单标识,autoAudit=true & autoCreateSubBill=true才有效")
    private String generalSubBillFlag;
    /**
     * 同步来源系统
     */
    @JSONField(name = "Entrys")
    @ApiModelProperty(value = "同步来源系统")
    private List<MoveIssueBillEntry> Entrys;
}
