/*
 * Holds one row of the tr_trade_item table as a persistence entity that extends CubeBaseEo: each
 * private field is bound by name to a column through a javax.persistence @Column annotation. Every
 * field uses a wrapper or reference type, so a column with no value comes back as null rather than
 * zero or false. Values go in through the public setters and come out through the matching
 * getters. No accessor checks, converts, copies or derives anything, so any rule linking amounts,
 * counts, flags or dates must be kept by the code that fills and reads the entity.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  trade_item
 */
@Table(name = "tr_trade_item")
public class TradeItemEo extends CubeBaseEo {
    /**
     * 交易单号
     */
    @Column(name = "trade_no")
    private String tradeNo;

    /**
     * 父订单号
     */
    @Column(name = "parent_order_no")
    private String parentOrderNo;

    /**
     * 商品编号
     */
    @Column(name = "trade_item_no")
    private String tradeItemNo;

    /**
     * 商品来源
     */
    @Column(name = "item_src")
    private String itemSrc;

    /**
     * 商品体系
     */
    @Column(name = "catalog_serial")
    private String catalogSerial;

    /**
     * 体系名称
     */
    @Column(name = "catalog_name")
    private String catalogName;

    /**
     * 商品类型"1,'普通'
      2,'附赠'
      3,'表单'
      4,'虚拟商品'
     */
    @Column(name = "item_type")
    private Integer itemType;

    /**
     * 业务类型
     */
    @Column(name = "bus_type")
    private Integer busType;

    /**
     * 品牌
     */
    @Column(name = "brand_serial")
    private String brandSerial;

    /**
     * 商品号
     */
    @Column(name = "item_serial")
    private String itemSerial;

    /**
     * 商品编码
     */
    @Column(name = "item_code")
    private String itemCode;

    /**
     * 商品版本
     */
    @Column(name = "item_ver")
    private String itemVer;

    /**
     * 店铺类型
     */
    @Column(name = "shop_type")
    private String shopType;

    /**
     * 店铺id
     */
    @Column(name = "shop_id")
    private String shopId;

    /**
     * 商品SKU码
     */
    @Column(name = "sku_serial")
    private String skuSerial;

    /**
     * 商品SKU编号
     */
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * SKU名称
     */
    @Column(name = "sku_name")
    private String skuName;

    /**
     * 第三方SKU编号
     */
    @Column(name = "third_sku_serial")
    private String thirdSkuSerial;

    /**
     * 货源来源"OWN
      SELF
     */
    @Column(name = "cargo_src")
    private String cargoSrc;

    /**
     * 货源号
     */
    @Column(name = "cargo_serial")
    private String cargoSerial;

    /**
     * 货源编号
     */
    @Column(name = "cargo_code")
    private String cargoCode;

    /**
     * 商品名称
     */
    @Column(name = "item_name")
    private String itemName;

    /**
     * 商品数量
     */
    @Column(name = "item_num")
    private Integer itemNum;

    /**
     * 价格类型
     */
    @Column(name = "price_type")
    private Integer priceType;

    /**
     * 折扣率
     */
    @Column(name = "discount_rate")
    private BigDecimal discountRate;

    /**
     * 商品价格
     */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /**
     * 积分抵用量
     */
    @Column(name = "integral")
    private Integer integral;

    /**
     * 需要计算
     */
    @Column(name = "need_route")
    private Boolean needRoute;

    /**
     * 明细序
     */
    @Column(name = "line_num")
    private Integer lineNum;

    /**
     * 项目备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 单件商家优惠金额
     */
    @Column(name = "shop_discount_price")
    private BigDecimal shopDiscountPrice;

    /**
     * 单件平台优惠金额
     */
    @Column(name = "platform_discount_price")
    private BigDecimal platformDiscountPrice;

    /**
     * 商品行上计算后的应付金额
     */
    @Column(name = "pay_total_amount")
    private BigDecimal payTotalAmount;

    /**
     * 商品行上的折扣总金额
     */
    @Column(name = "discount_total_amount")
    private BigDecimal discountTotalAmount;

