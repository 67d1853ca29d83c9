/*
 * Maps one row of the re_insurance_premium_charging table to a Java object recording an inbound or
 * outbound stock movement, with the data used to price its insured value and settle the fee. Each
 * column is a private field whose accessors Lombok generates at compile time, so callers read and
 * write rows through the getX and setX methods. Monetary and quantity columns use BigDecimal, so
 * decimal amounts stay exact instead of being rounded through double. Other fields link a row to
 * shipping, warehouse, owner and billing records by storing their codes and ids as plain values,
 * not mapped associations. toString renders the whole object as JSON.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.util.JacksonUtil;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Table(name = "re_insurance_premium_charging")
public class ReInsurancePremiumChargingEo extends CubeBaseEo {

	/**
	 * 出/入库时间
	 */
	@Column(name = "in_out_time")
	private Date inOutTime;
	
	/**
	 * 出/入单号
	 */
	@Column(name = "document_no")
	private String documentNo;
	
	/**
	 * 关联单号
	 */
	@Column(name ="relevance_no")
	private String relevanceNo;
	
	/**
	 * 外部单号
	 */
	@Column(name ="external_order_no")
	private String externalOrderNo;
	
	/**
	 * 业务类型
	 */
	@Column(name ="business_type")
	private String businessType;
	
	/**
	 * 承运商编码
	 */
	@Column(name ="shipping_company_code")
	private String shippingCompanyCode;
	
	/**
	 * 承运商
	 */
	@Column(name ="shipping_company")
	private String shippingCompany;
	
	/**
	 * 物流运输方式（快递送货非快递）
	 */
	@Column(name ="shipping_type")
	private String shippingType;
	
	/**
	 * 物料编码
	 */
	@Column(name ="long_code")
	private String longCode;
	
	/**
	 * 物料名称
	 */
	@Column(name ="cargo_name")
	private String cargoName;
	
	/**
	 * 物料类型 0--普通 1--赠品
	 */
	@Column(name ="item_type")
	private Integer itemType;
	
	/**
	 * 逻辑仓编码
	 */
	@Column(name ="out_logic_warehouse_code")
	private String outLogicWarehouseCode;
	
	/**
	 * 逻辑仓名称
	 */
	@Column(name ="out_logic_warehouse_name")
	private String outLogicWarehouseName;
	
	/**
	 * 入逻辑仓编码
	 */
	@Column(name ="in_logic_warehouse_code")
	private String inLogicWarehouseCode;
	
	/**
	 * 入逻辑仓名称
	 */
	@Column(name ="in_logic_warehouse_name")
	private String inLogicWarehouseName;
	
	/**
	 * 出库货主ID
	 */
	@Column(name ="out_organization_id")
	private Long outOrganizationId;
	
	/**
	 * 出库货主
	 */
	@Column(name ="out_organization_name")
	private String outOrganizationName;
	
	/**
	 * 入库货主ID
	 */
	@Column(name ="in_organization_id")
	private Long inOrganizationId;
	
	/**
	 * 入库货主
	 */
	@Column(name ="in_organization_name")
	private String inOrganizationName;
	
	/**
	 * 费用归属货主ID
	 */
	@Column(name ="cost_belong_org_id")
	private Long costBelongOrgId;
	
	/**
	 * 费用归属货主code
	 */
	@Column(name ="cost_belong_org_code")
	private String costBelongOrgCode;
	
	/**
	 * 费用归属货主
	 */
	@Column(name ="cost_belong_org_name")
	private String costBelongOrgName;
	
	/**
	 * 出/入数量
	 */
	@Column(name ="quantity")
	private BigDecimal quantity;
	
	/**
	 * 推荐售价
	 */
	@Column(name ="recommend_price")
	private BigDecimal recommendPrice;
	
	/**
	 * 保价单价
	 */
	@Column(name ="insure_unit_price")
	private BigDecimal insureUnitPrice;
	
	/**
	 * 保价总价
	 */
	@Column(name ="insure_total_price")
	private BigDecimal insureTotalPrice;
	
	/**
	 * 使用的保价费率
	 */
	@Column(name ="use_insurance_rate")
	private BigDecimal useInsuranceRate;
	
	/**
	 * 使用的折扣
	 */
	@Column(name ="use_discount")
	private BigDecimal useDiscount;
	
	/**
	 * 物流配置表主键ID
	 */
	@Column(name ="logistics_setttings_id")
	private Long logisticsSetttingsId;
	
	/**
	 * 备注
	 */
	@Column(name ="remark")
	private String remark;
	
	/**
	 * 不收保价费理由
	 */
	@Column(name ="reason")
	private String reason;
	
	/**
	 * 组织ID
	 */
	@Column(name ="organization_id")
	private Long organizationId;
	
	/**
	 * 是否保价：标识物料是否为必填 1为必填，0为非必填
	 */
	@Column(name ="flag")
	private Integer flag;
	
	/**
	 * OMS订单备注
	 */
	@Column(name = "order_remark")
	private String orderRemark;

	/** 客户名称 */
	@Column(name = "customer_name")
	private String customerName;

	/** 客户地址 */
	@Column(name = "customer_address")
	private String customerAddress;

	/** 始发地 */
	@Column(name = "start_place")
	private String startPlace;

	/** 目的地 */
	@Column(name = "end_place")
	private String endPlace;

	/** 目的地编码 */
	@Column(name = "end_place_code")
	private String endPlaceCode;

	/** 收货省/市/区 */
	@Column(name = "end_province")
	private String endProvince;

	/** 收获省编码 */
	@Column(name = "end_province_code")
	private String endProvinceCode;

	/** 不赔金额 */
	@Column(name = "claim_price")
	private BigDecimal claimPrice;

	/** 不计费原因 */
	@Column(name = "no_billing_reason")
	private String noBillingReason;

	/** 是否计费过 */
	@Column(name = "billing_fee_flag")
	private Integer billingFeeFlag;

	/** 是否落单 */
	@Column(name = "placed_flag")
	private Integer placedFlag;

	/** 三方单的物流单号 */
	@Column(name = "wms_consignment_no")
	private String wmsConsignmentNo;

	/** 三方单号 */
	@Column(name = "out_document_no")
	private String outDocumentNo;

	/**
	 * Outbound physical warehouse code, stored beside the logical outbound warehouse columns;
	 * unlike the logical ones it has no inbound counterpart in this class.
	 */
	@Column(name = "out_physics_warehouse_code")
	private String outPhysicsWarehouseCode;

	/**
	 * Display name paired with outPhysicsWarehouseCode. Nothing here keeps the two consistent, so
	 * callers must set them together.
	 */
	@Column(name = "out_physics_warehouse_name")
	private String outPhysicsWarehouseName;

	/** 关联的日报ID */
	@Column(name = "link_daily_report_id")
	private Long linkDailyReportId;
	/**剔除标记日报ID */
	@Column(name = "much_flag_daily_report_id")
	private Long muchFlagDailyReportId;

	/**生成结算单时存结算单号 */
	@Column(name = "bill_id")
	private Long billId;

	/** 承运单号 */
	@Column(name = "transport_no", columnDefinition = "承运单号")
	private String transportNo;

	/** 收货人姓名 */
	@Column(name = "receiving_person", columnDefinition = "收货人姓名")
	private String receivingPerson;

	/** 批次 */
	@Column(name = "batch", columnDefinition = "批次")
	private String batch;

	/** 分摊数量 */
	@Column(name = "allocation_quantity", columnDefinition = "分摊数量")
	private BigDecimal allocationQuantity;

	/** 计费组织编码 */
	@Column(name = "billing_org_code", columnDefinition = "计费组织编码")
	private String billingOrgCode;

	/** 计费组织名称 */
	@Column(name = "billing_org_name", columnDefinition = "计费组织名称")
	private String billingOrgName;

	/** 关联主表id */
	@Column(name = "fee_id", columnDefinition = "关联主表id")
	private Long feeId;

	/**
	 * 计费类型：
	 * REGULAR_BILL=常规计费,
	 * INTERNAL_TRANSACTION=内部交易,
	 * MANUAL_ALLOCATION=人工分摊
	 */
	@Column(name = "bill_type", columnDefinition = "计费类型：REGULAR_BILL=常规计费,INTERNAL_TRANSACTION=内部交易,MANUAL_ALLOCATION=人工分摊")
	private String billType;

	/** 三方合单号 */
	@Column(name = "wms_merge_document_no")
	private String wmsMergeDocumentNo;

	/**
	 * Overrides Object.toString so that logging an entity prints its field values instead of a
	 * class name and hash code.
	 */
	@Override
	public String toString() {
		// Delegates to JacksonUtil.toJson. With default Jackson settings, properties are found
		// through public getters, so the Lombok-generated accessors decide which fields appear.
		// Each call builds a new string of the whole row, which gets costly in tight loops or
		// verbose logging.
		return JacksonUtil.toJson(this);
	}
	
}
