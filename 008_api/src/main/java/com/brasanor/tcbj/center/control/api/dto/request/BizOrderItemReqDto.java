/*
 * Describes one goods line of an order: the item's identity and display data, its quantity and
 * supply price, and fields for the remaining gift amount and count, whether a control-rule account
 * matched, and whether a deduction can be covered. Two fields start with defaults rather than
 * null: subType is 1 (product) and match is 1 (not matched). A line therefore counts as an
 * unmatched product until a setter changes it. enoughStatus has no default and stays null until
 * set.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "BizOrderItemReqDto", description = "订单中的商品信息")
public class  BizOrderItemReqDto extends RequestDto {
    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;
    /**
     * 商品子类型，1-产品，2-赠品，3-物料
     */
    @ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType = 1;
    /**
     * 商品供货价
     */
    @ApiModelProperty(name = "originalPrice", value = "商品供货价")
    private BigDecimal originalPrice;
    /**
     * 图片地址
     */
    @ApiModelProperty(name = "imgPath", value = "图片地址")
    private String imgPath;
    /**
     * 产品规格
     */
    @ApiModelProperty(name = "attrs", value = "产品规格")
    private String attrs;
    /**
     * 剩余赠品总价
     */
    @ApiModelProperty(name = "remainGiftAmount", value = "剩余赠品总价")
    private BigDecimal remainGiftAmount;
    /**
     * 剩余赠品总数
     */
    @ApiModelProperty(name = "remainGiftNum", value = "剩余赠品总数")
    private BigDecimal remainGiftNum;
    /**
     * 是否匹配到管控规则账户，1.未匹配到，2.匹配
     */
    @ApiModelProperty(name = "match", value = "是否匹配到管控规则账户，1.未匹配到，2.匹配")
    private Integer match = 1;
    /**
     * 是否满足抵扣，1-满足，2-不满足
     */
    @ApiModelProperty(name = "enoughStatus", value = "是否满足抵扣，1-满足，2-不满足")
    private Integer enoughStatus;

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    /**
     * Quantity is a BigDecimal, so fractional amounts are possible; no sign or scale check is made
     * here.
     */
    public void setItemNum(final BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Passing null here replaces the default of 1 with null; the described codes are 1 product, 2
     * gift and 3 material.
     */
    public void setSubType(final Integer subType) {
        this.subType = subType;
    }

    public void setOriginalPrice(final BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setImgPath(final String imgPath) {
        this.imgPath = imgPath;
    }

    public void setAttrs(final String attrs) {
        this.attrs = attrs;
    }

    /**
     * remainGiftAmount is a money total and remainGiftNum a count; each is set on its own, so
     * keeping the two consistent is up to the caller.
     */
    public void setRemainGiftAmount(final BigDecimal remainGiftAmount) {
        this.remainGiftAmount = remainGiftAmount;
    }

    public void setRemainGiftNum(final BigDecimal remainGiftNum) {
        this.remainGiftNum = remainGiftNum;
    }

    /**
     * Here 1 means not matched and 2 means matched, while in enoughStatus 1 means enough and 2
     * means not enough. A value of 2 is a positive result in one field and a negative result in
     * the other.
     */
    public void setMatch(final Integer match) {
        this.match = match;
    }

    public void setEnoughStatus(final Integer enoughStatus) {
        this.enoughStatus = enoughStatus;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public Integer getSubType() {
        return subType;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getAttrs() {
        return attrs;
    }

    public BigDecimal getRemainGiftAmount() {
        return remainGiftAmount;
    }

    public BigDecimal getRemainGiftNum() {
        return remainGiftNum;
    }

    public Integer getMatch() {
        return match;
    }

    public Integer getEnoughStatus() {
        return enoughStatus;
    }
}