    /**
     * 活动优惠金额
     */
    @Column(name = "activity_discount_amount")
    private BigDecimal activityDiscountAmount;

    /**
     * 优惠券优惠金额
     */
    @Column(name = "coupon_discount_amount")
    private BigDecimal couponDiscountAmount;

    /**
     * 商品规格描述
     */
    @Column(name = "sku_desc")
    private String skuDesc;

    /**
     * 是否执行过优惠计算,1.true 执行，其他false
     */
    @Column(name = "discounted")
    private Integer discounted;

    /**
     * 不使用选择限额,0 否，1 是
     */
    @Column(name = "is_not_condition")
    private Integer isNotCondition;

    /**
     * 商品详情
     */
    @Column(name = "item_detail")
    private String itemDetail;

    /**
     * 商品原价
     */
    @Column(name = "item_orig_price")
    private BigDecimal itemOrigPrice;

    /**
     * 市场价
     */
    @Column(name = "item_market_price")
    private BigDecimal itemMarketPrice;

    /**
     * 物流费用
     */
    @Column(name = "freight_amount")
    private BigDecimal freightAmount;

    /**
     * 定制邮费
     */
    @Column(name = "make_freight_amount")
    private BigDecimal makeFreightAmount;

    /**
     * 周期购,0 否，1 是
     */
    @Column(name = "cycle_buy")
    private Integer cycleBuy;

    /**
     * 周期类型
     */
    @Column(name = "cycle_type")
    private Integer cycleType;

    /**
     * 周期值,1,2,3,4
     */
    @Column(name = "cycle_value")
    private String cycleValue;

    /**
     * 总周期数
     */
    @Column(name = "total_cycle_count")
    private Integer totalCycleCount;

    /**
     * 起始投递时间
     */
    @Column(name = "init_cycle_start")
    private Date initCycleStart;

    /**
     * 周期开始时间
     */
    @Column(name = "cycle_start")
    private Date cycleStart;

    /**
     * 周期结束时间
     */
    @Column(name = "cycle_end")
    private Date cycleEnd;

    /**
     * 周期购单数量
     */
    @Column(name = "cycle_item_num")
    private Integer cycleItemNum;

    /**
     * Integer, like the other counts here, so an unset column stays null; nothing in this class
     * relates it to cycleItemNum, totalCycleCount or deliveredNum, so keeping those counts
     * consistent is left to callers.
     */
    @Column(name = "complete_delivery_num")
    private Integer completeDeliveryNum;

    /**
     * Boolean rather than boolean, so there are three states: true, false, and null when the
     * column holds no value.
     */
    @Column(name = "gift")
    private Boolean gift;//是否是赠品（包括在活动中使用的赠品）

    /**
     * Stored on its own; no code here derives it from itemPrice, sellPrice or the discount
     * amounts, so whoever changes those must also set this field if the values are meant to agree.
     */
    @Column(name = "invoice_price")
    private BigDecimal invoicePrice;

    /**
     * 套餐id
     */
    @Column(name = "package_id")
    private Long packageId;

    /**
     * 套餐名称
     */
    @Column(name = "package_name")
    private String packageName;

    /**
     * 加价金额
     */
    @Column(name = "markup_amount")
    private BigDecimal markupAmount;

    /**
     * 加价的数量
     */
    @Column(name = "markup_num")
    private Integer markupNum;

    /**
     * Plain text, stored as given with no length or format check, so any limit comes from the
     * table's column definition.
     */
    @Column(name = "batch_no")
    private String batchNo;

    /**
     * Maps to nc_name; like every String field here it may be null or empty and is passed through
     * unchanged.
     */
    @Column(name = "nc_name")
    private String ncName;

    /**
     * A single Long id kept beside the String activityIds field further down; the two are separate
     * columns, and nothing in this class keeps them in step.
     */
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * Held separately from activityDiscountAmount and couponDiscountAmount; this class does not
     * add them into discountTotalAmount, so that total is only as current as its last setter call.
     */
    @Column(name = "member_discount_amount")
    private BigDecimal memberDiscountAmount;

