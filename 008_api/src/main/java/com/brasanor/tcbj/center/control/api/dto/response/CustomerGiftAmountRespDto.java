/*
 * Answers an allowance query made while an order is being placed. For one customer it gives the
 * gift total as money and as a count, how much of the allowance can be deducted, and what remains.
 * It also splits the allowances into usable and unusable lists and lists the gifts that are short.
 * Money and quantity are kept in separate BigDecimal pairs (total, deductible, remaining). Each
 * accessor is a plain get or set with no checks, and only amountEnough has a default.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.brasanor.tcbj.center.control.api.dto.request.BizOrderItemReqDto;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value="CustomerGiftAmountRespDto", description="下单时查询赠品额度相应对象Dto")
public class CustomerGiftAmountRespDto extends BaseVo {

    /**
     * Starts at 1 (enough), so a response that never sets it tells the caller the allowance covers
     * the gifts; a caller must set 0 to report a shortfall.
     */
    @ApiModelProperty(name = "amountEnough", value = "余额是否充足：0-不足，1-充足")
    private Integer amountEnough = 1;                   //余额是否充足

    @ApiModelProperty(name="customerCode", value="客户编号")
    private String customerCode;                    //客户编号

    @ApiModelProperty(name="customerName", value="客户名称")
    private String customerName;                    //客户名称

    /**
     * Total value of the order's gifts; giftTotalNum below is the matching count, and both use
     * BigDecimal.
     */
    @ApiModelProperty(name="giftTotalAmount", value="赠品总价")
    private BigDecimal giftTotalAmount;             //赠品总价

    @ApiModelProperty(name="giftTotalNum", value="赠品总数")
    private BigDecimal giftTotalNum;             //赠品总数

    /**
     * Part of the money allowance that can be applied to this order; deductGiftNum is the same
     * figure for quantity.
     */
    @ApiModelProperty(name="deductGiftAmount", value="额度可扣减（金额）")
    private BigDecimal deductGiftAmount;            //可扣减赠品额度(金额)

    @ApiModelProperty(name="deductGiftNum", value="额度可扣减（数量）")
    private BigDecimal deductGiftNum;               //可扣减赠品额度(数量)

    /**
     * Remaining gift value, paired with remainGiftNum on the quantity side; nothing in this class
     * ties it to the total or deductible fields, so each is set separately.
     */
    @ApiModelProperty(name="remainGiftAmount", value="赠品剩余价格")
    private BigDecimal remainGiftAmount;          //赠品剩余价格

    @ApiModelProperty(name="remainGiftNum", value="赠品剩余数量")
    private BigDecimal remainGiftNum;             //赠品剩余数量

    /**
     * Each element is a GiftAmountItemRespDto, whose own isUsable flag can be read alongside the
     * list it sits in.
     */
    @ApiModelProperty(name="validAmountList", value="可用额度")
    private List<GiftAmountItemRespDto> validAmountList;         //可用额度

    @ApiModelProperty(name="unusableAmountList", value="不可用额度")
    private List<GiftAmountItemRespDto> unusableAmountList;   //不可用额度

    /**
     * Holds response item DTOs, whereas controlGiftItems below holds request item DTOs from the
     * request package, so the two lists are not interchangeable.
     */
    @ApiModelProperty(name="giftsOfNotEnough", value="额度不足的赠品列表")
    private List<BizOrderItemRespDto> giftsOfNotEnough;      //额度不足的赠品列表

    /**
     * Controlled gifts as they arrived in the order request, typed as BizOrderItemReqDto.
     */
    @ApiModelProperty(name="controlGiftItems", value="受管控赠品")
    private List<BizOrderItemReqDto> controlGiftItems;      //受管控赠品

    public void setAmountEnough(final Integer amountEnough) {
        this.amountEnough = amountEnough;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setGiftTotalAmount(final BigDecimal giftTotalAmount) {
        this.giftTotalAmount = giftTotalAmount;
    }

    public void setGiftTotalNum(final BigDecimal giftTotalNum) {
        this.giftTotalNum = giftTotalNum;
    }

    public void setDeductGiftAmount(final BigDecimal deductGiftAmount) {
        this.deductGiftAmount = deductGiftAmount;
    }

    public void setDeductGiftNum(final BigDecimal deductGiftNum) {
        this.deductGiftNum = deductGiftNum;
    }

    public void setRemainGiftAmount(final BigDecimal remainGiftAmount) {
        this.remainGiftAmount = remainGiftAmount;
    }

    public void setRemainGiftNum(final BigDecimal remainGiftNum) {
        this.remainGiftNum = remainGiftNum;
    }

    public void setValidAmountList(final List<GiftAmountItemRespDto> validAmountList) {
        this.validAmountList = validAmountList;
    }

    public void setUnusableAmountList(final List<GiftAmountItemRespDto> unusableAmountList) {
        this.unusableAmountList = unusableAmountList;
    }

    public void setGiftsOfNotEnough(final List<BizOrderItemRespDto> giftsOfNotEnough) {
        this.giftsOfNotEnough = giftsOfNotEnough;
    }

    public void setControlGiftItems(final List<BizOrderItemReqDto> controlGiftItems) {
        this.controlGiftItems = controlGiftItems;
    }

    public Integer getAmountEnough() {
        return amountEnough;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public BigDecimal getGiftTotalAmount() {
        return giftTotalAmount;
    }

    public BigDecimal getGiftTotalNum() {
        return giftTotalNum;
    }

    public BigDecimal getDeductGiftAmount() {
        return deductGiftAmount;
    }

    public BigDecimal getDeductGiftNum() {
        return deductGiftNum;
    }

    public BigDecimal getRemainGiftAmount() {
        return remainGiftAmount;
    }

    public BigDecimal getRemainGiftNum() {
        return remainGiftNum;
    }

    public List<GiftAmountItemRespDto> getValidAmountList() {
        return validAmountList;
    }

    public List<GiftAmountItemRespDto> getUnusableAmountList() {
        return unusableAmountList;
    }

    public List<BizOrderItemRespDto> getGiftsOfNotEnough() {
        return giftsOfNotEnough;
    }

    public List<BizOrderItemReqDto> getControlGiftItems() {
        return controlGiftItems;
    }
}
