/*
 * Maps one row of the fin_logistics_report table to a Java object, with each field bound to its
 * column through a JPA @Column annotation and no logic of its own. A row records a single
 * logistics movement: its type and time, document codes, warehouses and owners on each side, the
 * carrier, quantities (bottles, boxes, volume, weight) next to the amounts used for pricing, fee
 * parts, destination address with region codes, billing status flags and a link to a daily report
 * id. Lombok @Data generates the getters, setters, toString, equals and hashCode, so the object
 * acts as a plain mutable data holder for whatever code reads and writes the table.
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
 * Because equals and hashCode are generated with callSuper = true, two instances count as equal
 * only when every field here and the fields compared by CubeBaseEo's own equals all match. Every
 * numeric and flag field uses a wrapper type (BigDecimal, Integer, Long), so an unset column reads
 * back as null rather than zero, and callers must check for null before doing arithmetic or
 * comparing status and flag values. Each date-like value is typed differently: outboundTime is a
 * Date, while billingDate and bookkeepingDate are plain Strings, and pieceVolume is a String
 * although volume is a BigDecimal. Any parsing or formatting of these Strings therefore happens
 * outside this class. Since hashCode depends on mutable fields, an instance should not be changed
 * while it is held in a hash-based set or map.
 */
@Table(name = "fin_logistics_report")
@Data
@EqualsAndHashCode(callSuper = true)
public class FinLogisticsReportEo extends CubeBaseEo {

    /**
     * 类型
     */
    @Column(name = "type")
    private String type;
    /**
     * 出库/入库时间
     */
    @Column(name = "outbound_time")
    private Date outboundTime;
    /**
     * 通知单号
     */
    @Column(name = "out_notice_code")
    private String outNoticeCode;
    /**
     * 出库单号
     */
    @Column(name = "outbound_code")
    private String outboundCode;
    /**
     * WMS出库单号
     */
    @Column(name = "wms_outbound_code")
    private String wmsOutboundCode;
    /**
     * 业务单号
     */
    @Column(name = "business_code")
    private String businessCode;
    /**
     * 仓库
     */
    @Column(name = "warehouse_name")
    private String warehouseName;
    /**
     * 物流承运单位
     */
    @Column(name = "logistic_company")
    private String logisticCompany;
    /**
     * 运输类型
     */
    @Column(name = "transport_type")
    private String transportType;
    /**
     * 物流单号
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
     * 箱（计价用）
     */
    @Column(name = "total_box")
    private BigDecimal totalBox;
    /**
     * 体积（计价用）
     */
    @Column(name = "total_volume")
    private BigDecimal totalVolume;
    /**
     * 重量（计价用）
     */
    @Column(name = "total_weight")
    private BigDecimal totalWeight;
    /**
     * 计费模式
     */
    @Column(name = "charge_mode")
    private String chargeMode;
    /**
     * 运费单价
     */
    @Column(name = "transport_price")
    private BigDecimal transportPrice;
    /**
     * 运输总金额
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
     * 燃油价格
     */
    @Column(name = "oil_price")
    private BigDecimal oilPrice;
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
     * 总运输费用
     */
    @Column(name = "total_transport_amount")
    private BigDecimal totalTransportAmount;
    /**
     * 运费分摊
     */
    @Column(name = "share_amount")
    private BigDecimal shareAmount;
    /**
     * 出库仓
     */
    @Column(name = "warehouse_out")
    private String warehouseOut;
    /**
     * 出库货主
     */
    @Column(name = "organization_out")
    private String organizationOut;
    /**
     * 入库仓
     */
    @Column(name = "warehouse_enter")
    private String warehouseEnter;
    /**
     * 入库货主
     */
    @Column(name = "organization_enter")
    private String organizationEnter;
    /**
     * 金额归属
     */
    @Column(name = "amount_attribution")
    private String amountAttribution;
    /**
     * 收件人
     */
    @Column(name = "harvest_people")
    private String harvestPeople;
    /**
     * 省/直辖市
     */
    @Column(name = "province")
    private String province;
    /**
     * 市/地级市
     */
    @Column(name = "city")
    private String city;
    /**
     * 区/县
     */
    @Column(name = "area")
    private String area;
    /**
     * 详细地址
     */
    @Column(name = "harvest_address")
    private String harvestAddress;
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
     * 物流承运单位code
     */
    @Column(name = "logistic_company_code")
    private String logisticCompanyCode;

    /**
     * 出库仓code
     */
    @Column(name = "warehouse_out_code")
    private String warehouseOutCode;

    /**
     * 入库仓code
     */
    @Column(name = "warehouse_enter_code")
    private String warehouseEnterCode;

    /**
     * 省,直辖市code
     */
    @Column(name = "province_code")
    private String provinceCode;

    /**
     * 市,地级市code
     */
    @Column(name = "city_code")
    private String cityCode;

    /**
     * 区/县code
     */
    @Column(name = "area_code")
    private String areaCode;

    /**
     * 业务类型/销售类型
     */
    @Column(name = "business_type")
    private String businessType;

    /**
     * 异常原因
     */
    @Column(name = "abnormal_causes")
    private String abnormalCauses;

    /**
     * 件均体积
     */
    @Column(name = "piece_volume")
    private String pieceVolume;
    /**
     * 开票日期
     */
    @Column(name = "billing_date")
    private String billingDate;
    /**
     * 记账日期
     */
    @Column(name = "bookkeeping_date")
    private String bookkeepingDate;
    /**
     * 收货方城市等级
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
     * 订单号
     */
    @Column(name = "transport_no")
    private String transportNo;
    /**
     * 暂不开票原因
     */
    @Column(name = "no_billing_reason")
    private String noBillingReason;
    /**
     * 是否收费
     */
    @Column(name = "billing_fee_flag")
    private Integer billingFeeFlag;
    /**
     * 是否已挂账
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;
    /**
     * 日报id
     */
    @Column(name = "link_daily_report_id")
    private Long linkDailyReportId;

}
