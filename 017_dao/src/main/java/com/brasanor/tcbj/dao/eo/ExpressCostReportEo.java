/*
 * Holds one record of the re_express_cost_report table: outbound and business identifiers, sending
 * and receiving warehouses with their organisations, the weights and price parts used for
 * charging, adjustments, the destination address, and anomaly and billing flags. Each field is
 * bound to a column by @Column and reached only through a plain getter and setter pair. The class
 * computes nothing and checks nothing, so callers must set consistent values themselves, for
 * example in the weight columns, the price parts and totalFreight. Every setter stores its
 * argument as given, null included, and every getter returns the stored reference.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "re_express_cost_report")
public class ExpressCostReportEo extends CubeBaseEo {
    /**
     * 账单类型
     */
    @Column(name = "bill_type")
    private Integer billType;
    /**
     * 入账月份
     */
    @Column(name = "bookkeeping_month")
    private String bookkeepingMonth;
    /**
     * 出库时间
     */
    @Column(name = "outbound_time")
    private Date outboundTime;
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
     * 业务类型
     */
    @Column(name = "business_type")
    private String businessType;
    /**
     * 寄件方
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;
    /**
     * OMS寄件仓
     */
    @Column(name = "warehouse_name")
    private String warehouseName;
    /**
     * 物流编码
     */
    @Column(name = "logistic_code")
    private String logisticCode;
    /**
     * 物流公司
     */
    @Column(name = "logistic_company")
    private String logisticCompany;
    /**
     * 运输类型
     */
    @Column(name = "transport_type")
    private String transportType;
    /**
     * 寄件方式
     */
    @Column(name = "charge_mode")
    private Integer chargeMode;
    /**
     * 快递单号
     */
    @Column(name = "express_no")
    private String expressNo;
    /**
     * 出库商品总件数
     */
    @Column(name = "piece_num")
    private Long pieceNum;
    /**
     * 体积重
     */
    @Column(name = "volume_weight")
    private BigDecimal volumeWeight;
    /**
     * 重量
     */
    @Column(name = "weight")
    private BigDecimal weight;
    /**
     * 快递单重量
     */
    @Column(name = "express_weight")
    private BigDecimal expressWeight;
    /**
     * 计费重量（KG）
     */
    @Column(name = "charged_weight")
    private BigDecimal chargedWeight;
    /**
     * 计重段
     */
    @Column(name = "weight_range")
    private String weightRange;
    /**
     * 首重单价
     */
    @Column(name = "first_price")
    private BigDecimal firstPrice;
    /**
     * 计费重量的续重1重量
     */
    @Column(name = "continued_one")
    private BigDecimal continuedOne;
    /**
     * 计费重量的续重2重量
     */
    @Column(name = "continued_two")
    private BigDecimal continuedTwo;
    /**
     * 计费重量的续重3重量
     */
    @Column(name = "continued_three")
    private BigDecimal continuedThree;
    /**
     * 计费重量的续重4重量
     */
    @Column(name = "continued_four")
    private BigDecimal continuedFour;
    /**
     * 续重费用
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
     * 增值费用
     */
    @Column(name = "increment_freight")
    private BigDecimal incrementFreight;
    /**
     * 保价费用
     */
    @Column(name = "insure_amount")
    private String insureAmount;
    /**
     * 保价费
     */
    @Column(name = "premium")
    private BigDecimal premium;
    /**
     * 调整类型
     */
    @Column(name = "adjustment_type")
    private String adjustmentType;
    /**
     * 调整金额
     */
    @Column(name = "adjustment_amount")
    private BigDecimal adjustmentAmount;
    /**
     * 调整备注
     */
    @Column(name = "remark")
    private String remark;
    /**
     * 物流单总费用
     */
    @Column(name = "total_freight")
    private BigDecimal totalFreight;
    /**
     * 寄件仓编码
     */
    @Column(name = "out_warehouse_code")
    private String outWarehouseCode;
    /**
     * 寄件仓
     */
    @Column(name = "out_warehouse_name")
    private String outWarehouseName;
    /**
     * 寄件仓所属组织
     */
    @Column(name = "out_org")
    private String outOrg;
    /**
     * 寄件仓所属组织code
     */
    @Column(name = "out_org_code")
    private String outOrgCode;
    /**
     * 收货仓编码
     */
    @Column(name = "in_warehouse_code")
    private String inWarehouseCode;
    /**
     * 收货仓
     */
    @Column(name = "in_warehouse_name")
    private String inWarehouseName;
    /**
     * 收货仓所属组织code
     */
    @Column(name = "in_org_code")
    private String inOrgCode;
    /**
     * 收货仓所属组织
     */
    @Column(name = "in_org")
    private String inOrg;
    /**
     * 运费归属组织
     */
    @Column(name = "freight_org")
    private String freightOrg;
    /**
     * 运费归属组织编码
     */
    @Column(name = "freight_org_code")
    private String freightOrgCode;
    /**
     * 收货人
     */
    @Column(name = "consignee")
    private String consignee;
    /**
     * 省
     */
    @Column(name = "province")
    private String province;
    /**
     * 城市
     */
    @Column(name = "city")
    private String city;
    /**
     * 地区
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
     * 同票占比
     */
    @Column(name = "ratio")
    private BigDecimal ratio;
    /**
     * 异常原因
     */
    @Column(name = "abnormal_causes")
    private String abnormalCauses;
    /**
     * 运费异常标识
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
     * EAS单号
     */
    @Column(name = "eas_no")
    private String easNo;
    /**
     * 账期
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
     * 不计费情况
     */
    @Column(name = "no_billing_reason")
    private String noBillingReason;
    /**
     * 计费标识
     */
    @Column(name = "billing_fee_flag")
    private Integer billingFeeFlag;
    /**
     * 位单标识
     */
    @Column(name = "placed_flag")
    private Integer placedFlag;

    /**
     * No Javadoc describes this column; it holds a Long id, and nothing in this class checks that
     * the id refers to an existing row.
     */
    @Column(name = "link_daily_report_id")
    private Long linkDailyReportId;

    /**
     * The column is mapped as a BigDecimal, so its accessors below read and write a number, not
     * text.
     */
    @Column(name = "express_back_remake")
    private BigDecimal expressBackRemake;

    public BigDecimal getExpressBackRemake() {
        return expressBackRemake;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference means no later change by the
     * caller can alter this value.
     */
    public void setExpressBackRemake(BigDecimal expressBackRemake) {
        this.expressBackRemake = expressBackRemake;
    }

    /**
     * 账单类型
     */
    public void setBillType(Integer billType) {
        // Integer rather than int lets the field stay null when no bill type is set; a caller that
        // unboxes getBillType() into an int gets a NullPointerException on null.
        this.billType = billType;
    }

    public Integer getBillType() {
        return this.billType;
    }

    /**
     * 入账月份
     */
    public void setBookkeepingMonth(String bookkeepingMonth) {
        // The month is free text with no format check here, so sorting or comparing it is
        // string-based and relies on every writer using the same format.
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public String getBookkeepingMonth() {
        return this.bookkeepingMonth;
    }

    /**
     * 出库时间
     */
    public void setOutboundTime(Date outboundTime) {
        // The Date reference is stored as given, so a caller that later mutates its own Date
        // object also changes this entity's value.
        this.outboundTime = outboundTime;
    }

    /**
     * Returns the same mutable Date, not a copy; calling setTime on the result changes the entity.
     */
    public Date getOutboundTime() {
        return this.outboundTime;
    }

    /**
     * 出库单code
     */
    public void setOutboundCode(String outboundCode) {
        // Stored without checks; this class sets no non-null or uniqueness rule, so nothing here
        // stops two records from sharing an outbound code.
        this.outboundCode = outboundCode;
    }

    public String getOutboundCode() {
        return this.outboundCode;
    }

    /**
     * WMS出库单号
     */
    public void setWmsOutboundCode(String wmsOutboundCode) {
        // Kept apart from outboundCode; setting one never updates the other.
        this.wmsOutboundCode = wmsOutboundCode;
    }

    public String getWmsOutboundCode() {
        return this.wmsOutboundCode;
    }

    /**
     * 业务单号
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessCode() {
        return this.businessCode;
    }

    /**
     * 业务类型
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    /**
     * 寄件仓
     */
    public void setWarehouseCode(String warehouseCode) {
        // warehouseCode/warehouseName and outWarehouseCode/outWarehouseName are separate columns,
        // and nothing here copies one pair into the other, so code that changes the sending
        // warehouse must set whichever pair its readers use.
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    /**
     * OMS寄件仓
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    /**
     * 物流公司code
     */
    public void setLogisticCode(String logisticCode) {
        // logisticCode and logisticCompany are independent; setting the code neither looks up nor
        // fills the company name.
        this.logisticCode = logisticCode;
    }

    public String getLogisticCode() {
        return this.logisticCode;
    }

    /**
     * 物流公司name
     */
    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public String getLogisticCompany() {
        return this.logisticCompany;
    }

    /**
     * 运输类型
     */
    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportType() {
        return this.transportType;
    }

    /**
     * 寄件方式
     */
    public void setChargeMode(Integer chargeMode) {
        // An Integer code with no list of values defined in this class; check for null before
        // unboxing the result of getChargeMode().
        this.chargeMode = chargeMode;
    }

    public Integer getChargeMode() {
        return this.chargeMode;
    }

    /**
     * 快递单号
     */
    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressNo() {
        return this.expressNo;
    }

    /**
     * 出库商品总件数
     */
    public void setPieceNum(Long pieceNum) {
        // Long allows null for an unknown count; zero and negative counts are not rejected here.
        this.pieceNum = pieceNum;
    }

    public Long getPieceNum() {
        return this.pieceNum;
    }

    /**
     * 体积重
     */
    public void setVolumeWeight(BigDecimal volumeWeight) {
        // volumeWeight, weight, expressWeight and chargedWeight are four independent columns; no
        // code here derives chargedWeight from the others, so whoever computes the charge must set
        // it explicitly.
        this.volumeWeight = volumeWeight;
    }

    public BigDecimal getVolumeWeight() {
        return this.volumeWeight;
    }

    /**
     * 重量
     */
    public void setWeight(BigDecimal weight) {
        // BigDecimal keeps its scale: 1.5 and 1.50 are unequal under equals but equal under
        // compareTo, so weights should be compared with compareTo.
        this.weight = weight;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    /**
     * 计费重量所属的计重段
     */
    public void setWeightRange(String weightRange) {
        // The range is held as text, not as numeric bounds, so matching a charged weight to its
        // range has to happen outside this class.
        this.weightRange = weightRange;
    }

    public String getWeightRange() {
        return this.weightRange;
    }

    /**
     * 首重单价
     */
    public void setFirstPrice(BigDecimal firstPrice) {
        // Stored as given; this class does not multiply it by any weight or add it into
        // totalFreight.
        this.firstPrice = firstPrice;
    }

    public BigDecimal getFirstPrice() {
        return this.firstPrice;
    }

    /**
     * 计费重量的续重1重量
     */
    public void setContinuedOne(BigDecimal continuedOne) {
        // The four continued-weight columns are separate BigDecimals; this class neither sums them
        // nor relates them to continuedFreight or chargedWeight.
        this.continuedOne = continuedOne;
    }

    public BigDecimal getContinuedOne() {
        return this.continuedOne;
    }

    /**
     * 计费重量的续重2重量
     */
    public void setContinuedTwo(BigDecimal continuedTwo) {
        this.continuedTwo = continuedTwo;
    }

    public BigDecimal getContinuedTwo() {
        return this.continuedTwo;
    }

    /**
     * 计费重量的续重3重量
     */
    public void setContinuedThree(BigDecimal continuedThree) {
        this.continuedThree = continuedThree;
    }

    public BigDecimal getContinuedThree() {
        return this.continuedThree;
    }

    /**
     * 计费重量的续重4重量
     */
    public void setContinuedFour(BigDecimal continuedFour) {
        this.continuedFour = continuedFour;
    }

    public BigDecimal getContinuedFour() {
        return this.continuedFour;
    }

    /**
     * 续重费用
     */
    public void setContinuedFreight(BigDecimal continuedFreight) {
        this.continuedFreight = continuedFreight;
    }

    public BigDecimal getContinuedFreight() {
        return this.continuedFreight;
    }

    /**
     * 浮动金额
     */
    public void setFloatAmount(BigDecimal floatAmount) {
        // No sign check is made, so any BigDecimal, negative ones included, is stored as passed.
        this.floatAmount = floatAmount;
    }

    public BigDecimal getFloatAmount() {
        return this.floatAmount;
    }

    /**
     * 包材费用
     */
    public void setPackingFreight(BigDecimal packingFreight) {
        this.packingFreight = packingFreight;
    }

    public BigDecimal getPackingFreight() {
        return this.packingFreight;
    }

    /**
     * 增值费用
     */
    public void setIncrementFreight(BigDecimal incrementFreight) {
        this.incrementFreight = incrementFreight;
    }

    public BigDecimal getIncrementFreight() {
        return this.incrementFreight;
    }

    /**
     * 保险金额
     */
    public void setInsureAmount(String insureAmount) {
        // insureAmount is a String while premium is a BigDecimal; arithmetic on insureAmount first
        // needs parsing, for example new BigDecimal(s), which throws NumberFormatException for
        // text that is not a number, such as an empty string.
        this.insureAmount = insureAmount;
    }

    public String getInsureAmount() {
        return this.insureAmount;
    }

    /**
     * 保价费
     */
    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public BigDecimal getPremium() {
        return this.premium;
    }

    /**
     * 调整类型
     */
    public void setAdjustmentType(String adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public String getAdjustmentType() {
        return this.adjustmentType;
    }

    /**
     * 调整金额
     */
    public void setAdjustmentAmount(BigDecimal adjustmentAmount) {
        // Stored separately from adjustmentType and remark; setting the amount does not require or
        // change either of them.
        this.adjustmentAmount = adjustmentAmount;
    }

    public BigDecimal getAdjustmentAmount() {
        return this.adjustmentAmount;
    }

    /**
     * 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * 单据总费用
     */
    public void setTotalFreight(BigDecimal totalFreight) {
        // totalFreight is stored, not computed: changing firstPrice, continuedFreight,
        // packingFreight, premium or adjustmentAmount does not update it, so a caller that changes
        // any part must reset the total itself.
        this.totalFreight = totalFreight;
    }

    public BigDecimal getTotalFreight() {
        return this.totalFreight;
    }

    /**
     * 寄件仓编码
     */
    public void setOutWarehouseCode(String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    public String getOutWarehouseCode() {
        return this.outWarehouseCode;
    }

    /**
     * 寄件仓
     */
    public void setOutWarehouseName(String outWarehouseName) {
        this.outWarehouseName = outWarehouseName;
    }

    public String getOutWarehouseName() {
        return this.outWarehouseName;
    }

    /**
     * 寄件仓所属组织
     */
    public void setOutOrg(String outOrg) {
        this.outOrg = outOrg;
    }

    public String getOutOrg() {
        return this.outOrg;
    }

    /**
     * 寄件仓所属组织code
     */
    public void setOutOrgCode(String outOrgCode) {
        this.outOrgCode = outOrgCode;
    }

    public String getOutOrgCode() {
        return this.outOrgCode;
    }

    /**
     * Unlike the other pairs, the getter comes before its setter here; order has no effect on the
     * mapping.
     */
    public String getInWarehouseCode() {
        return this.inWarehouseCode;
    }

    /**
     * 收货仓编码
     */
    public void setInWarehouseCode(String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    public String getInWarehouseName() {
        return this.inWarehouseName;
    }

    /**
     * 收货仓
     */
    public void setInWarehouseName(String inWarehouseName) {
        this.inWarehouseName = inWarehouseName;
    }

    /**
     * 收货仓所属组织code
     */
    public void setInOrgCode(String inOrgCode) {
        this.inOrgCode = inOrgCode;
    }

    public String getInOrgCode() {
        return this.inOrgCode;
    }

    /**
     * 收货仓所属组织
     */
    public void setInOrg(String inOrg) {
        this.inOrg = inOrg;
    }

    public String getInOrg() {
        return this.inOrg;
    }

    /**
     * 运费归属组织
     */
    public void setFreightOrg(String freightOrg) {
        // freightOrg and freightOrgCode are set separately, and nothing keeps the name and code of
        // one organisation in step; the same holds for the outOrg and inOrg pairs.
        this.freightOrg = freightOrg;
    }

    public String getFreightOrg() {
        return this.freightOrg;
    }

    /**
     * 运费归属组织编码
     */
    public void setFreightOrgCode(String freightOrgCode) {
        this.freightOrgCode = freightOrgCode;
    }

    public String getFreightOrgCode() {
        return this.freightOrgCode;
    }

    /**
     * 收货人
     */
    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignee() {
        return this.consignee;
    }

    /**
     * 省
     */
    public void setProvince(String province) {
        // province, city, area and address are separate strings; nothing here assembles a full
        // address or checks that the parts agree.
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    /**
     * 城市
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * 地区
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return this.area;
    }

    /**
     * 经纬度
     */
    public void setLngLat(String lngLat) {
        // Longitude and latitude share one String column; their order, separator and format are
        // not defined here, so parsing depends on what writers store.
        this.lngLat = lngLat;
    }

    public String getLngLat() {
        return this.lngLat;
    }

    /**
     * 地址
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * 同票占比
     */
    public void setRatio(BigDecimal ratio) {
        // Stored without a range check; nothing here limits the value to a range such as 0 to 1 or
        // checks totals across records.
        this.ratio = ratio;
    }

    public BigDecimal getRatio() {
        return this.ratio;
    }

    /**
     * 异常原因
     */
    public void setAbnormalCauses(String abnormalCauses) {
        this.abnormalCauses = abnormalCauses;
    }

    public String getAbnormalCauses() {
        return this.abnormalCauses;
    }

    /**
     * 运费异常标识
     */
    public void setAbnormal(Integer abnormal) {
        // abnormal and abnormalCauses are independent columns; setting the flag neither fills nor
        // clears the cause text, and the reverse holds too.
        this.abnormal = abnormal;
    }

    public Integer getAbnormal() {
        return this.abnormal;
    }

    /**
     * 城市等级
     */
    public void setCityLevel(String cityLevel) {
        // City level is held as a String, so any ordering of levels is text order unless a caller
        // maps the values.
        this.cityLevel = cityLevel;
    }

    public String getCityLevel() {
        return this.cityLevel;
    }

    /**
     * 客户名称
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    /**
     * EAS单号
     */
    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }

    public String getEasNo() {
        return this.easNo;
    }

    /**
     * 账期
     */
    public void setBillingDate(String billingDate) {
        // Held as a String, unlike outboundTime and lastUpdateTime, which are Date; no parsing or
        // format check happens here.
        this.billingDate = billingDate;
    }

    public String getBillingDate() {
        return this.billingDate;
    }

    /**
     * 最后更新人
     */
    public void setLastUpdatePerson(String lastUpdatePerson) {
        this.lastUpdatePerson = lastUpdatePerson;
    }

    public String getLastUpdatePerson() {
        return this.lastUpdatePerson;
    }

    /**
     * 最后更新时间
     */
    public void setLastUpdateTime(Date lastUpdateTime) {
        // Not filled automatically by this class; code that changes a record must call this setter
        // and setLastUpdatePerson itself.
        this.lastUpdateTime = lastUpdateTime;
    }

    public Date getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public BigDecimal getExpressWeight() {
        return expressWeight;
    }

    public void setExpressWeight(BigDecimal expressWeight) {
        this.expressWeight = expressWeight;
    }

    public BigDecimal getChargedWeight() {
        return chargedWeight;
    }

    /**
     * Set directly with no calculation; see the weight columns above for the values it sits
     * beside.
     */
    public void setChargedWeight(BigDecimal chargedWeight) {
        this.chargedWeight = chargedWeight;
    }

    public String getNoBillingReason() {
        return noBillingReason;
    }

    public void setNoBillingReason(String noBillingReason) {
        // noBillingReason and billingFeeFlag are stored independently; no code here clears the
        // reason when the flag changes.
        this.noBillingReason = noBillingReason;
    }

    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    public void setBillingFeeFlag(Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    public Integer getPlacedFlag() {
        return placedFlag;
    }

    public void setPlacedFlag(Integer placedFlag) {
        // An Integer flag with no list of values defined here; null is possible and must be
        // checked before unboxing.
        this.placedFlag = placedFlag;
    }

    public Long getLinkDailyReportId() {
        return linkDailyReportId;
    }

    public void setLinkDailyReportId(Long linkDailyReportId) {
        // Passing null clears the stored link; no lookup of the referenced id happens here.
        this.linkDailyReportId = linkDailyReportId;
    }
}
