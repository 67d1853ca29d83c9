/*
 * Carries one row of an express-delivery cost report to API callers as a plain mutable bean. The
 * row holds order and tracking codes, warehouse and carrier data, weight and price parts,
 * organisation ownership, recipient location, status flags and audit data. No method computes,
 * validates or cross-checks anything: each setter stores its argument as given, null included, and
 * each getter returns the stored reference. Callers therefore own consistency between related
 * fields, such as the price parts and the freight total. The Swagger annotations only shape the
 * generated API documentation and do not affect behaviour.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel value is the model name listed in the Swagger documentation, and extending
 * BaseRespDto lets a row go wherever that base response type is expected.
 */
@ApiModel(value = "ExpressCostReportRespDto", description = "快递费用报表Eo对象")
public class ExpressCostReportRespDto extends BaseRespDto {
    /**
     * Every field is a boxed or reference type, so each starts as null and stays null until set;
     * unboxing a getter result such as getId() or an Integer flag into a primitive throws
     * NullPointerException when nothing was set.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * The class defines no constants or checks for the bill type codes, so any Integer, including
     * null, is accepted.
     */
    @ApiModelProperty(name = "billType", value = "单据类型")
    private Integer billType;

    /**
     * The month is kept as free text rather than a date type, so its format is whatever the
     * producer writes; nothing here parses or checks it.
     */
    @ApiModelProperty(name = "bookkeepingMonth", value = "记账月份")
    private String bookkeepingMonth;

    /**
     * Date is mutable and the setter keeps the very instance passed in, which the getter hands
     * back, so changing that Date object later changes what this row reports; the same holds for
     * lastUpdateTime.
     */
    @ApiModelProperty(name = "outboundTime", value = "出库时间")
    private Date outboundTime;

    /**
     * outboundCode and wmsOutboundCode are two independent strings; nothing links them or requires
     * either to be present.
     */
    @ApiModelProperty(name = "outboundCode", value = "出库单号")
    private String outboundCode;

    @ApiModelProperty(name = "wmsOutboundCode", value = "WMS出库单号")
    private String wmsOutboundCode;

    @ApiModelProperty(name = "businessCode", value = "业务单号")
    private String businessCode;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * These single-warehouse fields are separate from the transfer-out and transfer-in warehouse
     * fields further down; setting one group leaves the other untouched.
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    @ApiModelProperty(name = "logisticCode", value = "物流公司编码")
    private String logisticCode;

    @ApiModelProperty(name = "logisticCompany", value = "物流公司名称")
    private String logisticCompany;

    @ApiModelProperty(name = "transportType", value = "承运方式")
    private String transportType;

    /**
     * Charge mode codes have no constants here; any Integer is stored unchanged.
     */
    @ApiModelProperty(name = "chargeMode", value = "计算方式")
    private Integer chargeMode;

    @ApiModelProperty(name = "expressNo", value = "快递单号")
    private String expressNo;

    /**
     * No positivity check: a piece count of 0 or -3 is stored as given.
     */
    @ApiModelProperty(name = "pieceNum", value = "件数")
    private Long pieceNum;

    /**
     * volumeWeight and weight are kept side by side; this class does not pick which one drives
     * pricing.
     */
    @ApiModelProperty(name = "volumeWeight", value = "体积重")
    private BigDecimal volumeWeight;

    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    /**
     * The weight range is a text label, not numeric bounds, and nothing ties it to weight; a
     * weight of 12.5 can sit beside any label.
     */
    @ApiModelProperty(name = "weightRange", value = "重量范围")
    private String weightRange;

    /**
     * BigDecimal keeps amounts exact, but equals also compares scale, so 1.0 and 1.00 are unequal
     * by equals while compareTo returns 0; compare prices with compareTo.
     */
    @ApiModelProperty(name = "firstPrice", value = "首价")
    private BigDecimal firstPrice;

    /**
     * The four continued prices and continuedFreight are stored independently; setting
     * continuedOne to 2 and continuedTwo to 3 leaves continuedFreight at whatever was last set,
     * null by default.
     */
    @ApiModelProperty(name = "continuedOne", value = "续价1")
    private BigDecimal continuedOne;

    @ApiModelProperty(name = "continuedTwo", value = "续价2")
    private BigDecimal continuedTwo;

    @ApiModelProperty(name = "continuedThree", value = "续价3")
    private BigDecimal continuedThree;

    @ApiModelProperty(name = "continuedFour", value = "续价4")
    private BigDecimal continuedFour;

