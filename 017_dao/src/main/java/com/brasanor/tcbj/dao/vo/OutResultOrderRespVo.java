package com.brasanor.tcbj.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class OutResultOrderRespVo {
	private Long id;//出库结果主表id
	private String documentNo;//出库编码
	private String relevanceNo;//关联单据编码
	private String preOrderNo;//前置单据编码
	private String externalOrderNo;//外部单据编号
	private String businessType;//业务类型
	private String orderStatus;//出库单据状态
	private String deliveryWarehouseCode;//出库仓库编码
	private String deliveryWarehouseName;//出库仓库名称
	private String receiveWarehouseCode;//收货仓库编码
	private String receiveWarehouseName;//收货仓库名称
	private BigDecimal totalQuantity;//总货品数量
	private Date createTime;//需求时间(下单日期)
	private String wmsNo;//WMS单号
	private BigDecimal totalSku;//sku数量
	private String noticeNo;//波次号
	private BigDecimal totalWeight;//总重量
	private BigDecimal totalVolume;//总体积
	/**
	 * Box counts start as null, not zero, so callers must check for null before doing arithmetic.
	 */
	private BigDecimal totalBoxesNum = null;
	private BigDecimal mixBoxesNum = null;//混箱数
	private Date bizDate;//业务日期
	private String overChargeReason;
	private String carLicenseNo;//车牌号
	private String wmsMergeDocumentNo;//WMS合单单号
	private String joinMergeDocumentNo;//业务单单号
}
