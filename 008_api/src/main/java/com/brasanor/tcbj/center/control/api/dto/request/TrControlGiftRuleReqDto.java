/*
 * Carries the fields of a gift quota control rule request. These cover the rule's identity and
 * name, how its quota is measured and computed, when the rule and the quota are in force, which
 * customers and items it reaches, and its organization. The object only holds values: no method
 * validates, converts or relates one field to another, so the codes and ranges listed in the
 * annotations are not checked here. Fields up to remark have hand-written accessors, while later
 * fields get theirs from Lombok's field-level @Getter and @Setter.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 赠品额度管控规则主表Eo对象
 * </p>
 */
@ApiModel(value = "TrControlGiftRuleReqDto", description = "赠品额度管控规则主表Eo对象")
public class TrControlGiftRuleReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    /**
     * The 0/1 codes in the annotation are not enforced here, so any Integer, including null, is
     * stored unchanged.
     */
    @ApiModelProperty(name = "amountType", value = "额度类型；0：数量；1：金额")
    private Integer amountType;

    @ApiModelProperty(name = "amountFormula", value = "额度计算值")
    private BigDecimal amountFormula;

    @ApiModelProperty(name = "controlStartTime", value = "生效开始时间")
    private Date controlStartTime;

    @ApiModelProperty(name = "controlEndTime", value = "生效结束时间")
    private Date controlEndTime;

    /**
     * Status codes 0, 1 and 2 are documented only, and this class never derives status from the
     * control start and end times.
     */
    @ApiModelProperty(name = "status", value = "状态;0:未生效；1：生效中；2：已失效")
    private Integer status;

    /**
     * The range type is a free String that nothing here matches, so a value outside all, appoint
     * and area is kept as given.
     */
    @ApiModelProperty(name = "ruleRangeType", value = "规则类型（指定对象：all-所有客户 appoint-指定客户 area-按客户区域）")
    private String ruleRangeType;

    @ApiModelProperty(name = "itemRangeType", value = "规则类型（指定对象：all-所有商品 appoint-指定商品）")
    private String itemRangeType;

    @ApiModelProperty(name = "isAccumulate", value = "是否累计；0：不累计；1：累计")
    private Integer isAccumulate;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Accessors from this field on come from Lombok, so renaming one of these fields also renames
     * its generated getter and setter, unlike the fields above whose accessors are written out
     * below.
     */
    @Getter
    @Setter
    @ApiModelProperty(name = "amountRatioFirst", value = "额度计算比例分子")
    private BigDecimal amountRatioFirst;

    /**
     * Nothing here divides the first ratio by this one, so a zero or null value passes through
     * untouched.
     */
    @Getter
    @Setter
    @ApiModelProperty(name = "amountRatioSecond", value = "额度计算比例分母")
    private BigDecimal amountRatioSecond;

    @Getter
    @Setter
    @ApiModelProperty(name = "validTime", value = "额度有效开始时间")
    private Date validTime;

    @Getter
    @Setter
    @ApiModelProperty(name = "loseTime", value = "额度失效时间")
    private Date loseTime;

    @Getter
    @Setter
    @ApiModelProperty(name = "amountWay", value = "额度计算方式")
    private Integer amountWay;

    @Getter
    @Setter
    @ApiModelProperty(name = "moneyWay", value = "金额计算方式")
    private Integer moneyWay;

    @Getter
    @Setter
    @ApiModelProperty(name="giftName", value="赠品名称")
    private String giftName;

    @Getter
    @Setter
    @ApiModelProperty(name="itemName", value="商品名称")
    private String itemName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountFormula(BigDecimal amountFormula) {
        this.amountFormula = amountFormula;
    }

    public BigDecimal getAmountFormula() {
        return amountFormula;
    }

    /**
     * The caller's Date reference is kept, not copied, so later changes to that Date object show
     * up in this request.
     */
    public void setControlStartTime(Date controlStartTime) {
        this.controlStartTime = controlStartTime;
    }

    public Date getControlStartTime() {
        return controlStartTime;
    }

    public void setControlEndTime(Date controlEndTime) {
        this.controlEndTime = controlEndTime;
    }

    public Date getControlEndTime() {
        return controlEndTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public String getRuleRangeType() {
        return ruleRangeType;
    }

    public void setRuleRangeType(String ruleRangeType) {
        this.ruleRangeType = ruleRangeType;
    }

    public String getItemRangeType() {
        return itemRangeType;
    }

    public void setItemRangeType(String itemRangeType) {
        this.itemRangeType = itemRangeType;
    }

    public Integer getIsAccumulate() {
        return isAccumulate;
    }

    public void setIsAccumulate(Integer isAccumulate) {
        this.isAccumulate = isAccumulate;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