    @ApiModelProperty(name = "continuedFreight", value = "续价运费")
    private BigDecimal continuedFreight;

    @ApiModelProperty(name = "floatAmount", value = "旺季浮动金额")
    private BigDecimal floatAmount;

    @ApiModelProperty(name = "packingFreight", value = "包装费")
    private BigDecimal packingFreight;

    @ApiModelProperty(name = "incrementFreight", value = "增值费")
    private BigDecimal incrementFreight;

    /**
     * insureAmount and premium are independent amounts; no rate links them.
     */
    @ApiModelProperty(name = "insureAmount", value = "投保金额")
    private BigDecimal insureAmount;

    @ApiModelProperty(name = "premium", value = "保费")
    private BigDecimal premium;

    /**
     * adjustmentType is free text and adjustmentAmount carries no sign rule, so a negative amount
     * is stored unchanged whatever the type says.
     */
    @ApiModelProperty(name = "adjustmentType", value = "调整类型")
    private String adjustmentType;

    @ApiModelProperty(name = "adjustmentAmount", value = "调整金额")
    private BigDecimal adjustmentAmount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The total is stored, not derived: with firstPrice 10 and continuedFreight 5 set,
     * getTotalFreight() still returns null until setTotalFreight is called.
     */
    @ApiModelProperty(name = "totalFreight", value = "运费合计")
    private BigDecimal totalFreight;

    @ApiModelProperty(name = "outWarehouseCode", value = "调出仓编码")
    private String outWarehouseCode;

    @ApiModelProperty(name = "outWarehouseName", value = "调出仓名称")
    private String outWarehouseName;

    @ApiModelProperty(name = "outOrg", value = "出仓组织")
    private String outOrg;

    @ApiModelProperty(name = "outOrgCode", value = "出仓组织编码")
    private String outOrgCode;

    /**
     * Field, getter and setter all use the spelling inWarehous, so the bean property and the
     * Swagger name both read inWarehousCode; renaming only one of them splits the property name
     * from the documented one.
     */
    @ApiModelProperty(name = "inWarehousCode", value = "入仓编码")
    private String inWarehousCode;

    @ApiModelProperty(name = "inWarehousName", value = "入仓名称")
    private String inWarehousName;

    @ApiModelProperty(name = "inOrgCode", value = "入仓组织编码")
    private String inOrgCode;

    @ApiModelProperty(name = "inOrg", value = "入仓组织")
    private String inOrg;

    /**
     * freightOrg and freightOrgCode are set separately from the out and in organisation pairs;
     * nothing copies one into the other.
     */
    @ApiModelProperty(name = "freightOrg", value = "费用归属")
    private String freightOrg;

    @ApiModelProperty(name = "freightOrgCode", value = "费用归属编码")
    private String freightOrgCode;

    @ApiModelProperty(name = "consignee", value = "收件人")
    private String consignee;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    @ApiModelProperty(name = "area", value = "区/县")
    private String area;

    /**
     * Both coordinates share one string; the class neither splits nor parses it.
     */
    @ApiModelProperty(name = "lngLat", value = "经纬度")
    private String lngLat;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * No range check is made: a ratio of 1.5 or -0.2 is kept as given.
     */
    @ApiModelProperty(name = "ratio", value = "分摊比例")
    private BigDecimal ratio;

    /**
     * abnormalCauses and abnormal are stored separately, so a row can carry a cause text while the
     * flag reads 0, or the reverse.
     */
    @ApiModelProperty(name = "abnormalCauses", value = "异常原因")
    private String abnormalCauses;

    /**
     * Although documented as 0 or 1, the flag is an Integer, so setAbnormal(2) or
     * setAbnormal(null) is stored unchanged.
     */
    @ApiModelProperty(name = "abnormal", value = "异常标识0正常 1异常")
    private Integer abnormal;

