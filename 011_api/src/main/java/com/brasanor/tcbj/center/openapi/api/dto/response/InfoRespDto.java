/*
 * Carries the header of one order as a response object: ids of the requesting and supplying
 * parties, status and type codes, delivery and contact details, gift and discount amounts, totals
 * and timestamps. Every field is private and is reached only through a matching getter and setter
 * pair. Each pair stores or returns the value as given, with no validation, conversion or derived
 * values. Swagger's @ApiModel and @ApiModelProperty annotations attach the Chinese text on each
 * field to the generated API model documentation. There is no constructor beyond Java's implicit
 * no-argument one, so an instance starts with every field null and is filled by setters in any
 * order.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class declares no equals, hashCode or toString. Two instances with identical field values
 * are therefore equal only when they are the same object, and printing one shows Object's default
 * class name and hash.
 */
@ApiModel(value="订单表头：表头明细信息")
public class InfoRespDto {

    /**
     * Identifier fields such as this one are plain Strings. Nothing here checks their format or
     * emptiness, or that the referenced record exists.
     */
    @ApiModelProperty("订单id")
    private String id;

    @ApiModelProperty("要货方id")
    private String applyerId;

    @ApiModelProperty("供货方id")
    private String supplierId;

    @ApiModelProperty("订单号")
    private String no;

    @ApiModelProperty("分销类型")
    private String distributionType;

    @ApiModelProperty("分销商id")
    private String distributorId;

    @ApiModelProperty("订单组织")
    private String orgId;

    @ApiModelProperty("订单状态")
    private String orderStatus;

    /**
     * createDt and predictArriveDt are the only java.util.Date fields. The other time-like fields
     * further down are Strings, so code that reads timestamps from this object has to handle both
     * representations.
     */
    @ApiModelProperty("创建时间")
    private Date createDt;

    @ApiModelProperty("合同编号")
    private String contractNo;

    /**
     * Flag fields such as isReport, isDeliveryFreezed and isCreditManaged are Strings rather than
     * booleans. Any text is accepted, and null, empty and unrecognised values all pass through
     * unchanged, so each reader decides how to interpret them.
     */
    @ApiModelProperty("是否随批报告")
    private String isReport;

    @ApiModelProperty("预计到货日期")
    private Date predictArriveDt;

    @ApiModelProperty("发货优先级")
    private String deliveryLevelCode;

    @ApiModelProperty("订单类型,如普通订单、直运销售")
    private String orderTypeCode;
    @ApiModelProperty("是否暂停发货")
    private String isDeliveryFreezed;

    @ApiModelProperty("税码")
    private String taxCode;

    @ApiModelProperty("区域id")
    private String areaCode;

    @ApiModelProperty("币种")
    private String currencyCode;

    @ApiModelProperty("结算方式")
    private String settlementModeCode;

    @ApiModelProperty("交货方式")
    private String deliveryCode;

    @ApiModelProperty("是否信用暂挂")
    private String isCreditManaged;

    @ApiModelProperty("订单销售人员")
    private String salesman;

    @ApiModelProperty("订单销售人员名称")
    private String salesmanName;

    @ApiModelProperty("关联交易经销商id")
    private String relatedApplyerId;

    @ApiModelProperty("销售渠道")
    private String saleDistribution;

    @ApiModelProperty("订单分类，如要货单、退货单")
    private String nature;

    /**
     * Quantities are boxed Integers, so null tells an unset count apart from zero. Unboxing a null
     * one, as in int n = dto.getGiftQuantity(), throws NullPointerException.
     */
    @ApiModelProperty("实际审批数量")
    private Integer actGiftQuantity;

    @ApiModelProperty("赠品数量")
    private Integer giftQuantity;

    @ApiModelProperty("省份")
    private String province;

    @ApiModelProperty("城市")
    private String city;

    @ApiModelProperty("县城")
    private String county;

    /**
     * The description gives "1" as yes and absent or "0" as no. The String field still keeps
     * whatever is set, for example "2" or "yes", without rejecting it.
     */
    @ApiModelProperty("是否新的积分订单绑定方式（婴童特殊要求，值为1是，没有值或0为否）")
    private String newExchangeOrder;

    /**
     * The receiving contact and phone are free text, with no format check on the phone number.
     */
    @ApiModelProperty("收货联系人")
    private String contacts;

    @ApiModelProperty("收货联系人电话")
    private String phone;

    @ApiModelProperty("仓库归属地")
    private String storagePlace;

