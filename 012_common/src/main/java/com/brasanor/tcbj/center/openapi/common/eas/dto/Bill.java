/*
 * Holds one bill's header fields plus its line items as a list of BillEntry, with Lombok
 * generating the accessors, equals, hashCode and toString. JSON keys follow the field names except
 * where @JSONField sets them.
 */
package com.brasanor.tcbj.center.openapi.common.eas.dto;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class Bill {

	/**
	 * 单据行条目
	 */
	@JSONField(name = "Entrys")
	private List<BillEntry> Entrys;
	/**
	 * 事务类型
	 */
	@ApiModelProperty(value = "事务类型")
	private String transactionType;
	/**
	 * 库存组织
	 */
	@ApiModelProperty(value = "库存组织")
	private String storageOrgUnit;
	/**
	 * 单据类型
	 */
	@ApiModelProperty(value = "单据类型")
	private String billType;
	/**
	 * 业务类型
	 */
	@ApiModelProperty(value = "业务类型")
	private String bizType;
	/**
	 * 来源单据编码
	 */
	@ApiModelProperty(value = "来源单据")
	private String sourceNumber;

	@ApiModelProperty(value = "来源单据类型")
	private String sourceBillType;

	/**
	 * Kept as text, so nothing here parses or checks the stated date-time pattern.
	 */
	@ApiModelProperty(value = "业务日期，格式:2022-06-09 00:00:00")
	private String bizDate;

	/**
	 * Serialized under the key Seq, and Lombok names its accessors getSeq and setSeq.
	 */
	@ApiModelProperty(value = "外部唯一单号")
	@JSONField(name = "Seq")
	private String Seq;

	@ApiModelProperty(value = "wms单号")
	private String wmsBillNo;

	@ApiModelProperty(value = "描述（摘要）")
	private String description;

	/**
	 * EAS传过来的
	 * 原始单据ID，存在扩展字段里面
	 */
	@ApiModelProperty(value = "原始单据ID，EAS传过来的ID，存在扩展字段里面")
	private String sourceBillId;


	/**
	 * A Boolean wrapper, so it stays null unless set, while the string ispriceintax below starts
	 * at 1.
	 */
	@ApiModelProperty(value = "是否价外税")
	private Boolean isPriceInTax;

	// Its getter name clashes with getIsPriceInTax, so it has no accessor of its own
	private String ispriceintax="1";

	@ApiModelProperty(value = "成本中心")
	private String costCenterOrgUnit;

	@ApiModelProperty(value = "发货地址")
	private String address;

	@ApiModelProperty(value = "联系电话")
	private String tell;

	@ApiModelProperty(value = "联系人")
	private String linkMan;

	@ApiModelProperty(value = "送货省份")
	private String aprovince;

	@ApiModelProperty(value = "送货城市")
	private String acity;

	@ApiModelProperty(value = "送货区县")
	private String acounty;

	/**
	 * Holds custom fields as one raw JSON string, which this class never parses.
	 */
	@ApiModelProperty(value = "自定义字段json字符串")
	private String extendsJsonMap;

	/**
	 * Serialized under the capitalized key CustomerOrderNumber.
	 */
	@JSONField(name = "CustomerOrderNumber")
	@ApiModelProperty(value = "客户订单号")
	private String CustomerOrderNumber;

	@ApiModelProperty(value = "采购类别")
	private String purchaseType;
}