    /**
     * Free text with no link to itemNum enforced here.
     */
    @Column(name = "unit")
    private String unit;

    /**
     * 商品原金额
     */
    @Column(name = "item_orig_amount")
    private BigDecimal itemOrigAmount;

    /**
     * userId is a String, while shareUserId and customerId are Long, so comparing them needs an
     * explicit conversion: "42".equals(42L) is false even when both mean the same id.
     */
    @Column(name = "user_id")
    private String userId;


    /**
     * A null here means no value was stored, so code that unboxes it to a primitive long must
     * check for null first or it throws NullPointerException.
     */
    @Column(name = "share_user_id")
    private Long shareUserId;

    @Column(name = "share_user_name")
    private String shareUserName;

    /**
     * Stored together with shareUserId and shareUserName, but nothing here requires the three
     * share fields to be all set or all null.
     */
    @Column(name = "share_user_mobile")
    private String shareUserMobile;

    /**
     * 分销信息
     */
    @Column(name = "distribution_info")
    private String distributionInfo;

    /**
     * 分销商类型
     */

    @Column(name = "distribution_range")
    private Integer distributionRange;

    /**
     * 提现用积分
     */
    @Column(name = "cash_out_point")
    private Long cashOutPoint;

    /**
     * 提现金额
     */
    @Column(name = "cash_out_amount")
    private BigDecimal cashOutAmount;

    /**
     * 参与活动
     */
    @Column(name = "activity_ids")
    private String activityIds;

    /**
     * Several ids can share this one String column; this class applies no separator or parsing, so
     * the text format is whatever the writing code uses, and readers must split it the same way.
     */
    @Column(name = "gift_sku_ids")
    private String giftSkuIds;

    /**
     * 赠品成本
     */
    @Column(name = "gift_cost")
    private BigDecimal giftCost;

    /**
     * 已发货数量
     */
    @Column(name = "delivered_num")
    private Integer deliveredNum;

    /**
     * 已退返余额积分兑换商品数量
     */
    @Column(name = "returned_num")
    private Integer returnedNum;

    /**
     * Long, unlike the Integer integral field, so combining point values from the two columns
     * needs a widening or narrowing conversion.
     */
    @Column(name = "present_point")
    private Long presentPoint;

    /**
     * Another price beside itemPrice, itemOrigPrice, itemMarketPrice and invoicePrice; none of
     * them is derived from another here, so calling code decides which one a calculation uses.
     */
    @Column(name = "sell_price")
    private BigDecimal sellPrice;

    /**
     * 返利金额
     */
    @Column(name = "rebate_amount")
    private BigDecimal rebateAmount;

    /**
     * getIfExchange can return null, so a condition like if (eo.getIfExchange()) throws
     * NullPointerException on an unset row, while Boolean.TRUE.equals(eo.getIfExchange()) treats
     * null as false.
     */
    @Column(name = "if_exchange")
    private Boolean ifExchange;

    /**
     * A Long customer id, a different type from the String userId above.
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * Money is held as BigDecimal; compare values with compareTo, because equals also compares
     * scale: new BigDecimal("5.0").equals(new BigDecimal("5.00")) is false, while compareTo
     * returns 0.
     */
    @Column(name = "add_amount")
    private BigDecimal addAmount;

    /**
     * No relation to payTotalAmount or addAmount is computed here; remainAmount must be
     * recalculated and set by the caller whenever its inputs change.
     */
    @Column(name = "remain_amount")
    private BigDecimal remainAmount;

    /**
     * The last mapped field; a new column needs both an annotated field and a setter and getter
     * pair below, following the same plain pattern.
     */
    @Column(name = "gift_deduction")
    private BigDecimal giftDeduction;

    /**
     * Setters assign the argument directly with no null check, trimming or validation, so a null
     * or empty trade number is stored as it is.
     */
    public void setTradeNo(String tradeNo){
        this.tradeNo = tradeNo;
    }

    /**
     * Getters return the stored reference itself; for String, Integer, Long, Boolean and
     * BigDecimal this cannot expose internal state, because those types are immutable.
     */
    public String getTradeNo(){
        return this.tradeNo;
    }

