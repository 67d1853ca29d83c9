package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.tcbj.center.control.api.dto.request.base.ControlItemBaseReq;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 新品首营品控货域信息表
 */
@Table(name = "tr_control_item_area")
public class ControlItemAreaEo extends CubeBaseEo implements ControlItemBaseReq {

    //规则id
    @Column(name = "rule_id")
    private Long ruleId;

    //区域id
    @Column(name = "area_code")
    private String areaCode;

    //区域名称
    @Column(name = "area_name")
    private String areaName;

    /**
     * This class implements ControlItemBaseReq, so a stored row can be passed wherever that
     * request type is expected. itemAreaPid is a String, unlike the Long ids here, and is not
     * checked against any other row.
     */
    @Column(name = "item_area_pid")
    private String itemAreaPid;

    //区域是否启用
    @Column(name="area_enable")
    private Integer areaEnable;

    //商品id
    @Column(name = "item_id")
    private Long itemId;

    //商品编码
    @Column(name = "item_code")
    private String itemCode;

    //商品名称
    @Column(name = "item_name")
    private String itemName;

    //商品单位
    @Column(name = "item_unit")
    private String itemUnit;

    //控货子类型
    @Column(name = "sub_type")
    private Integer subType;

    //计算类型：1-按照品项；2-按照sku
    @Column(name = "calculate_type")
    private Integer calculateType;

    //编码组合
    @Column(name = "limit_content")
    private String limitContent;

    //限购总量
    @Column(name = "share_purchase_restriction")
    private Integer sharePurchaseRestriction;

    //限购数量
    @Column(name = "limit_count")
    private Integer limitCount;

    //已购数量
    @Column(name = "purchased_count")
    private Integer purchasedCount;

    /**
     * enable and areaEnable are separate columns. Setting one never changes the other, so each
     * must be set on its own.
     */
    @Column(name="enable")
    private Integer enable;

    public String getItemAreaPid() {
        return itemAreaPid;
    }

    public void setItemAreaPid(String itemAreaPid) {
        this.itemAreaPid = itemAreaPid;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
    /**
     * 设置 规则id
     *
     * @param ruleId 规则id
     */
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * 获取 规则id
     *
     * @return Long 规则id
     */
    public Long getRuleId() {
        return ruleId;
    }

    /**
     * 设置 区域id
     *
     * @param areaCode 区域id
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * 获取 区域id
     *
     * @return String 区域id
     */
    public String getAreaCode() {
        // The area key is a String code, not a numeric id, so match it as text.
        return areaCode;
    }

    /**
     * 设置 区域名称
     *
     * @param areaName 区域名称
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * 获取 区域名称
     *
     * @return String 区域名称
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * 设置 商品id
     *
     * @param itemId 商品id
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    /**
     * 获取 商品id
     *
     * @return Long 商品id
     */
    public Long getItemId() {
        return itemId;
    }

    /**
     * 设置 计算类型：1-按照品项；2-按照sku
     *
     * @param calculateType 计算类型：1-按照品项；2-按照sku
     */
    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    /**
     * 获取 计算类型：1-按照品项；2-按照sku
     *
     * @return Integer 计算类型：1-按照品项；2-按照sku
     */
    public Integer getCalculateType() {
        return calculateType;
    }

    /**
     * 设置 已限购品信息
     *
     * @param limitContent 已限购品信息
     */

    public void setLimitContent(String limitContent) {
        // limitContent is free text, and this class neither parses nor checks its format.
        this.limitContent = limitContent;
    }

    /**
     * 获取 已限购品信息
     *
     * @return String 已限购品信息
     */

    public String getLimitContent() {
        return limitContent;
    }


    /**
     * 设置 限购数量
     *
     * @param limitCount 限购数量
     */
    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    /**
     * 获取 限购数量
     *
     * @return Integer 限购数量
     */
    public Integer getLimitCount() {
        return limitCount;
    }

    /**
     * 设置 已购数量
     *
     * @param purchasedCount 已购数量
     */
    public void setPurchasedCount(Integer purchasedCount) {
        // purchasedCount is stored, not computed. Nothing here keeps it at or below limitCount,
        // and either may be null.
        this.purchasedCount = purchasedCount;
    }

    /**
     * 获取 已购数量
     *
     * @return Integer 已购数量
     */
    public Integer getPurchasedCount() {
        return purchasedCount;
    }

    /**
     * 设置 商品编码
     *
     * @param itemCode 商品编码
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * 获取 商品编码
     *
     * @return String 商品编码
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * The total shared limit is its own column, separate from limitCount. Neither is derived from
     * the other in this class, and both are Integer, so arithmetic on them needs a null check.
     */
    public Integer getSharePurchaseRestriction() {
        return sharePurchaseRestriction;
    }

    public void setSharePurchaseRestriction(Integer sharePurchaseRestriction) {
        this.sharePurchaseRestriction = sharePurchaseRestriction;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public Integer getAreaEnable() {
        return areaEnable;
    }

    public void setAreaEnable(Integer areaEnable) {
        this.areaEnable = areaEnable;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
