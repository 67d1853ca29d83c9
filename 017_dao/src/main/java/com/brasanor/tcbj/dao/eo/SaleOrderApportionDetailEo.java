/*
 * Maps one detail line of an apportionment document in sale_order_apportion_detail to a mutable
 * bean over CubeBaseEo. A line refers to outside records through text numbers (orderNo,
 * platformOrderNo, documentNo, sourceBillEntryId) plus the numeric detailItemId. It also carries
 * the goods identity (cargoCode, longCode, cargoName, batch and two dates), a whole-number
 * quantity, money amounts and rates as BigDecimal, and two 0/1 flags. Each accessor only stores or
 * returns its field, and no amount is computed or cross-checked here, so the code that fills the
 * bean must keep any relation between price, discount and payable amounts.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *
 * 分摊明细单
 *
 */
@Table(name ="sale_order_apportion_detail")
public class SaleOrderApportionDetailEo extends CubeBaseEo{

    /**分摊单类型*/
    @Column(name ="type")
    private String type;

    /**销售出库单号*/
    @Column(name ="order_no")
    private String orderNo;

    /**平台单号*/
    @Column(name ="platform_order_no")
    private String platformOrderNo;

    /**原始单号明细ID*/
    @Column(name ="detail_item_id")
    private Long detailItemId;

    /**原始单号*/
    @Column(name ="document_no")
    private String documentNo;

    /**商品编码*/
    @Column(name ="cargo_code")
    private String cargoCode;

    /**赠品使用标准商品编码*/
    @Column(name ="long_code")
    private String longCode;

    /**商品名称*/
    @Column(name ="cargo_name")
    private String cargoName;

    /**批次*/
    @Column(name ="batch")
    private String batch;

    /**生产日期*/
    @Column(name ="produce_time")
    private Date produceTime;

    /**失效日期*/
    @Column(name ="expire_time")
    private Date expireTime;

    /**商品数量*/
    @Column(name ="quantity")
    private Integer quantity;

    /**含佣导入批价*/
    @Column(name ="tax_price")
    private BigDecimal taxPrice;

    /**销售限价*/
    @Column(name ="sale_price")
    private BigDecimal salePrice;

    /**商品成交价*/
    @Column(name ="actually_amount")
    private BigDecimal actuallyAmount;

    /**商品应付款*/
    @Column(name ="payable_amount")
    private BigDecimal payableAmount;

    /**优惠金额*/
    @Column(name ="discount_amount")
    private BigDecimal discountAmount;

    /**税率*/
    @Column(name ="tax_rate")
    private BigDecimal taxRate;

    /**仓库编码*/
    @Column(name ="warehouse_code")
    private String warehouseCode;

    /**原单据分录ID*/
    @Column(name ="source_bill_entry_id")
    private String sourceBillEntryId;

    /**是否赠品（0：否，1：是）*/
    @Column(name ="if_gift")
    private Integer ifGift;

    /**是否积分（0：否，1：是）*/
    @Column(name ="if_integral")
    private Integer ifIntegral;

    /**积分*/
    @Column(name ="total_score")
    private BigDecimal totalScore;

    /**成交价汇总交易价*/
    @Column(name ="transaction_price")
    private BigDecimal transactionPrice;

    /**优惠前金额*/
    @Column(name ="my_before_dis_amt")
    private BigDecimal myBeforeDisAmt;

    /**促销计算优惠(元)*/
    @Column(name ="my_promotion_dis")
    private BigDecimal myPromotionDis;

    /**销售退货金额*/
    @Column(name ="my_sale_return_dis")
    private BigDecimal mySaleReturnDis;

    /**
     * The three my-prefixed amounts are stored exactly as passed, scale included, so new
     * BigDecimal("1.0") and new BigDecimal("1.00") stay unequal under equals even though compareTo
     * treats them as the same amount.
     */
    public BigDecimal getMyBeforeDisAmt() {
        return myBeforeDisAmt;
    }

    public void setMyBeforeDisAmt(BigDecimal myBeforeDisAmt) {
        this.myBeforeDisAmt = myBeforeDisAmt;
    }

    public BigDecimal getMyPromotionDis() {
        return myPromotionDis;
    }

    public void setMyPromotionDis(BigDecimal myPromotionDis) {
        this.myPromotionDis = myPromotionDis;
    }

    public BigDecimal getMySaleReturnDis() {
        return mySaleReturnDis;
    }

    public void setMySaleReturnDis(BigDecimal mySaleReturnDis) {
        this.mySaleReturnDis = mySaleReturnDis;
    }