    @ApiModelProperty(name = "cityLevel", value = "省市级别")
    private String cityLevel;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "easNo", value = "eas编码")
    private String easNo;

    /**
     * The billing date is a String while lastUpdateTime is a Date, so the two cannot be compared
     * without parsing this one.
     */
    @ApiModelProperty(name = "billingDate", value = "开单日期")
    private String billingDate;

    @ApiModelProperty(name = "lastUpdatePerson", value = "最后修改人")
    private String lastUpdatePerson;

    @ApiModelProperty(name = "lastUpdateTime", value = "最后修改时间")
    private Date lastUpdateTime;

    @ApiModelProperty(name = "noBillingReason", value = "不计费原因")
    private String noBillingReason;

    /**
     * Setting the flag to 0 does not require noBillingReason, and a reason can stay set while the
     * flag reads 1.
     */
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * placedFlag is documented as 0 or 1, but like the other flags it accepts any Integer.
     */
    @ApiModelProperty(name = "placedFlag", value = "是否已归档,0未归档,1已归档")
    private Integer placedFlag;

    /**
     * The related daily report row is held only as a Long id, not as an object, so reading it
     * needs a separate lookup.
     */
    @ApiModelProperty(name = "linkDailyReportId", value = "关联每日发货报表记录id")
    private Long linkDailyReportId;

    /**
     * The explicit no-argument constructor leaves every field null; rows are filled through the
     * setters afterwards.
     */
    public ExpressCostReportRespDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public Integer getBillType() {
        return this.billType;
    }

    public void setBookkeepingMonth(String bookkeepingMonth) {
        this.bookkeepingMonth = bookkeepingMonth;
    }

    public String getBookkeepingMonth() {
        return this.bookkeepingMonth;
    }

    public void setOutboundTime(Date outboundTime) {
        this.outboundTime = outboundTime;
    }

    public Date getOutboundTime() {
        return this.outboundTime;
    }

    public void setOutboundCode(String outboundCode) {
        this.outboundCode = outboundCode;
    }

    public String getOutboundCode() {
        return this.outboundCode;
    }

    public void setWmsOutboundCode(String wmsOutboundCode) {
        this.wmsOutboundCode = wmsOutboundCode;
    }

    public String getWmsOutboundCode() {
        return this.wmsOutboundCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessCode() {
        return this.businessCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getLogisticCode() {
        return this.logisticCode;
    }

    public void setLogisticCompany(String logisticCompany) {
        this.logisticCompany = logisticCompany;
    }

    public String getLogisticCompany() {
        return this.logisticCompany;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportType() {
        return this.transportType;
    }

    public void setChargeMode(Integer chargeMode) {
        this.chargeMode = chargeMode;
    }

    public Integer getChargeMode() {
        return this.chargeMode;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressNo() {
        return this.expressNo;
    }

    public void setPieceNum(Long pieceNum) {
        this.pieceNum = pieceNum;
    }

    public Long getPieceNum() {
        return this.pieceNum;
    }

    public void setVolumeWeight(BigDecimal volumeWeight) {
        this.volumeWeight = volumeWeight;
    }

    public BigDecimal getVolumeWeight() {
        return this.volumeWeight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public void setWeightRange(String weightRange) {
        this.weightRange = weightRange;
    }

    public String getWeightRange() {
        return this.weightRange;
    }

    public void setFirstPrice(BigDecimal firstPrice) {
        this.firstPrice = firstPrice;
    }

    public BigDecimal getFirstPrice() {
        return this.firstPrice;
    }

    public void setContinuedOne(BigDecimal continuedOne) {
        this.continuedOne = continuedOne;
    }

    public BigDecimal getContinuedOne() {
        return this.continuedOne;
    }

    public void setContinuedTwo(BigDecimal continuedTwo) {
        this.continuedTwo = continuedTwo;
    }

    public BigDecimal getContinuedTwo() {
        return this.continuedTwo;
    }

    public void setContinuedThree(BigDecimal continuedThree) {
        this.continuedThree = continuedThree;
    }

    public BigDecimal getContinuedThree() {
        return this.continuedThree;
    }

    public void setContinuedFour(BigDecimal continuedFour) {
        this.continuedFour = continuedFour;
    }

    public BigDecimal getContinuedFour() {
        return this.continuedFour;
    }

    public void setContinuedFreight(BigDecimal continuedFreight) {
        this.continuedFreight = continuedFreight;
    }

    public BigDecimal getContinuedFreight() {
        return this.continuedFreight;
    }

    public void setFloatAmount(BigDecimal floatAmount) {
        this.floatAmount = floatAmount;
    }

    public BigDecimal getFloatAmount() {
        return this.floatAmount;
    }

    public void setPackingFreight(BigDecimal packingFreight) {
        this.packingFreight = packingFreight;
    }

    public BigDecimal getPackingFreight() {
        return this.packingFreight;
    }

    public void setIncrementFreight(BigDecimal incrementFreight) {
        this.incrementFreight = incrementFreight;
    }

    public BigDecimal getIncrementFreight() {
        return this.incrementFreight;
    }

    /**
     * Here the getter comes before its setter, unlike most pairs above; the order has no effect on
     * behaviour.
     */
    public BigDecimal getInsureAmount() {
        return this.insureAmount;
    }

    public void setInsureAmount(BigDecimal insureAmount) {
        this.insureAmount = insureAmount;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public BigDecimal getPremium() {
        return this.premium;
    }

    public void setAdjustmentType(String adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public String getAdjustmentType() {
        return this.adjustmentType;
    }

    public void setAdjustmentAmount(BigDecimal adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public BigDecimal getAdjustmentAmount() {
        return this.adjustmentAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setTotalFreight(BigDecimal totalFreight) {
        this.totalFreight = totalFreight;
    }

    public BigDecimal getTotalFreight() {
        return this.totalFreight;
    }

    public void setOutWarehouseCode(String outWarehouseCode) {
        this.outWarehouseCode = outWarehouseCode;
    }

    public String getOutWarehouseCode() {
        return this.outWarehouseCode;
    }

    public void setOutWarehouseName(String outWarehouseName) {
        this.outWarehouseName = outWarehouseName;
    }

    public String getOutWarehouseName() {
        return this.outWarehouseName;
    }

    public void setOutOrg(String outOrg) {
        this.outOrg = outOrg;
    }

    public String getOutOrg() {
        return this.outOrg;
    }

    public void setOutOrgCode(String outOrgCode) {
        this.outOrgCode = outOrgCode;
    }

    public String getOutOrgCode() {
        return this.outOrgCode;
    }

    public void setInWarehousCode(String inWarehousCode) {
        this.inWarehousCode = inWarehousCode;
    }

    public String getInWarehousCode() {
        return this.inWarehousCode;
    }

    public void setInWarehousName(String inWarehousName) {
        this.inWarehousName = inWarehousName;
    }

    public String getInWarehousName() {
        return this.inWarehousName;
    }

    public void setInOrgCode(String inOrgCode) {
        this.inOrgCode = inOrgCode;
    }

    public String getInOrgCode() {
        return this.inOrgCode;
    }

    public void setInOrg(String inOrg) {
        this.inOrg = inOrg;
    }

    public String getInOrg() {
        return this.inOrg;
    }

    public void setFreightOrg(String freightOrg) {
        this.freightOrg = freightOrg;
    }

    public String getFreightOrg() {
        return this.freightOrg;
    }

    public void setFreightOrgCode(String freightOrgCode) {
        this.freightOrgCode = freightOrgCode;
    }

    public String getFreightOrgCode() {
        return this.freightOrgCode;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignee() {
        return this.consignee;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return this.area;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    public String getLngLat() {
        return this.lngLat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return this.address;
    }

    public void setRatio(BigDecimal ratio) {
        this.ratio = ratio;
    }

    public BigDecimal getRatio() {
        return this.ratio;
    }

    public void setAbnormalCauses(String abnormalCauses) {
        this.abnormalCauses = abnormalCauses;
    }

    public String getAbnormalCauses() {
        return this.abnormalCauses;
    }

    public void setAbnormal(Integer abnormal) {
        this.abnormal = abnormal;
    }

    public Integer getAbnormal() {
        return this.abnormal;
    }

    public void setCityLevel(String cityLevel) {
        this.cityLevel = cityLevel;
    }

    public String getCityLevel() {
        return this.cityLevel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setEasNo(String easNo) {
        this.easNo = easNo;
    }

    public String getEasNo() {
        return this.easNo;
    }

    public void setBillingDate(String billingDate) {
        this.billingDate = billingDate;
    }

    public String getBillingDate() {
        return this.billingDate;
    }

    public void setLastUpdatePerson(String lastUpdatePerson) {
        this.lastUpdatePerson = lastUpdatePerson;
    }

    public String getLastUpdatePerson() {
        return this.lastUpdatePerson;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Date getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * These last accessors read fields without the this prefix; they behave the same as the
     * earlier ones.
     */
    public String getNoBillingReason() {
        return noBillingReason;
    }

    public void setNoBillingReason(String noBillingReason) {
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
        this.placedFlag = placedFlag;
    }

    public Long getLinkDailyReportId() {
        return linkDailyReportId;
    }

    public void setLinkDailyReportId(Long linkDailyReportId) {
        this.linkDailyReportId = linkDailyReportId;
    }
}