    @ApiModelProperty("收货地址")
    private String shippingAddress;

    /**
     * Although described as a number of days, expectDate is a String. Arithmetic on it needs a
     * parse such as Integer.parseInt, which throws NumberFormatException for null or non-numeric
     * text.
     */
    @ApiModelProperty("预计到达天数")
    private String expectDate;

    /**
     * disApplyerId carries the same description as distributorId but is a separate field. Setting
     * one leaves the other untouched, so producers must fill whichever one their consumers read.
     */
    @ApiModelProperty("分销商id")
    private String disApplyerId;

    /**
     * Most amounts from here on are Double, while totalMoney and netDiscountTotalMoney are
     * BigDecimal. Double addition is binary floating point, so 0.1 + 0.2 gives
     * 0.30000000000000004. To combine a Double with the BigDecimal fields, BigDecimal.valueOf(d)
     * converts through the double's shortest decimal string, whereas new BigDecimal(0.1) keeps the
     * full binary expansion.
     */
    @ApiModelProperty("免费赠品余量")
    private Double freeGiftTotal;

    @ApiModelProperty("产品折让总额")
    private Double discountTotalMoney;

    @ApiModelProperty("应退金额")
    private Double returnedMoney;

    @ApiModelProperty("退货超额金额")
    private Double retunsOvertopMoney;

    @ApiModelProperty("产品实际使用折让金额")
    private Double discountMoney;

    @ApiModelProperty("折让后金额")
    private Double remainMoney;

    @ApiModelProperty("罚金金额")
    private Double fineMoney;

    @ApiModelProperty("总数量")
    private Integer quantity;

    /**
     * totalMoney is BigDecimal, so equals is scale-sensitive. new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false, while compareTo returns 0.
     */
    @ApiModelProperty("总金额")
    private BigDecimal totalMoney;

    /**
     * netDiscountTotalMoney is BigDecimal while the related net discount fields below are Double.
     * Changing any of these types also changes the getter and setter signatures that callers
     * compile against.
     */
    @ApiModelProperty("网络品&赠品折让总额")
    private BigDecimal netDiscountTotalMoney;

    @ApiModelProperty("网络品(产品)使用网络品&赠品可用总额")
    private Double netDiscountCanuseMoney;

    @ApiModelProperty("网络品(产品)实际使用网络品&赠品折让金额")
    private Double netDiscountMoney;

    @ApiModelProperty("赠品使用网络品&赠品可用总额")
    private Double netGiftDiscountCanuseMoney;

    @ApiModelProperty("赠品实际使用网络品&赠品折让金额")
    private Double netGiftDiscountMoney;

    @ApiModelProperty("全品折让总额")
    private Double fullDiscountTotalMoney;

    @ApiModelProperty("产品使用全品可用总额")
    private Double fullDiscountCanuseMoney;

    @ApiModelProperty("产品实际使用全品折让金额")
    private Double fullDiscountMoney;

    @ApiModelProperty("赠品使用全品可用总额")
    private Double fullGiftDiscountCanuseMoney;

    @ApiModelProperty("赠品实际使用全品折让金额")
    private Double fullGiftDiscountMoney;

    @ApiModelProperty("全额退款金额")
    private Double retunsFullyMoney;

    /**
     * orderContacts and orderPhone are independent of contacts and phone above. Filling one pair
     * does not fill the other.
     */
    @ApiModelProperty("订单联系人")
    private String orderContacts;

    @ApiModelProperty("订单联系人电话")
    private String orderPhone;

    /**
     * orderDt, approveDt, financeApproveDt and lastUpdateDt are Strings, so their format is
     * whatever the producer wrote. Comparing them as text orders them in time only if every
     * producer uses one sortable layout such as year-month-day.
     */
    @ApiModelProperty("订单时间")
    private String orderDt;

    @ApiModelProperty("审批时间（业务审核）")
    private String approveDt;

    @ApiModelProperty("财务审批时间")
    private String financeApproveDt;

    @ApiModelProperty("最后更新时间")
    private String lastUpdateDt;

    @ApiModelProperty("经销商外围系统编码")
    private String clientAppNo;

    @ApiModelProperty("经销商名称")
    private String partnerName;

    @ApiModelProperty("租户名称")
    private String orgName;

