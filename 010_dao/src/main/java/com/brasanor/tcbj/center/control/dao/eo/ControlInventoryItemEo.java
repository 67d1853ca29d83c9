/*
 * Maps one row of table tr_control_inventory_item to an object, with each field bound to a column
 * through @Column and the remaining columns inherited from CubeBaseEo. The accessors only read or
 * write their own field, with no checks or conversion. Any rule about allowed values, or about the
 * item id, code and names agreeing with each other, is left to the code that fills the entity.
 */
package com.brasanor.tcbj.center.control.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_control_inventory_item")
public class ControlInventoryItemEo extends CubeBaseEo{

    /**
     * Stored as a plain id with no link to a rule object, so matching a row to its rule is done by
     * whoever queries on this value.
     */
    @Column(name = "rule_id")
    private Long ruleId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "dir_name")
    private String dirName;

    @Column(name = "sku_name")
    private String skuName;

    /**
     * Boxed Integer, as are floorInventoryCount and enable, so a NULL column comes back as null
     * and unboxing it in a comparison throws NullPointerException.
     */
    @Column(name = "sub_type")
    private Integer subType;

    /**
     * Held as a count only; the class never compares it with any stock figure.
     */
    @Column(name = "floor_inventory_count")
    private Integer floorInventoryCount;

    @Column(name="enable")
    private Integer enable;

    /**
     * 设置 控货规则ID
     *
     * @param ruleId 控货规则ID
     */
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * 获取 控货规则ID
     *
     * @return Long 控货规则ID
     */
    public Long getRuleId() {
        return ruleId;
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
     * 设置 商品控货下线
     *
     * @param floorInventoryCount 商品控货下线
     */
    public void setFloorInventoryCount(Integer floorInventoryCount) {
        this.floorInventoryCount = floorInventoryCount;
    }

    /**
     * 获取 商品控货下线
     *
     * @return Integer 商品控货下线
     */
    public Integer getFloorInventoryCount() {
        return floorInventoryCount;
    }

    /**
     * 设置 是否启用
     *
     * @param enable 是否启用
     */
    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    /**
     * 获取 是否启用
     *
     * @return Integer 是否启用
     */
    public Integer getEnable() {
        return enable;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
