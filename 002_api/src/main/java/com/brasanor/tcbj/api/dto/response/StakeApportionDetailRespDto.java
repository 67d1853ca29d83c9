/*
 * Carries one stake-apportionment detail back to API callers. It holds the record's identifiers
 * and status, the outbound notice and result order references, the source and target inventory
 * organisations and warehouses, the item and batch, the apportioned quantities with volume, weight
 * and box count, and the delivery address. It holds data only: no value is derived, converted or
 * validated here, so whoever builds an instance sets every field. The Swagger annotations publish
 * each field under its own Java name in the generated API documentation.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "StakeApportionDetailRespDto", description = "股份分摊管理Eo对象")
@Data
public class StakeApportionDetailRespDto extends BaseRespDto {

	/**
	 *  主键ID
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;
	
	/**
	 * 记账月份
	 */
	@ApiModelProperty(name = "chargeMonth", value = "记账月份")
	private String chargeMonth;
	
	/**
	 * 发货日期
	 */
	@ApiModelProperty(name = "deliverDate", value = "发货日期")
	private Date deliverDate;
	
	/***
	 * 状态
	 */
	@ApiModelProperty(name = "status", value = "状态")
	private Integer status;
	
	/**
	 * 出库通知单
	 */
	@ApiModelProperty(name = "outNoticeOrder", value = "出库通知单")
	private String outNoticeOrder;
	
	/**
	 * 出库结果单
	 */
	@ApiModelProperty(name = "outResultOrder", value = "出库结果单")
	private String outResultOrder;
	
	/**
	 * 出库结果明细ID
	 */
	@ApiModelProperty(name = "outResultOrderDetailId", value = "出库结果明细ID")
	private Long outResultOrderDetailId;
	
	/***
	 * EAS订单
	 */
	@ApiModelProperty(name = "easOrder", value = "EAS订单")
	private String easOrder;
	
	/**
	 * 业务单号
	 */
	@ApiModelProperty(name = "businessOrder", value = "业务单号")
	private String businessOrder;
	
	/**
	 * 业务类型
	 */
	@ApiModelProperty(name = "businessOrderType", value = "业务类型")
	private String businessOrderType;
	
	/**
	 * 业务类型名称
	 */
	@ApiModelProperty(name = "businessOrderTypeStr", value = "业务类型名称")
	private String businessOrderTypeStr;
	
	/**
	 * 物流商
	 */
	@ApiModelProperty(name = "logisticsCompany", value = "物流商")
	private String logisticsCompany;
	
	/**
	 * 物流商编码
	 */
	@ApiModelProperty(name = "logisticsCompanyCode", value = "物流商编码")
	private String logisticsCompanyCode;
	
	/**
	 * 承运方式
	 */
	@ApiModelProperty(name = "carriageMode", value = "承运方式")
	private String carriageMode;
	
	/**
	 * 承运方式编码
	 */
	@ApiModelProperty(name = "carriageModeCode", value = "承运方式编码")
	private String carriageModeCode;
	
	/**
	 * 调出库存组织
	 */
	@ApiModelProperty(name = "outInventoryOrg", value = "调出库存组织")
	private String outInventoryOrg;
	
	/**
	 * 调出库存组织编码
	 */
	@ApiModelProperty(name = "outInventoryOrgCode", value = "调出库存组织编码")
	private String outInventoryOrgCode;
	
	/**
	 * 调入库存组织
	 */
	@ApiModelProperty(name = "inInventoryOrg", value = "调入库存组织")
	private String inInventoryOrg;
	
	/**
	 * 调入库存组织编码
	 */
	@ApiModelProperty(name = "inInventoryOrgCode", value = "调入库存组织编码")
	private String inInventoryOrgCode;
	
	/**
	 * 调出逻辑仓
	 */
	@ApiModelProperty(name = "outLogicWarehouse", value = "调出逻辑仓")
	private String outLogicWarehouse;

	/**
	 * 调出逻辑仓编码
	 */
	@ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码")
	private String outLogicWarehouseCode;
	
	/**
	 * 调入逻辑仓
	 */
	@ApiModelProperty(name = "inLogicWarehouse", value = "调入逻辑仓")
	private String inLogicWarehouse;

	/**
	 * 调入逻辑仓编码
	 */
	@ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
	private String inLogicWarehouseCode;
	
	/**
	 * 调出物理仓
	 */
	@ApiModelProperty(name = "outPhysicsWarehouse", value = "调出物理仓")
	private String outPhysicsWarehouse;
	
	/**
	 * 调出物理仓编码
	 */
	@ApiModelProperty(name = "outPhysicsWarehouseCode", value = "调出物理仓编码")
	private String outPhysicsWarehouseCode;
	
	/**
	 * 调入物理仓
	 */
	@ApiModelProperty(name = "inPhysicsWarehouse", value = "调入物理仓")
	private String inPhysicsWarehouse;
	
	/**
	 * 调入物理仓编码
	 */
	@ApiModelProperty(name = "inPhysicsWarehouseCode", value = "调入物理仓编码")
	private String inPhysicsWarehouseCode;
	
	/**
	 * 商品长编码
	 */
	@ApiModelProperty(name = "longCode", value = "商品长编码")
	private String longCode;
	
	/**
	 * 商品名称
	 */
	@ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;
	
	/**
	 * 批次
	 */
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;
	
	/**
	 * 分摊总量
	 */
	@ApiModelProperty(name = "apportionTotalNum", value = "分摊总量")
	private BigDecimal apportionTotalNum;
	
	/**
	 * 已摊数量
	 */
	@ApiModelProperty(name = "apportionAlreadyNum", value = "已摊数量")
	private BigDecimal apportionAlreadyNum;
	
	/**
	 * 剩余数量
	 */
	@ApiModelProperty(name = "apportionRemainNum",value = "剩余数量")
	private BigDecimal apportionRemainNum;
	
	/**
	 * 体积
	 */
	@ApiModelProperty(name = "volume", value = "体积")
	private BigDecimal volume;
	
	/**
	 * 重量
	 */
	@ApiModelProperty(name = "weight", value = "重量")
	private BigDecimal weight;
	
	/**
	 * 箱数
	 */
	@ApiModelProperty(name = "boxNum", value = "箱数")
	private BigDecimal boxNum;
	
	/**
	 * 省份
	 */
	@ApiModelProperty(name = "province", value = "省份")
	private String province;
	
	/**
	 * 省份CODE
	 */
	@ApiModelProperty(name = "provinceCode", value = "省份CODE")
	private String provinceCode;
	
	/**
	 * 市
	 */
	@ApiModelProperty(name = "city", value = "市")
	private String city;
	
	/**
	 * 市CODE
	 */
	@ApiModelProperty(name = "cityCode", value = "市CODE")
	private String cityCode;
	
	/**
	 * 区
	 */
	@ApiModelProperty(name = "area", value = "区")
	private String area;
	
	/**
	 * 区CODE
	 */
	@ApiModelProperty(name = "areaCode", value = "区CODE")
	private String areaCode;
	
	/**
	 * 详细地址
	 */
	@ApiModelProperty(name = "address", value = "详细地址")
	private String address;
	
	/**
	 * 发货日期Str
	 */
	@ApiModelProperty(name = "deliverDateStr", value = "发货日期Str")
	private String deliverDateStr;
}
