/*
 * Maps one row of the fin_logistics_detail_charging table as a flat JPA entity, one Java field per
 * @Column. A row gathers what is needed to price one outbound shipment: its document numbers, the
 * source warehouse and carrier, counts, volume and weight, pricing inputs such as unit price,
 * minimum charge and fuel-rate fields, the resulting fee components, the consignee's location, and
 * the organization being billed. Lombok @Data generates the getters, setters, toString, equals and
 * hashCode, and the id and shared columns come from CubeBaseEo.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because of callSuper = true, equals and hashCode also compare the CubeBaseEo fields, so two rows
 * with identical charging data but different base values are unequal. Quantities, prices and
 * amounts are BigDecimal, which keeps their decimal values exact, and flags such as status,
 * mergeRole, billingFeeFlag and placedFlag are boxed Integers, so any of them reads as null when
 * the column is empty. Read each flag by its own comment. For billingFeeFlag, 0 means billed and 1
 * means not billed, while placedFlag uses 1 for yes. The billing and bookkeeping months are held
 * as Strings, not as Dates.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "fin_logistics_detail_charging")
public class FinLogisticDetailChargingEo extends CubeBaseEo {

	/**
	 * 报表类型
	 */
	@Column(name = "type")
	private String type;

	/**
	 * 出库时间(转账凭证日期)
	 */
	@Column(name = "outbound_time")
	private Date outboundTime;

	/**
	 * 原单号(出库通知单号)
	 */
	@Column(name = "out_notice_code")
	private String outNoticeCode;

	/**
	 * 发货确认单号
	 */
	@Column(name = "out_result_code")
	private String outResultCode;

	/**
	 * wms出库单号
	 */
	@Column(name = "outbound_code")
	private String outboundCode;

	/**
	 * wms出库批次号
	 */
	@Column(name = "wms_outbound_code")
	private String wmsOutboundCode;

	/**
	 * 合单号
	 */
	@Column(name = "wms_merge_document_no")
	private String wmsMergeDocumentNo;

	/**
	 * 业务类型
	 */
	@Column(name = "business_code")
	private String businessCode;

	/**
	 * 仓储方(原仓库)
	 */
	@Column(name = "warehouse_name")
	private String warehouseName;

	/**
	 * 原仓库编号
	 */
	@Column(name = "warehouse_code")
	private String warehouseCode;

	/**
	 * 原仓库物理ID
	 */
	@Column(name = "warehouse_id")
	private String warehouseId;

	/**
	 * 物流公司名称
	 */
	@Column(name = "logistic_company")
	private String logisticCompany;

	/**
	 * 物流公司ID
	 */
	@Column(name = "logistic_Id")
	private String logisticId;

	/**
	 * 运输方式
	 */
	@Column(name = "transport_type")
	private String transportType;

	/**
	 * 运输工具编号
	 */
	@Column(name = "transport_code")
	private String transportCode;

	/**
	 * 瓶数
	 */
	@Column(name = "bottle")
	private BigDecimal bottle;

	/**
	 * 件数
	 */
	@Column(name = "box")
	private BigDecimal box;

	/**
	 * 体积
	 */
	@Column(name = "volume")
	private BigDecimal volume;

	/**
	 * 重量
	 */
	@Column(name = "weight")
	private BigDecimal weight;

	/**
	 * 总件数
	 */
	@Column(name = "total_box")
	private BigDecimal totalBox;

	/**
	 * 总体积
	 */
	@Column(name = "total_volume")
	private BigDecimal totalVolume;

	/**
	 * 总重量
	 */
	@Column(name = "total_weight")
	private BigDecimal totalWeight;

	/**
	 * 计费方式
	 */
	@Column(name = "charge_mode")
	private String chargeMode;

	/**
	 * 运输单价
	 */
	@Column(name = "transport_price")
	private BigDecimal transportPrice;

	/**
	 * 运输费合计
	 */
	@Column(name = "transport_amount")
	private BigDecimal transportAmount;

	/**
	 * 最低收费
	 */
	@Column(name = "min_charge")
	private BigDecimal minCharge;

	/**
	 * 配送费
	 */
	@Column(name = "delivery_amount")
	private BigDecimal deliveryAmount;

	/**
	 * 卸货费
	 */
	@Column(name = "unload_amount")
	private BigDecimal unloadAmount;

	/**
	 * 燃油疏导费率
	 */
	@Column(name = "oil_price")
	private BigDecimal oilPrice;

	/**
	 * 燃油疏导费
	 */
	@Column(name = "oil_total_price")
	private BigDecimal oilTotalPrice;

	/**
	 * 特殊物流费类型
	 */
	@Column(name = "special_type")
	private String specialType;

	/**
	 * 特殊物流费
	 */
	@Column(name = "special_amount")
	private BigDecimal specialAmount;

	/**
	 * 物流费合计
	 */
	@Column(name = "total_transport_amount")
	private BigDecimal totalTransportAmount;

	/**
	 * 分摊费用
	 */
	@Column(name = "share_amount")
	private BigDecimal shareAmount;

	/**
	 * 调出方
	 */
	@Column(name = "warehouse_out")
	private String warehouseOut;

	/**
	 * 调出组织
	 */
	@Column(name = "organization_out")
	private String organizationOut;

	/**
	 * 调入方
	 */
	@Column(name = "warehouse_enter")
	private String warehouseEnter;

	/**
	 * 调入组织
	 */
	@Column(name = "organization_enter")
	private String organizationEnter;

	/**
	 * 金额归属
	 */
	@Column(name = "amount_attribution")
	private String amountAttribution;

	/**
	 * 收货人
	 */
	@Column(name = "harvest_people")
	private String harvestPeople;

	/**
	 * 省
	 */
	@Column(name = "province")
	private String province;

	/**
	 * 市
	 */
	@Column(name = "city")
	private String city;

	/**
	 * 区
	 */
	@Column(name = "area")
	private String area;

	/**
	 * 收货地址
	 */
	@Column(name = "harvest_address")
	private String harvestAddress;

	/**
	 * 经纬度
	 */
	@Column(name = "lng_lat")
	private String lngLat;

	/**
	 * 状态：1有效； 0无效
	 */
	@Column(name = "status")
	private Integer status;

	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;

	/**
	 * 物流公司编号
	 */
	@Column(name = "logistic_company_code")
	private String logisticCompanyCode;

	/**
	 * 调出方代号
	 */
	@Column(name = "warehouse_out_code")
	private String warehouseOutCode;

	/**
	 * 调入方代号
	 */
	@Column(name = "warehouse_enter_code")
	private String warehouseEnterCode;

	/**
	 * 省代号
	 */
	@Column(name = "province_code")
	private String provinceCode;

	/**
	 * 市代号
	 */
	@Column(name = "city_code")
	private String cityCode;

	/**
	 * 区代号
	 */
	@Column(name = "area_code")
	private String areaCode;

	/**
	 * 变速箱油占比
	 */
	@Column(name = "ratio")
	private BigDecimal ratio;

	/**
	 * 业务类型名称
	 */
	@Column(name = "business_type")
	private String businessType;

	/**
	 * 异常原因
	 */
	@Column(name = "abnormal_causes")
	private String abnormalCauses;

	/**
	 * 件体
	 */
	@Column(name = "piece_volume")
	private String pieceVolume;

	/**
	 * 入账月
	 */
	@Column(name = "billing_date")
	private String billingDate;

	/**
	 * 记账月
	 */
	@Column(name = "bookkeeping_date")
	private String bookkeepingDate;

	/**
	 * 城市级别
	 */
	@Column(name = "city_level")
	private String cityLevel;

	/**
	 * 客户名称
	 */
	@Column(name = "customer_name")
	private String customerName;

	/**
	 * eas编码
	 */
	@Column(name = "eas_no")
	private String easNo;

	/**
	 * 物流模版区域ID
	 */
	@Column(name = "logistics_template_area")
	private String logisticsTemplateArea;

	/**
	 * 物流模版ID
	 */
	@Column(name = "logistics_template_id")
	private Long logisticsTemplateId;

	/**
	 * 合同油价
	 */
	@Column(name = "contract_oil_price")
	private BigDecimal contractOilPrice;

	/**
	 * 油价变动关联油价
	 */
	@Column(name = "link_oil_price")
	private BigDecimal linkOilPrice;

	/**
	 * 燃油疏导费率段
	 */
	@Column(name = "range_oil_price")
	private String rangeOilPrice;

	/**
	 * 调整燃油疏导费率
	 */
	@Column(name = "adjust_oil_price")
	private BigDecimal adjustOilPrice;

	/**
	 * 合单角色
	 */
	@Column(name = "merge_role")
	private Integer mergeRole;

	/**
	 * 运输信息
	 */
	@Column(name = "transport_no")
	private String transportNo;

	/**
	 * 非正常计费原因
	 */
	@Column(name = "no_billing_reason")
	private String noBillingReason;

	/**
	 * 是否计费 0 是 1否 注意！ 不计费的单子不生成运费记录
	 */
	@Column(name = "billing_fee_flag")
	private Integer billingFeeFlag;

	/**
	 * 放置标记 0：否 1：是
	 */
	@Column(name = "placed_flag")
	private Integer placedFlag;

	/**
	 * 关联签收日报ID
	 */
	@Column(name = "link_daily_report_id")
	private Long linkDailyReportId;

	/**
	 * 合单编号
	 */
	@Column(name = "merge_code")
	private String mergeCode;

	/**
	 * 计算单位名称
	 */
	@Column(name = "cal_unit_name")
	private String calUnitName;

	/**
	 * 正向网点名称
	 */
	@Column(name = "shop_name")
	private String shopName;

	/**
	 * 正向网点编码
	 */
	@Column(name = "shop_code")
	private String shopCode;

	/**
	 * 业务外键、费用ID
	 */
	@Column(name = "fee_id", columnDefinition = "费用ID")
	private Long feeId;

	/**
	 * 计费类型BILL_TYPE
	 */
	@Column(name = "bill_type", columnDefinition = "计费类型")
	private String billType;

	/**
	 * 分摊数量
	 */
	@Column(name = "apportion_num", columnDefinition = "分摊数量")
	private BigDecimal apportionNum;

	/**
	 * 分摊体积
	 */
	@Column(name = "apportion_volume", columnDefinition = "分摊体积")
	private BigDecimal apportionVolume;

	/**
	 * 分摊重量
	 */
	@Column(name = "apportion_weight", columnDefinition = "分摊重量")
	private BigDecimal apportionWeight;

	/**
	 * 组织运费合计
	 */
	@Column(name = "org_total_transport_amount", columnDefinition = "组织运费合计")
	private BigDecimal orgTotalTransportAmount;

	/**
	 * 计费组织编码
	 */
	@Column(name = "billing_org_code", columnDefinition = "计费组织编码")
	private String billingOrgCode;

	/**
	 * 计费组织名称
	 */
	@Column(name = "billing_org_name", columnDefinition = "计费组织名称")
	private String billingOrgName;

	/**
	 * 出库数量
	 */
	@Column(name = "quantity", columnDefinition = "出库数量")
	private BigDecimal quantity;
}
