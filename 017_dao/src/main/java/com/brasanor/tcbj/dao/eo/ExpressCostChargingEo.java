/*
 * A persistence entity maps one row of the table re_express_cost_charging to an object, describing
 * one express freight charge. It carries the shipment's order and waybill numbers, sending and
 * receiving warehouses and organisations, weights and volume, tiered per-kilogram prices, the fee
 * parts and totals, the consignee's address, and status flags. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString at compile time, so the class has no
 * hand-written methods. Its only state is these fields plus whatever CubeBaseEo supplies. Callers
 * fill and read it field by field, with no call order required.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "re_express_cost_charging")
@Data
public class ExpressCostChargingEo extends CubeBaseEo {

    /**
     * 派送日报报表ID
     */
    @Column(name = "report_id")
    private Long reportId;
    /**
     * 账单类型  0-在仓  1-到仓  2-在仓到仓
     */
    @Column(name = "bill_type")
    private Integer billType;

    /**
     * 记账月份
     */
    @Column(name = "bookkeeping_month")
    private String bookkeepingMonth;
    /**
     * 出库时间
     */
    @Column(name = "outbound_time")
    private Date outboundTime;

    /**
     * 单号
     */
    @Column(name = "outbound_code")
    private String outboundCode;
    /**
     * 物理出库单
     */
    @Column(name = "wms_outbound_code")
    private String wmsOutboundCode;
    /**
     * 业务单号
     */
    @Column(name = "business_code")
    private String businessCode;

    /**
     * 单据类型
     */
    @Column(name = "business_type")
    private String businessType;
    /**
     * 仓库编码
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;
    /**
     * 仓库名称
     */
    @Column(name = "warehouse_name")
    private String warehouseName;
    /**
     * 物流公司编码
     */
    @Column(name = "logistic_code")
    private String logisticCode;
    /**
     * 物流公司
     */
    @Column(name = "logistic_company")
    private String logisticCompany;
    /**
     * 运输方式
     */
    @Column(name = "transport_type")
    private String transportType;
    /**
     * 计费方式 0-运费 1-包装费 2-回单费 等
     */
    @Column(name = "charge_mode")
    private Integer chargeMode;
    /**
     * 运单号
     */
    @Column(name = "express_no")
    private String expressNo;
    /**
     * 件数
     */
    @Column(name = "piece_num")
    private Long pieceNum;
    /**
     * 体积重
     */
    @Column(name = "volume_weight")
    private BigDecimal volumeWeight;
    /**
     * 实际重量
     */
    @Column(name = "weight")
    private BigDecimal weight;
    /**
     * 快递上报重量
     */
    @Column(name = "express_weight")
    private BigDecimal expressWeight;
    /**
     * 计费重量
     */
    @Column(name = "charged_weight")
    private BigDecimal chargedWeight;
    /**
     * 表格计算计费重量
     */
    @Column(name = "calculation_weight")
    private BigDecimal calculationWeight;

    /**
     * 重量区间  重量区间 0-首重 1-续1 2-续2 3-续3
     */
    @Column(name = "weight_range")
    private String weightRange;
    /**
     * 首重公斤价
     */
    @Column(name = "first_price")
    private BigDecimal firstPrice;
    /**
     * 续1公斤价
     */
    @Column(name = "continued_one")
    private BigDecimal continuedOne;
    /**
     * 续2公斤价
     */
    @Column(name = "continued_two")
    private BigDecimal continuedTwo;
    /**
     * 续3公斤价
     */
    @Column(name = "continued_three")
    private BigDecimal continuedThree;
    /**
     * 续4公斤价
     */
    @Column(name = "continued_four")
    private BigDecimal continuedFour;
    /**
     * 续重运费
     */
    @Column(name = "continued_freight")
    private BigDecimal continuedFreight;
    /**
     * 浮动金额
     */
    @Column(name = "float_amount")
    private BigDecimal floatAmount;
    /**
     * 包装费用
     */
    @Column(name = "packing_freight")
    private BigDecimal packingFreight;
    /**
     * 回单费
     */
    @Column(name = "return_fee")
    private BigDecimal returnFee ;
    /**
     * 增值服务费(偏远配送)
     */
    @Column(name = "increment_freight")
    private BigDecimal incrementFreight;
    /**
     * 保价金额
     */
    @Column(name = "insure_amount")
    private BigDecimal insureAmount;
    /**
     * 保费
     */
    @Column(name = "premium")
    private BigDecimal premium;
    /**
     * 调整金额类型
     */
    @Column(name = "adjustment_type")
    private String adjustmentType;
    /**
     * 调整金额
     */
    @Column(name = "adjustment_amount")
    private BigDecimal adjustmentAmount;
    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;
    /**
     * 总运费
     */
    @Column(name = "total_freight")
    private BigDecimal totalFreight;
    /**
     * 出库仓编码
     */
    @Column(name = "out_warehouse_code")
    private String outWarehouseCode;
    /**
     * 出库仓名称
     */
    @Column(name = "out_warehouse_name")
    private String outWarehouseName;
    /**
     * 出库组织
     */
    @Column(name = "out_org")
    private String outOrg;

    /**
     * 出库组织编码
     */
    @Column(name = "out_org_code")
    private String outOrgCode;

    /**
     * 入库仓编码
     */
    @Column(name = "in_warehouse_code")
    private String inWarehouseCode;

    /**
     * 入库仓名称
     */
    @Column(name = "in_warehouse_name")
    private String inWarehouseName;

    /**
     * 入库组织编码
     */
    @Column(name = "in_org_code")
    private String inOrgCode;

    /**
     * 入库组织
     */
    @Column(name = "in_org")
    private String inOrg;

    /**
     * 计费组织
     */
    @Column(name = "freight_org")
    private String freightOrg;

    /**
     * 计费组织编码
     */
    @Column(name = "freight_org_code")
    private String freightOrgCode;
    /**
     * 收件人
     */
    @Column(name = "consignee")
    private String consignee;
    /**
     * 省份
     */
    @Column(name = "province")
    private String province;
    /**
     * 城市
     */
    @Column(name = "city")
    private String city;
    /**
     * 区县
     */
    @Column(name = "area")
    private String area;
    /**
     * 经纬度
     */
    @Column(name = "lng_lat")
    private String lngLat;
    /**
     * 地址
     */
    @Column(name = "address")
    private String address;
    /**
     * 优惠折扣
     */
    @Column(name = "ratio")
    private BigDecimal ratio;
    /**
     * 异常原因
     */
    @Column(name = "abnormal_causes")
    private String abnormalCauses;
    /**
     * 异常标记  0-正常  1-异常
     */
    @Column(name = "abnormal")
    private Integer abnormal;
    /**
     * 城市等级
     */
    @Column(name = "city_level")
    private String cityLevel;
    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;
    /**
     * eas单号
     */
    @Column(name = "eas_no")
    private String easNo;
    /**
     * 账单日期
     */
    @Column(name = "billing_date")
    private String billingDate;
    /**
     * 最后更新人
     */
    @Column(name = "last_update_person")
    private String lastUpdatePerson;
    /**
     * 最后更新时间
     */
    @Column(name = "last_update_time")
    private Date lastUpdateTime;
    /**
     * 联系方式
     */
    @Column(name = "phone")
    private String phone;
    /**
     * 合同信息
     */
    @Column(name = "contract_info")
    private String contractInfo;

    /**
     * 合同区域信息
     */
    @Column(name = "contract_area_info")
    private String contractAreaInfo;

    /**
     * 体积
     */
    @Column(name = "volume")
    private BigDecimal volume;
    /**
     * 关联合同ID
     */
    @Column(name = "contract_id")
    private Long contractId;

    /**
     * 是否计算物流折扣
     */
    @Column(name = "calculate_discount_flag")
    private Boolean calculateDiscountFlag = false;

    /**
     * 不记入本期应扣原因
     */
    @Column(name = "no_billing_reason")
    private String noBillingReason;
    /**
     * 本期是否计入来源费用 0-是 1-否
     */
    @Column(name = "billing_fee_flag")
    private Integer billingFeeFlag;
    /**
     * 是否生成物流日报 0-是 1-否
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;
    /**
     * 物流日报关联的本期应扣id
     */
    @Column(name = "link_daily_report_id")
    private Long linkDailyReportId;
    /**
     * 快递返件重量
     */
    @Column(name = "express_back_remake")
    private BigDecimal expressBackRemake;
    /**
     * 差异重量
     */
    @Column(name = "weight_difference")
    private BigDecimal weightDifference;
    /**
     * E3单号
     */
    @ApiModelProperty(name = "e3No", value = "E3单号")
    @Column(name = "e3_no")
    private String e3No;

    /**
     * 出库通知单单号
     */
    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    @Column(name = "out_notice_no")
    private String outNoticeNo;

    /**
     * 托运单号
     */
    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    @Column(name = "consignment_no")
    private String consignmentNo;

    /**
     * OCS系统重量
     */
    @ApiModelProperty(name = "ocsSystemWeight", value = "OCS系统重量")
    @Column(name = "ocs_system_weight")
    private BigDecimal ocsSystemWeight;

    /**
     * 始发省
     */
    @ApiModelProperty(name = "beginDeliverProvince", value = "始发省")
    @Column(name = "begin_deliver_province")
    private String beginDeliverProvince;

    /**
     * 始发省编码
     */
    @ApiModelProperty(name = "beginDeliverProvinceCode", value = "始发省编码")
    @Column(name = "begin_deliver_province_code")
    private String beginDeliverProvinceCode;

    /**
     * 始发城市
     */
    @ApiModelProperty(name = "beginDeliverCity", value = "始发城市")
    @Column(name = "begin_deliver_city")
    private String beginDeliverCity;

    /**
     * 始发城市编码
     */
    @ApiModelProperty(name = "beginDeliverCityCode", value = "始发城市编码")
    @Column(name = "begin_deliver_city_code")
    private String beginDeliverCityCode;

    /**
     * 是否重复，1是 0否
     */
    @ApiModelProperty(name = "ifRepeat", value = "是否重复，1是 0否")
    @Column(name = "if_repeat")
    private Integer ifRepeat;

    /**
     * 是否总单，1是 0否
     */
    @ApiModelProperty(name = "masterOrder", value = "是否总单，1是 0否")
    @Column(name = "master_order")
    private Integer masterOrder;

    /**
     * 店铺
     */
    @ApiModelProperty(name = "shopName", value = "店铺")
    @Column(name = "shop_name")
    private String shopName;

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    @Column(name = "shop_code")
    private String shopCode;

    /**
     * WMS合单号
     */
    @ApiModelProperty(name = "wmsMergeDocumentNo", value = "WMS合单号")
    @Column(name = "wms_merge_document_no")
    private String wmsMergeDocumentNo;

    /**
     * 体积备注
     */
    @Column(name = "volume_remark", columnDefinition = "体积备注")
    private String volumeRemark;

    /**
     * 首价单价
     */
    @ApiModelProperty(name = "firstPricePer", value = "首价单价")
    @Column(name = "first_price_per")
    private BigDecimal firstPricePer;

    /**
     * 续价1单价
     */
    @ApiModelProperty(name = "continuedOnePer", value = "续价1单价")
    @Column(name = "continued_one_per")
    private BigDecimal continuedOnePer;

    /**
     * 续价2单价
     */
    @ApiModelProperty(name = "continuedTwoPer", value = "续价2单价")
    @Column(name = "continued_two_per")
    private BigDecimal continuedTwoPer;

    /**
     * 续价3单价
     */
    @ApiModelProperty(name = "continuedThreePer", value = "续价3单价")
    @Column(name = "continued_three_per")
    private BigDecimal continuedThreePer;

    /**
     * 续价4单价
     */
    @ApiModelProperty(name = "continuedFourPer", value = "续价4单价")
    @Column(name = "continued_four_per")
    private BigDecimal continuedFourPer;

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
     * 计费类型
     *
     * @see DailyDeliveryReportCostBelongDetailCostTypeEnum
     */
    @Column(name = "cost_type", columnDefinition = "计费类型DailyDeliveryReportCostBelongDetailCostTypeEnum")
    private String costType;

    /**
     * 分摊数量
     */
    @Column(name = "allocation_quantity", columnDefinition = "分摊数量")
    private BigDecimal allocationQuantity;

    /**
     * 分摊重量
     */
    @Column(name = "apportion_weight",columnDefinition = "分摊重量")
    private BigDecimal apportionWeight;

    /**
     * 组织运费合计
     */
    @Column(name = "org_total_freight",columnDefinition = "组织运费合计")
    private BigDecimal orgTotalFreight;

    /**
     * 原始明细id
     */
    @Column(name = "fee_id" ,columnDefinition = "原始明细id")
    private Long feeId;
}