    public void setParentOrderNo(String parentOrderNo){
        this.parentOrderNo = parentOrderNo;
    }

    public String getParentOrderNo(){
        return this.parentOrderNo;
    }

    public void setTradeItemNo(String tradeItemNo){
        this.tradeItemNo = tradeItemNo;
    }

    public String getTradeItemNo(){
        return this.tradeItemNo;
    }

    public void setItemSrc(String itemSrc){
        this.itemSrc = itemSrc;
    }

    public String getItemSrc(){
        return this.itemSrc;
    }

    public void setCatalogSerial(String catalogSerial){
        this.catalogSerial = catalogSerial;
    }

    public String getCatalogSerial(){
        return this.catalogSerial;
    }

    public void setCatalogName(String catalogName){
        this.catalogName = catalogName;
    }

    public String getCatalogName(){
        return this.catalogName;
    }

    public void setItemType(Integer itemType){
        this.itemType = itemType;
    }

    public Integer getItemType(){
        return this.itemType;
    }

    public void setBusType(Integer busType){
        this.busType = busType;
    }

    public Integer getBusType(){
        return this.busType;
    }

    public void setBrandSerial(String brandSerial){
        this.brandSerial = brandSerial;
    }

    public String getBrandSerial(){
        return this.brandSerial;
    }

    public void setItemSerial(String itemSerial){
        this.itemSerial = itemSerial;
    }

