package com.brasanor.tcbj.center.openapi.api.dto.request.external;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 *
 * @desc  EAS采购/委外入库单请求实体
 *
 */
@ApiModel(value = "EasBaseOrderDto", description = "EAS采购/委外入库单请求实体")
@Data
public class EasBaseOrderDto implements Serializable {

    /**
     * 唯一标识（可用外来系统单号）
     */
    @JSONField(name = "Seq")
    @ApiModelProperty(name = "Seq", value = "唯一标识（可用外来系统单号）")
    private String Seq;

    /**
     * 上游单据
     */
    @ApiModelProperty(name = "sourceNumber", value = "上游单据")
    private String sourceNumber;

    /**
     * 来源单据类型
     */
    @ApiModelProperty(name = "sourceBillType", value = "来源单据类型")
    private String sourceBillType;

    /**
     * 事务类型
     */
    @ApiModelProperty(name = "transactionType", value = "事务类型")
    private String transactionType;

    /**
     * 同步来源系统
     */
    @ApiModelProperty(name = "syncSystemType", value = "同步来源系统")
    private String syncSystemType;

    /**
     * 单据类型 201:其他应付;202: 采购发票;203:采购费用发票;204:应付借贷项调整单
     */
    @ApiModelProperty(name = "billType", value = "单据类型 201:其他应付;202: 采购发票;203:采购费用发票;204:应付借贷项调整单")
    private String billType;

    /**
     * 业务类型
     */
    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;

    /**
     * 业务日期 格式:yyyy-mm-dd，默认单据生成时间
     */
    @ApiModelProperty(name = "bizDate", value = "业务日期 格式:yyyy-mm-dd，默认单据生成时间")
    private String bizDate;

    /**
     *  单据日期 格式:yyyy-mm-dd ，默认单据生成时间
     */
    @ApiModelProperty(name = "billDate", value = "单据日期 格式:yyyy-mm-dd ，默认单据生成时间")
    private String billDate;

    /**
     * 付款方式 003:现购;004:赊购
     */
    @ApiModelProperty(name = "paymentType", value = "付款方式 003:现购;004:赊购")
    private String paymentType;

    /**
     * 币别
     */
    @ApiModelProperty(name = "currency", value = "币别")
    private String currency;

    /**
     * 是否自动审核，true:审核
     */
    @ApiModelProperty(name = "autoAudit", value = "是否自动审核，true:审核")
    private String autoAudit;

    /**
     * 是否自动提交 true:提交
     */
    @ApiModelProperty(name = "autoSubmit", value = "是否自动提交 true:提交")
    private String autoSubmit;

    /**
     * 是否生成下游单据 true:是
     */
    @ApiModelProperty(name = "autoCreateSubBill", value = "是否生成下游单据 true:是")
    private String autoCreateSubBill;

    /**
     * 结算方式 01:现金;02:电汇;03:信汇;04:商业汇票;05:银行汇票;06:现金支票;07:转账支票;08:普通支票
     */
    @ApiModelProperty(name = "settleType", value = "结算方式 01:现金;02:电汇;03:信汇;04:商业汇票;05:银行汇票;06:现金支票;07:转账支票;08:普通支票")
    private String settleType;

    /**
     * 采购组织
     */
    @ApiModelProperty(name = "purchaseOrgUnit", value = "采购组织")
    private String purchaseOrgUnit;

    /**
     * 库存组织
     */
    @ApiModelProperty(name = "storageOrgUnit", value = "库存组织")
    private String storageOrgUnit;

    /**
     * 供应商
     */
    @ApiModelProperty(name = "supplier", value = "供应商")
    private String supplier;

    /**
     * 是否含税
     */
    @ApiModelProperty(name = "isInTax", value = "是否含税")
    private Boolean isInTax;

    /**
     * 汇率
     */
    @ApiModelProperty(name = "exchangeRate", value = "汇率")
    private BigDecimal exchangeRate;

    /**
     * 订货客户
     */
    @ApiModelProperty(name = "orderCustomer", value = "订货客户")
    private String orderCustomer;

    /**
     * 参考信息
     */
    @ApiModelProperty(name = "description", value = "参考信息")
    private String description;

    /**
     * 明细
     */
    @ApiModelProperty(name = "Entrys", value = "明细")
    private List<EasEntrysDto> Entrys;

}
