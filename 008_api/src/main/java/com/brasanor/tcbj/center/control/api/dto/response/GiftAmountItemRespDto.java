/*
 * Describes one of a customer's gift allowance records as offered when an order is placed. It
 * records which rule the allowance comes from, whether it counts quantity or money, which gifts it
 * covers and its validity dates. Several amounts track what is usable, deducted, newly added by
 * this order and accumulated. isNew, status and isUsable default to 0 and selected to null, so a
 * new record reads as old, inactive and unusable until set. Both dates are written and read by
 * fastjson in yyyy-MM-dd form.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value="GiftAmountItemRespDto", description="下单时赠品规则itemDto")
public class GiftAmountItemRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "用户赠品额度记录ID")
    private Long id;

    @ApiModelProperty(name = "ruleId", value = "管控规则主键ID")
    private Long ruleId;

    /**
     * 1 lets the allowance accumulate and 0 does not; totalAmount holds the accumulated usable
     * figure.
     */
    @ApiModelProperty(name = "isAccumulate", value = "是否累计；0：不累计；1：累计")
    private Integer isAccumulate;

    /**
     * 0 makes every amount field in this record a quantity and 1 a money value; for example,
     * usableAmount 5 means five units with amountType 0 and five in currency with amountType 1.
     */
    @ApiModelProperty(name = "amountType", value = "额度类型,0：数量；1：金额")
    private Integer amountType;

    @ApiModelProperty(name = "isNew", value = "是否本单新增 1-本单新增，0-非本单新增")
    private Integer isNew = 0;

    @ApiModelProperty(name = "usableAmount", value = "可用金额/数量")
    private BigDecimal usableAmount;

    /**
     * Codes of the gifts this allowance can be spent on, held as plain Strings.
     */
    @ApiModelProperty(name = "giftList", value = "适用的赠品列表")
    private List<String> giftList;

    /**
     * fastjson writes and reads this date as yyyy-MM-dd, so any time of day is lost in the JSON
     * form; loseTime below uses the same format.
     */
    @ApiModelProperty(name = "vaildTime", value = "额度生效时间")
    @JSONField(format = "yyyy-MM-dd")
    private Date vaildTime;

    @ApiModelProperty(name = "loseTime", value = "额度失效时间")
    @JSONField(format = "yyyy-MM-dd")
    private Date loseTime;

    /**
     * Amount or count taken from this allowance for the current order, in the unit set by
     * amountType.
     */
    @ApiModelProperty(name = "deductAmount", value = "抵扣金额/数量")
    private BigDecimal deductAmount;

    /**
     * Unlike the other flags it has no default and stays null until set; 1 marks the allowance as
     * chosen and 0 as not chosen.
     */
    @ApiModelProperty(name = "selected", value = "是否选中 0-未选中，1-选中")
    private Integer selected;

    @ApiModelProperty(name="status",value="额度状态 1-生效，0-失效")
    private Integer status = 0;

    /**
     * Amount this order adds to the allowance, read alongside isNew, which marks records created
     * by this order.
     */
    @ApiModelProperty(name = "orderAmount", value = "本单新增金额/数量")
    private BigDecimal orderAmount;

    @ApiModelProperty(name = "totalAmount", value = "累计可用金额/数量")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "isUsable", value = "是否可用 1-是，0-否")
    private Integer isUsable = 0;

    /**
     * Kept apart from usableAmount, so a figure calculated at order time can be set without
     * changing the stored usable amount.
     */
    @ApiModelProperty(name = "currentUsableAmount", value = "当前计算可用金额/数量")
    private BigDecimal currentUsableAmount;


    public BigDecimal getCurrentUsableAmount() {
        return currentUsableAmount;
    }

    public void setCurrentUsableAmount(BigDecimal currentUsableAmount) {
        this.currentUsableAmount = currentUsableAmount;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(final Long ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getIsAccumulate() {
        return isAccumulate;
    }

    public void setIsAccumulate(final Integer isAccumulate) {
        this.isAccumulate = isAccumulate;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(final Integer amountType) {
        this.amountType = amountType;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(final Integer isNew) {
        this.isNew = isNew;
    }

    public BigDecimal getUsableAmount() {
        return usableAmount;
    }

    public void setUsableAmount(final BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    public List<String> getGiftList() {
        return giftList;
    }

    public void setGiftList(final List<String> giftList) {
        this.giftList = giftList;
    }

    public Date getVaildTime() {
        return vaildTime;
    }

    public void setVaildTime(final Date vaildTime) {
        this.vaildTime = vaildTime;
    }

    public Date getLoseTime() {
        return loseTime;
    }

    public void setLoseTime(final Date loseTime) {
        this.loseTime = loseTime;
    }

    public BigDecimal getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(final BigDecimal deductAmount) {
        this.deductAmount = deductAmount;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(final BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(final Integer isUsable) {
        this.isUsable = isUsable;
    }
}
