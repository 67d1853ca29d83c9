package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * fin_logistics_detail
 * </p>
 */
@Table(name = "fin_logistics_detail")
@Data
@EqualsAndHashCode(callSuper = true)
public class FinLogisticDetailEo extends CubeBaseEo {

    /**
     * 报表ID
     */
    @Column(name = "report_id")
    private String reportId;

    /**
     * 出库类型
     */
    @Column(name = "type")
    private String type;

    /**
     * 出库时间
     */
    @Column(name = "outbound_time")
    private Date outboundTime;

    /**
     * 出库通知编码
     */
    @Column(name = "out_notice_code")
    private String outNoticeCode;

    /**
     * 出库处理编码
     */
    @Column(name = "out_result_code")
    private String outResultCode;


    /**
     * 出库单号
     */
    @Column(name = "outbound_code")
    private String outboundCode;


    /**
     * wms_outbound_code
     */
    @Column(name = "wms_outbound_code")
    private String wmsOutboundCode;
    
    /**
     * wms_merge_document_no
     */
    @Column(name = "wms_merge_document_no")
    private String wmsMergeDocumentNo;

    /**
     * 业务单号 订单号 调拨单号之类
     */
    @Column(name = "business_code")
    private String businessCode;


    /**
     * 仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 仓库ID
     */
    @Column(name = "warehouse_id")
    private String warehouseId;

    /**
     * 物流公司
     */
    @Column(name = "logistic_company")
    private String logisticCompany;

    /**
     * 物流公司生成的ID
     */
    @Column(name = "logistic_Id")
    private String logisticId;

    /**
     * 运输方式
     */
    @Column(name = "transport_type")
    private String transportType;

    /**
     * 运输编码
     */
    @Column(name = "transport_code")
    private String transportCode;

    /**
     * 瓶
     */
    @Column(name = "bottle")
    private BigDecimal bottle;

    /**
     * 箱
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
     * 总箱数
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
     * 计费模式
     */
    @Column(name = "charge_mode")
    private String chargeMode;

    /**
     * 运输单价
     */
    @Column(name = "transport_price")
    private BigDecimal transportPrice;

    /**
     * 运输金额
     */
    @Column(name = "transport_amount")
    private BigDecimal transportAmount;

    /**
     * 最低收费
     */
    @Column(name = "min_charge")
    private BigDecimal minCharge;

    /**
     * 送货费
     */
    @Column(name = "delivery_amount")
    private BigDecimal deliveryAmount;

    /**
     * 卸货费
     */
    @Column(name = "unload_amount")
    private BigDecimal unloadAmount;

    /**
     * 油费单价
     */
    @Column(name = "oil_price")
    private BigDecimal oilPrice;

    /**
     * 总油费
     */
    @Column(name = "oil_total_price")
    private BigDecimal oilTotalPrice;

    /**
     * 特殊费用类型
     */
    @Column(name = "special_type")
    private String specialType;


    /**
     * 特殊费用
     */
    @Column(name = "special_amount")
    private BigDecimal specialAmount;

    /**
     * 合计金额
     */
    @Column(name = "total_transport_amount")
    private BigDecimal totalTransportAmount;

    /**
     * 分摊金额
     */
    @Column(name = "share_amount")
    private BigDecimal shareAmount;

    /**
     * 出库仓库
     */
    @Column(name = "warehouse_out")
    private String warehouseOut;


    /**
     * 出库机构
     */
    @Column(name = "organization_out")
    private String organizationOut;


    /**
     * 入库仓库
     */
    @Column(name = "warehouse_enter")
    private String warehouseEnter;


    /**
     * 入库机构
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
     * 状态
     */
    @Column(name = "status")
    private Integer status;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;


    /**
     * 物流公司编码
     */
    @Column(name = "logistic_company_code")
    private String logisticCompanyCode;

    /**
     * 出库仓库编码
     */
    @Column(name = "warehouse_out_code")
    private String warehouseOutCode;

    /**
     * 入库仓库编码
     */
    @Column(name = "warehouse_enter_code")
    private String warehouseEnterCode;

    /**
     * 省编码
     */
    @Column(name = "province_code")
    private String provinceCode;


    /**
     * 市编码
     */
    @Column(name = "city_code")
    private String cityCode;


    /**
     * 县/区编码
     */
    @Column(name = "area_code")
    private String areaCode;

    /**
     * 比例
     */
    @Column(name = "ratio")
    private BigDecimal ratio;


    /**
     * 计费类型
     */
    @Column(name = "business_type")
    private String businessType;


    /**
     * 异常原因
     */
    @Column(name = "abnormal_causes")
    private String abnormalCauses;


    /**
     * 体积段
     */
    @Column(name = "piece_volume")
    private String pieceVolume;

    /**
     * 开票时间
     */
    @Column(name = "billing_date")
    private String billingDate;


    /**
     * 入账时间
     */
    @Column(name = "bookkeeping_date")
    private String bookkeepingDate;

    /**
     * 城市等级
     */
    @Column(name = "city_level")
    private String cityLevel;

    /**
     * 客商名称
     */
    @Column(name = "customer_name")
    private String customerName;
    /**
     * EAS编码
     */
    @Column(name = "eas_no")
    private String easNo;

    /**
     * 物流模板区域
     */
    @Column(name = "logistics_template_area")
    private String logisticsTemplateArea;

    /**
     * 物流模板id
     */
    @Column(name = "logistics_template_id")
    private Long logisticsTemplateId;

    /**
     * 合同油价
     */
    @Column(name = "contract_oil_price")
    private BigDecimal contractOilPrice;

    /**
     * 物流衔接期油价
     */
    @Column(name = "link_oil_price")
    private BigDecimal linkOilPrice;

    /**
     * 物流衔接期油价浮动范围
     */
    @Column(name = "range_oil_price")
    private String rangeOilPrice;

    /**
     * 物流衔接期调整油价
     */
    @Column(name = "adjust_oil_price")
    private BigDecimal adjustOilPrice;

    /**
     * 合并角色
     */
    @Column(name = "merge_role")
    private Integer mergeRole;

    /**
     * 运输序列号
     */
    @Column(name = "transport_no")
    private String transportNo;

    /**
     * 未开票原因
     */
    @Column(name = "no_billing_reason")
    private String noBillingReason;

    /**
     * 开票费用选择
     */
    @Column(name = "billing_fee_flag")
    private Integer billingFeeFlag;

    /**
     * 是否自建
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;

    /**
     * 关联的日报id
     */
    @Column(name = "link_daily_report_id")
    private Long linkDailyReportId;

	/**
	 * 合并物流编码
	 */
	@Column(name = "merge_code")
	private String mergeCode;

	/**
	 * 计算单位名称
	 */
	@Column(name = "cal_unit_name")
	private String calUnitName;

	/**
	 * 货主名称
	 */
	@Column(name = "shop_name")
	private String shopName;

	/**
	 * 货主编码
	 */
	@Column(name = "shop_code")
	private String shopCode;
	
	/**
	 * 成本归属机构编码
	 */
	@Column(name = "cost_belong_org_code")
	private String costBelongOrgCode;

	/**
	 * 成本归属机构名称
	 */
	@Column(name = "cost_belong_org_name")
	private String costBelongOrgName;
	
	/**
	 * 是否分摊；1是，0否
	 */
	@Column(name="if_apportion", columnDefinition="是否分摊；1是，0否")
	private Integer ifApportion;
	
	/**
	 * 出库数量
	 */
	@Column(name="quantity", columnDefinition="出库数量")
	private BigDecimal quantity;
}