    /**
     * type is a free string with no enumeration here, and whatever value is set is kept as is for
     * the type column.
     */
    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    public String getOrderNo(){
        return this.orderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo){
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo(){
        return this.platformOrderNo;
    }

    /**
     * detailItemId is the only Long reference on the line, while sourceBillEntryId is kept as a
     * String, so the two cannot be compared without a conversion.
     */
    public void setDetailItemId(Long detailItemId){
        this.detailItemId = detailItemId;
    }

    public Long getDetailItemId(){
        return this.detailItemId;
    }

    public void setDocumentNo(String documentNo){
        this.documentNo = documentNo;
    }

    public String getDocumentNo(){
        return this.documentNo;
    }

    public void setCargoCode(String cargoCode){
        this.cargoCode = cargoCode;
    }

    public String getCargoCode(){
        return this.cargoCode;
    }

    /**
     * longCode is a second goods code kept beside cargoCode, and neither setter fills in or checks
     * the other.
     */
    public void setLongCode(String longCode){
        this.longCode = longCode;
    }

    public String getLongCode(){
        return this.longCode;
    }

    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }

    public String getCargoName(){
        return this.cargoName;
    }

    public void setBatch(String batch){
        this.batch = batch;
    }

    public String getBatch(){
        return this.batch;
    }

    /**
     * The Date setters keep the caller's object rather than a copy, and the getters return that
     * same object, so a later setTime on either side also changes the stored produce or expire
     * time.
     */
    public void setProduceTime(Date produceTime){
        this.produceTime = produceTime;
    }

    public Date getProduceTime(){
        return this.produceTime;
    }

    public void setExpireTime(Date expireTime){
        this.expireTime = expireTime;
    }

    public Date getExpireTime(){
        return this.expireTime;
    }

    /**
     * quantity is an Integer, so it holds whole units only, unlike the BigDecimal money fields,
     * and null means unset rather than zero.
     */
    public void setQuantity(Integer quantity){
        this.quantity = quantity;
    }

    public Integer getQuantity(){
        return this.quantity;
    }

    public void setTaxPrice(BigDecimal taxPrice){
        this.taxPrice = taxPrice;
    }

    public BigDecimal getTaxPrice(){
        return this.taxPrice;
    }

    public void setSalePrice(BigDecimal salePrice){
        this.salePrice = salePrice;
    }

    public BigDecimal getSalePrice(){
        return this.salePrice;
    }

    public void setActuallyAmount(BigDecimal actuallyAmount){
        this.actuallyAmount = actuallyAmount;
    }

    public BigDecimal getActuallyAmount(){
        return this.actuallyAmount;
    }

    public void setPayableAmount(BigDecimal payableAmount){
        this.payableAmount = payableAmount;
    }

    public BigDecimal getPayableAmount(){
        return this.payableAmount;
    }

    /**
     * discountAmount, payableAmount and actuallyAmount are independent fields. For example,
     * setting actuallyAmount to 100 and discountAmount to 10 does not make payableAmount 90: it
     * keeps whatever was last set, possibly null.
     */
    public void setDiscountAmount(BigDecimal discountAmount){
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountAmount(){
        return this.discountAmount;
    }

    /**
     * taxRate is stored as a plain BigDecimal with no scaling applied, so the class keeps whatever
     * form the caller passes.
     */
    public void setTaxRate(BigDecimal taxRate){
        this.taxRate = taxRate;
    }

    public BigDecimal getTaxRate(){
        return this.taxRate;
    }

    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode(){
        return this.warehouseCode;
    }

    public void setSourceBillEntryId(String sourceBillEntryId){
        this.sourceBillEntryId = sourceBillEntryId;
    }

    public String getSourceBillEntryId(){
        return this.sourceBillEntryId;
    }

    /**
     * ifGift and ifIntegral are Integer flags documented as 0 for no and 1 for yes, but their
     * setters accept any Integer, including null or 2, without checking.
     */
    public void setIfGift(Integer ifGift){
        this.ifGift = ifGift;
    }

    public Integer getIfGift(){
        return this.ifGift;
    }

    public void setIfIntegral(Integer ifIntegral){
        this.ifIntegral = ifIntegral;
    }

    public Integer getIfIntegral(){
        return this.ifIntegral;
    }

    /**
     * totalScore is a BigDecimal, so a fractional score such as 12.5 is kept with its scale.
     */
    public void setTotalScore(BigDecimal totalScore){
        this.totalScore = totalScore;
    }

    public BigDecimal getTotalScore(){
        return this.totalScore;
    }

    public void setTransactionPrice(BigDecimal transactionPrice){
        this.transactionPrice = transactionPrice;
    }

    public BigDecimal getTransactionPrice(){
        return this.transactionPrice;
    }
}