    @ApiModelProperty("签署公司")
    private String signingCompany;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Each getter returns its field directly and each setter assigns its argument as is, with no
     * null check, trimming or copying. A null that is set is later returned as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyerId() {
        return applyerId;
    }

    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the stored Date reference itself, so a caller that calls setTime on the result
     * changes the value this object holds.
     */
    public Date getCreateDt() {
        return createDt;
    }

    /**
     * Keeps the caller's Date object rather than a copy. Mutating that Date after the call also
     * changes createDt here.
     */
    public void setCreateDt(Date createDt) {
        this.createDt = createDt;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getIsReport() {
        return isReport;
    }

    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    /**
     * Like createDt, predictArriveDt shares its Date reference with whoever set or read it.
     */
    public Date getPredictArriveDt() {
        return predictArriveDt;
    }

    public void setPredictArriveDt(Date predictArriveDt) {
        this.predictArriveDt = predictArriveDt;
    }

    public String getDeliveryLevelCode() {
        return deliveryLevelCode;
    }

    public void setDeliveryLevelCode(String deliveryLevelCode) {
        this.deliveryLevelCode = deliveryLevelCode;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getIsDeliveryFreezed() {
        return isDeliveryFreezed;
    }

    public void setIsDeliveryFreezed(String isDeliveryFreezed) {
        this.isDeliveryFreezed = isDeliveryFreezed;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSettlementModeCode() {
        return settlementModeCode;
    }

    public void setSettlementModeCode(String settlementModeCode) {
        this.settlementModeCode = settlementModeCode;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getIsCreditManaged() {
        return isCreditManaged;
    }

    public void setIsCreditManaged(String isCreditManaged) {
        this.isCreditManaged = isCreditManaged;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getRelatedApplyerId() {
        return relatedApplyerId;
    }

    public void setRelatedApplyerId(String relatedApplyerId) {
        this.relatedApplyerId = relatedApplyerId;
    }

    public String getSaleDistribution() {
        return saleDistribution;
    }

    public void setSaleDistribution(String saleDistribution) {
        this.saleDistribution = saleDistribution;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    /**
     * Returns the boxed value, which may be null if the setter was never called. Check for null
     * before unboxing or doing arithmetic on it.
     */
    public Integer getActGiftQuantity() {
        return actGiftQuantity;
    }

    public void setActGiftQuantity(Integer actGiftQuantity) {
        this.actGiftQuantity = actGiftQuantity;
    }

    public Integer getGiftQuantity() {
        return giftQuantity;
    }

    public void setGiftQuantity(Integer giftQuantity) {
        this.giftQuantity = giftQuantity;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getNewExchangeOrder() {
        return newExchangeOrder;
    }

    public void setNewExchangeOrder(String newExchangeOrder) {
        this.newExchangeOrder = newExchangeOrder;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStoragePlace() {
        return storagePlace;
    }

    public void setStoragePlace(String storagePlace) {
        this.storagePlace = storagePlace;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public String getDisApplyerId() {
        return disApplyerId;
    }

    public void setDisApplyerId(String disApplyerId) {
        this.disApplyerId = disApplyerId;
    }

    /**
     * Returns the boxed Double. Unboxing a null result, for example double d =
     * dto.getFreeGiftTotal(), throws NullPointerException, and the same holds for every Double
     * amount getter in this class.
     */
    public Double getFreeGiftTotal() {
        return freeGiftTotal;
    }

    public void setFreeGiftTotal(Double freeGiftTotal) {
        this.freeGiftTotal = freeGiftTotal;
    }

    public Double getDiscountTotalMoney() {
        return discountTotalMoney;
    }

    public void setDiscountTotalMoney(Double discountTotalMoney) {
        this.discountTotalMoney = discountTotalMoney;
    }

    public Double getReturnedMoney() {
        return returnedMoney;
    }

    public void setReturnedMoney(Double returnedMoney) {
        this.returnedMoney = returnedMoney;
    }

    public Double getRetunsOvertopMoney() {
        return retunsOvertopMoney;
    }

    public void setRetunsOvertopMoney(Double retunsOvertopMoney) {
        this.retunsOvertopMoney = retunsOvertopMoney;
    }

    public Double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public Double getRemainMoney() {
        return remainMoney;
    }

    public void setRemainMoney(Double remainMoney) {
        this.remainMoney = remainMoney;
    }

    public Double getFineMoney() {
        return fineMoney;
    }

    public void setFineMoney(Double fineMoney) {
        this.fineMoney = fineMoney;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    /**
     * Stores the given BigDecimal. BigDecimal is immutable, so sharing the reference with the
     * caller cannot let later caller code change this value, unlike the Date fields.
     */
    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public BigDecimal getNetDiscountTotalMoney() {
        return netDiscountTotalMoney;
    }

    public void setNetDiscountTotalMoney(BigDecimal netDiscountTotalMoney) {
        this.netDiscountTotalMoney = netDiscountTotalMoney;
    }

    public Double getNetDiscountCanuseMoney() {
        return netDiscountCanuseMoney;
    }

    public void setNetDiscountCanuseMoney(Double netDiscountCanuseMoney) {
        this.netDiscountCanuseMoney = netDiscountCanuseMoney;
    }

    public Double getNetDiscountMoney() {
        return netDiscountMoney;
    }

    public void setNetDiscountMoney(Double netDiscountMoney) {
        this.netDiscountMoney = netDiscountMoney;
    }

    public Double getNetGiftDiscountCanuseMoney() {
        return netGiftDiscountCanuseMoney;
    }

    public void setNetGiftDiscountCanuseMoney(Double netGiftDiscountCanuseMoney) {
        this.netGiftDiscountCanuseMoney = netGiftDiscountCanuseMoney;
    }

    public Double getNetGiftDiscountMoney() {
        return netGiftDiscountMoney;
    }

    public void setNetGiftDiscountMoney(Double netGiftDiscountMoney) {
        this.netGiftDiscountMoney = netGiftDiscountMoney;
    }

    public Double getFullDiscountTotalMoney() {
        return fullDiscountTotalMoney;
    }

    public void setFullDiscountTotalMoney(Double fullDiscountTotalMoney) {
        this.fullDiscountTotalMoney = fullDiscountTotalMoney;
    }

    public Double getFullDiscountCanuseMoney() {
        return fullDiscountCanuseMoney;
    }

    public void setFullDiscountCanuseMoney(Double fullDiscountCanuseMoney) {
        this.fullDiscountCanuseMoney = fullDiscountCanuseMoney;
    }

    public Double getFullDiscountMoney() {
        return fullDiscountMoney;
    }

    public void setFullDiscountMoney(Double fullDiscountMoney) {
        this.fullDiscountMoney = fullDiscountMoney;
    }

    public Double getFullGiftDiscountCanuseMoney() {
        return fullGiftDiscountCanuseMoney;
    }

    public void setFullGiftDiscountCanuseMoney(Double fullGiftDiscountCanuseMoney) {
        this.fullGiftDiscountCanuseMoney = fullGiftDiscountCanuseMoney;
    }

    public Double getFullGiftDiscountMoney() {
        return fullGiftDiscountMoney;
    }

    public void setFullGiftDiscountMoney(Double fullGiftDiscountMoney) {
        this.fullGiftDiscountMoney = fullGiftDiscountMoney;
    }

    public Double getRetunsFullyMoney() {
        return retunsFullyMoney;
    }

    public void setRetunsFullyMoney(Double retunsFullyMoney) {
        this.retunsFullyMoney = retunsFullyMoney;
    }

    public String getOrderContacts() {
        return orderContacts;
    }

    public void setOrderContacts(String orderContacts) {
        this.orderContacts = orderContacts;
    }

    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    /**
     * Returns the order time text exactly as set. No parsing or time-zone conversion happens here,
     * unlike createDt, which is held as a Date.
     */
    public String getOrderDt() {
        return orderDt;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
    }

    public String getApproveDt() {
        return approveDt;
    }

    public void setApproveDt(String approveDt) {
        this.approveDt = approveDt;
    }

    public String getLastUpdateDt() {
        return lastUpdateDt;
    }

    public void setLastUpdateDt(String lastUpdateDt) {
        this.lastUpdateDt = lastUpdateDt;
    }

    public String getClientAppNo() {
        return clientAppNo;
    }

    public void setClientAppNo(String clientAppNo) {
        this.clientAppNo = clientAppNo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSigningCompany() {
        return signingCompany;
    }

    public void setSigningCompany(String signingCompany) {
        this.signingCompany = signingCompany;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The financeApproveDt accessors sit after remark rather than beside approveDt. Their position
     * has no effect on JavaBeans property lookup, which goes by the get and set method names.
     */
    public String getFinanceApproveDt() {
        return financeApproveDt;
    }

    public void setFinanceApproveDt(String financeApproveDt) {
        this.financeApproveDt = financeApproveDt;
    }

}