    public String getItemSerial(){
        return this.itemSerial;
    }

    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }

    public String getItemCode(){
        return this.itemCode;
    }

    public void setItemVer(String itemVer){
        this.itemVer = itemVer;
    }

    public String getItemVer(){
        return this.itemVer;
    }

    public void setShopType(String shopType){
        this.shopType = shopType;
    }

    public String getShopType(){
        return this.shopType;
    }

    public void setShopId(String shopId){
        this.shopId = shopId;
    }

    public String getShopId(){
        return this.shopId;
    }

    public void setSkuSerial(String skuSerial){
        this.skuSerial = skuSerial;
    }

    public String getSkuSerial(){
        return this.skuSerial;
    }

    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    public String getSkuCode(){
        return this.skuCode;
    }

    public void setSkuName(String skuName){
        this.skuName = skuName;
    }

    public String getSkuName(){
        return this.skuName;
    }

    public void setThirdSkuSerial(String thirdSkuSerial){
        this.thirdSkuSerial = thirdSkuSerial;
    }

    public String getThirdSkuSerial(){
        return this.thirdSkuSerial;
    }

    public void setCargoSrc(String cargoSrc){
        this.cargoSrc = cargoSrc;
    }

    public String getCargoSrc(){
        return this.cargoSrc;
    }

    public void setCargoSerial(String cargoSerial){
        this.cargoSerial = cargoSerial;
    }

    public String getCargoSerial(){
        return this.cargoSerial;
    }

    public void setCargoCode(String cargoCode){
        this.cargoCode = cargoCode;
    }

    public String getCargoCode(){
        return this.cargoCode;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public String getItemName(){
        return this.itemName;
    }

    /**
     * Null, zero and negative counts are all accepted; arithmetic such as
     * BigDecimal.valueOf(getItemNum()) throws NullPointerException when the count was never set.
     */
    public void setItemNum(Integer itemNum){
        this.itemNum = itemNum;
    }

    public Integer getItemNum(){
        return this.itemNum;
    }

    public void setPriceType(Integer priceType){
        this.priceType = priceType;
    }

    public Integer getPriceType(){
        return this.priceType;
    }

    /**
     * No scale or range is enforced, so 0.8 and 0.80 are stored with their own scales and compare
     * unequal under equals.
     */
    public void setDiscountRate(BigDecimal discountRate){
        this.discountRate = discountRate;
    }

    public BigDecimal getDiscountRate(){
        return this.discountRate;
    }

    public void setItemPrice(BigDecimal itemPrice){
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemPrice(){
        return this.itemPrice;
    }

    public void setIntegral(Integer integral){
        this.integral = integral;
    }

    public Integer getIntegral(){
        return this.integral;
    }

    /**
     * Null is possible alongside true and false, so test with Boolean.TRUE.equals(getNeedRoute())
     * rather than unboxing.
     */
    public void setNeedRoute(Boolean needRoute){
        this.needRoute = needRoute;
    }

    public Boolean getNeedRoute(){
        return this.needRoute;
    }

    public void setLineNum(Integer lineNum){
        this.lineNum = lineNum;
    }

    public Integer getLineNum(){
        return this.lineNum;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }

    /**
     * A per-piece amount, like platformDiscountPrice below; any multiplication by itemNum to get a
     * line total happens outside this class.
     */
    public void setShopDiscountPrice(BigDecimal shopDiscountPrice){
        this.shopDiscountPrice = shopDiscountPrice;
    }

    public BigDecimal getShopDiscountPrice(){
        return this.shopDiscountPrice;
    }

    public void setPlatformDiscountPrice(BigDecimal platformDiscountPrice){
        this.platformDiscountPrice = platformDiscountPrice;
    }

    public BigDecimal getPlatformDiscountPrice(){
        return this.platformDiscountPrice;
    }

    /**
     * Stored as set; changing itemPrice, itemNum or any discount field does not update it.
     */
    public void setPayTotalAmount(BigDecimal payTotalAmount){
        this.payTotalAmount = payTotalAmount;
    }

    public BigDecimal getPayTotalAmount(){
        return this.payTotalAmount;
    }

    public void setDiscountTotalAmount(BigDecimal discountTotalAmount){
        this.discountTotalAmount = discountTotalAmount;
    }

    public BigDecimal getDiscountTotalAmount(){
        return this.discountTotalAmount;
    }

    public void setActivityDiscountAmount(BigDecimal activityDiscountAmount){
        this.activityDiscountAmount = activityDiscountAmount;
    }

    public BigDecimal getActivityDiscountAmount(){
        return this.activityDiscountAmount;
    }

    public void setCouponDiscountAmount(BigDecimal couponDiscountAmount){
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public BigDecimal getCouponDiscountAmount(){
        return this.couponDiscountAmount;
    }

    public void setSkuDesc(String skuDesc){
        this.skuDesc = skuDesc;
    }

    public String getSkuDesc(){
        return this.skuDesc;
    }

    /**
     * Null, 0 and 2 all count as not executed, since only 1 means executed;
     * Integer.valueOf(1).equals(getDiscounted()) tests this without unboxing a null.
     */
    public void setDiscounted(Integer discounted){
        this.discounted = discounted;
    }

    public Integer getDiscounted(){
        return this.discounted;
    }

    /**
     * Values other than 0 and 1 are accepted here without any check, and so is null.
     */
    public void setIsNotCondition(Integer isNotCondition){
        this.isNotCondition = isNotCondition;
    }

    public Integer getIsNotCondition(){
        return this.isNotCondition;
    }

    public void setItemDetail(String itemDetail){
        this.itemDetail = itemDetail;
    }

    public String getItemDetail(){
        return this.itemDetail;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice){
        this.itemOrigPrice = itemOrigPrice;
    }

    public BigDecimal getItemOrigPrice(){
        return this.itemOrigPrice;
    }

    public void setItemMarketPrice(BigDecimal itemMarketPrice){
        this.itemMarketPrice = itemMarketPrice;
    }

    public BigDecimal getItemMarketPrice(){
        return this.itemMarketPrice;
    }

    public void setFreightAmount(BigDecimal freightAmount){
        this.freightAmount = freightAmount;
    }

    public BigDecimal getFreightAmount(){
        return this.freightAmount;
    }

    public void setMakeFreightAmount(BigDecimal makeFreightAmount){
        this.makeFreightAmount = makeFreightAmount;
    }

    public BigDecimal getMakeFreightAmount(){
        return this.makeFreightAmount;
    }

    /**
     * Takes any Integer, including null; the 0/1 meaning is not enforced here, and cycleType,
     * cycleValue and the cycle dates are not cleared when this is set to 0.
     */
    public void setCycleBuy(Integer cycleBuy){
        this.cycleBuy = cycleBuy;
    }

    public Integer getCycleBuy(){
        return this.cycleBuy;
    }

    public void setCycleType(Integer cycleType){
        this.cycleType = cycleType;
    }

    public Integer getCycleType(){
        return this.cycleType;
    }

    public void setCycleValue(String cycleValue){
        this.cycleValue = cycleValue;
    }

    public String getCycleValue(){
        return this.cycleValue;
    }

    public void setTotalCycleCount(Integer totalCycleCount){
        this.totalCycleCount = totalCycleCount;
    }

    public Integer getTotalCycleCount(){
        return this.totalCycleCount;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so a later setTime on that object also
     * changes this entity's value.
     */
    public void setInitCycleStart(Date initCycleStart){
        this.initCycleStart = initCycleStart;
    }

    /**
     * Returns the same Date instance held in the field, so mutating the result alters
     * initCycleStart; the cycleStart and cycleEnd accessors below behave the same way.
     */
    public Date getInitCycleStart(){
        return this.initCycleStart;
    }

    public void setCycleStart(Date cycleStart){
        this.cycleStart = cycleStart;
    }

    public Date getCycleStart(){
        return this.cycleStart;
    }

    /**
     * No check that cycleEnd falls after cycleStart; an inverted range or a null end is stored
     * unchanged.
     */
    public void setCycleEnd(Date cycleEnd){
        this.cycleEnd = cycleEnd;
    }

    public Date getCycleEnd(){
        return this.cycleEnd;
    }

    public void setCycleItemNum(Integer cycleItemNum){
        this.cycleItemNum = cycleItemNum;
    }

    public Integer getCycleItemNum(){
        return this.cycleItemNum;
    }

    public void setCompleteDeliveryNum(Integer completeDeliveryNum){
        this.completeDeliveryNum = completeDeliveryNum;
    }

    public Integer getCompleteDeliveryNum(){
        return this.completeDeliveryNum;
    }

    public void setGift(Boolean gift){
        this.gift = gift;
    }

    /**
     * Unboxing this into a boolean throws NullPointerException when the gift column was null.
     */
    public Boolean getGift(){
        return this.gift;
    }

    public void setInvoicePrice(BigDecimal invoicePrice){
        this.invoicePrice = invoicePrice;
    }

    public BigDecimal getInvoicePrice(){
        return this.invoicePrice;
    }

    public void setPackageId(Long packageId){
        this.packageId = packageId;
    }

    public Long getPackageId(){
        return this.packageId;
    }

    public void setPackageName(String packageName){
        this.packageName = packageName;
    }

    public String getPackageName(){
        return this.packageName;
    }

    public void setMarkupAmount(BigDecimal markupAmount){
        this.markupAmount = markupAmount;
    }

    public BigDecimal getMarkupAmount(){
        return this.markupAmount;
    }

    public void setMarkupNum(Integer markupNum){
        this.markupNum = markupNum;
    }

    public Integer getMarkupNum(){
        return this.markupNum;
    }

    public void setBatchNo(String batchNo){
        this.batchNo = batchNo;
    }

    public String getBatchNo(){
        return this.batchNo;
    }

    public void setNcName(String ncName){
        this.ncName = ncName;
    }

    public String getNcName(){
        return this.ncName;
    }

    public void setActivityId(Long activityId){
        this.activityId = activityId;
    }

    public Long getActivityId(){
        return this.activityId;
    }

    public void setMemberDiscountAmount(BigDecimal memberDiscountAmount){
        this.memberDiscountAmount = memberDiscountAmount;
    }

    public BigDecimal getMemberDiscountAmount(){
        return this.memberDiscountAmount;
    }

    public void setUnit(String unit){
        this.unit = unit;
    }

    public String getUnit(){
        return this.unit;
    }

    /**
     * Set independently of itemOrigPrice and itemNum; this class computes no product of the two.
     */
    public void setItemOrigAmount(BigDecimal itemOrigAmount){
        this.itemOrigAmount = itemOrigAmount;
    }

    public BigDecimal getItemOrigAmount(){
        return this.itemOrigAmount;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return this.userId;
    }

    public void setShareUserId(Long shareUserId){
        this.shareUserId = shareUserId;
    }

    public Long getShareUserId(){
        return this.shareUserId;
    }

    public void setShareUserName(String shareUserName){
        this.shareUserName = shareUserName;
    }

    public String getShareUserName(){
        return this.shareUserName;
    }

    public void setShareUserMobile(String shareUserMobile){
        this.shareUserMobile = shareUserMobile;
    }

    public String getShareUserMobile(){
        return this.shareUserMobile;
    }

    public void setDistributionInfo(String distributionInfo){
        this.distributionInfo = distributionInfo;
    }

    public String getDistributionInfo(){
        return this.distributionInfo;
    }

    public void setDistributionRange(Integer distributionRange){
        this.distributionRange = distributionRange;
    }

    public Integer getDistributionRange(){
        return this.distributionRange;
    }

    /**
     * Points are held as Long, while cashOutAmount is a BigDecimal; no conversion between them
     * exists here.
     */
    public void setCashOutPoint(Long cashOutPoint){
        this.cashOutPoint = cashOutPoint;
    }

    public Long getCashOutPoint(){
        return this.cashOutPoint;
    }

    public void setCashOutAmount(BigDecimal cashOutAmount){
        this.cashOutAmount = cashOutAmount;
    }

    public BigDecimal getCashOutAmount(){
        return this.cashOutAmount;
    }

    public void setActivityIds(String activityIds){
        this.activityIds = activityIds;
    }

    public String getActivityIds(){
        return this.activityIds;
    }

    public void setGiftSkuIds(String giftSkuIds){
        this.giftSkuIds = giftSkuIds;
    }

    public String getGiftSkuIds(){
        return this.giftSkuIds;
    }

    public void setGiftCost(BigDecimal giftCost){
        this.giftCost = giftCost;
    }

    public BigDecimal getGiftCost(){
        return this.giftCost;
    }

    public void setDeliveredNum(Integer deliveredNum){
        this.deliveredNum = deliveredNum;
    }

    public Integer getDeliveredNum(){
        return this.deliveredNum;
    }

    /**
     * Not checked against deliveredNum or itemNum, so a returned count larger than either is
     * stored as given.
     */
    public void setReturnedNum(Integer returnedNum){
        this.returnedNum = returnedNum;
    }

    public Integer getReturnedNum(){
        return this.returnedNum;
    }

    public void setPresentPoint(Long presentPoint){
        this.presentPoint = presentPoint;
    }

    public Long getPresentPoint(){
        return this.presentPoint;
    }

    public void setSellPrice(BigDecimal sellPrice){
        this.sellPrice = sellPrice;
    }

    public BigDecimal getSellPrice(){
        return this.sellPrice;
    }

    public void setRebateAmount(BigDecimal rebateAmount){
        this.rebateAmount = rebateAmount;
    }

    public BigDecimal getRebateAmount(){
        return this.rebateAmount;
    }

    public void setIfExchange(Boolean ifExchange){
        this.ifExchange = ifExchange;
    }

    public Boolean getIfExchange(){
        return this.ifExchange;
    }

    public void setCustomerId(Long customerId){
        this.customerId = customerId;
    }

    public Long getCustomerId(){
        return this.customerId;
    }

    public void setAddAmount(BigDecimal addAmount){
        this.addAmount = addAmount;
    }

    public BigDecimal getAddAmount(){
        return this.addAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount){
        this.remainAmount = remainAmount;
    }

    public BigDecimal getRemainAmount(){
        return this.remainAmount;
    }

    public void setGiftDeduction(BigDecimal giftDeduction){
        this.giftDeduction = giftDeduction;
    }

    /**
     * Returns the stored BigDecimal or null; callers that sum amounts must handle null explicitly,
     * because BigDecimal.add(null) throws NullPointerException.
     */
    public BigDecimal getGiftDeduction(){
        return this.giftDeduction;
    }
}
