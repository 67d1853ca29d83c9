/*
 * Holds one row of the cs_rel_warehouse table as a mutable bean, mapped by javax.persistence
 * annotations on CubeBaseEo. Each row carries a warehouse's id, code, name, classification and
 * type next to a second, referenced warehouse's matching set, plus a validity flag, remark and
 * shop ids. Accessors only read or write their own field, so keeping the id, code and name of
 * either warehouse consistent is up to the caller.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 表 cs_rel_warehouse 的 Eo 实体
 */
@Table(name="cs_rel_warehouse")
public class RelWarehouseEo extends CubeBaseEo {
    

    /**
     * 渠道仓id
     */
    @Column(name="warehouse_id")
    private Long warehouseId;

    /**
     * 渠道仓代码
     */
    @Column(name="warehouse_code")
    private String warehouseCode;

    /**
     * 渠道仓名称
     */
    @Column(name="warehouse_name")
    private String warehouseName;

    /**
     * 渠道仓分类
     */
    @Column(name="warehouse_classify")
    private String warehouseClassify;

    /**
     * 渠道仓类型
     */
    @Column(name="warehouse_type")
    private String warehouseType;

    /**
     * 关联仓id
     */
    @Column(name="ref_warehouse_id")
    private Long refWarehouseId;

    /**
     * 关联仓代码
     */
    @Column(name="ref_warehouse_code")
    private String refWarehouseCode;

    /**
     * 关联仓名称
     */
    @Column(name="ref_warehouse_name")
    private String refWarehouseName;

    /**
     * 关联仓分类
     */
    @Column(name="ref_warehouse_classify")
    private String refWarehouseClassify;

    /**
     * 关联仓类型
     */
    @Column(name="ref_warehouse_type")
    private String refWarehouseType;

    /**
     * 有效标识
     */
    @Column(name="valid_flag")
    private String validFlag;

    /**
     * 备注
     */
    @Column(name="remark")
    private String remark;

    /**
     * Boxed Long with no Javadoc on the field; null until set, and compared with equals rather
     * than ==.
     */
    @Column(name="shop_id")
    private Long shopId;
    
    /**
     * Independent of shopId; setting one does not fill or check the other.
     */
    @Column(name="shop_channel_id")
    private Long shopChannelId;

    /**
    * 取得 渠道仓id
    */
    public Long getWarehouseId() {
        // Returns the boxed Long as stored, so callers must handle null before unboxing.
        return this.warehouseId;
    }
    
    /**
    * 取得 渠道仓代码
    */
    public String getWarehouseCode() {
        // Nothing here checks that this code belongs to the id returned by getWarehouseId.
        return this.warehouseCode;
    }
    
    /**
    * 取得 渠道仓名称
    */
    public String getWarehouseName() {
        return this.warehouseName;
    }
    
    /**
    * 取得 渠道仓分类
    */
    public String getWarehouseClassify() {
        return this.warehouseClassify;
    }
    
    /**
    * 取得 渠道仓类型
    */
    public String getWarehouseType() {
        return this.warehouseType;
    }
    
    /**
    * 取得 关联仓id
    */
    public Long getRefWarehouseId() {
        // Returned as stored; nothing here checks that it differs from warehouseId or that the
        // referenced row exists.
        return this.refWarehouseId;
    }
    
    /**
    * 取得 关联仓代码
    */
    public String getRefWarehouseCode() {
        // Like the channel side, the referenced code, name, classification and type are separate
        // fields and can drift out of step.
        return this.refWarehouseCode;
    }
    
    /**
    * 取得 关联仓名称
    */
    public String getRefWarehouseName() {
        return this.refWarehouseName;
    }
    
    /**
    * 取得 关联仓分类
    */
    public String getRefWarehouseClassify() {
        return this.refWarehouseClassify;
    }
    
    /**
    * 取得 关联仓类型
    */
    public String getRefWarehouseType() {
        return this.refWarehouseType;
    }
    
    /**
    * 取得 有效标识
    */
    public String getValidFlag() {
        // A String, so test it with equals; == compares object identity and can fail for equal
        // text.
        return this.validFlag;
    }
    
    /**
    * 取得 备注
    */
    public String getRemark() {
        return this.remark;
    }
    
    /**
    * 取得 店铺id
    */
    public Long getShopId() {
		return shopId;
	}
    
    /**
    * 取得 店铺渠道id
    */
    public Long getShopChannelId() {
		return shopChannelId;
	}
    
    /**
    * 设置 渠道仓id
    */
    public void setWarehouseId(final Long warehouseId) {
        // final only stops the parameter from being reassigned inside the method; the stored value
        // is still whatever the caller passed, including null.
        this.warehouseId = warehouseId;
    }

    /**
    * 设置 渠道仓代码
    */
    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
    
    /**
    * 设置 渠道仓名称
    */
    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }
    
    /**
    * 设置 渠道仓分类
    */
    public void setWarehouseClassify(final String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }
    
    /**
    * 设置 渠道仓类型
    */
    public void setWarehouseType(final String warehouseType) {
        this.warehouseType = warehouseType;
    }
    
    /**
    * 设置 关联仓id
    */
    public void setRefWarehouseId(final Long refWarehouseId) {
        // Stored as given with no check against warehouseId.
        this.refWarehouseId = refWarehouseId;
    }
    
    /**
    * 设置 关联仓代码
    */
    public void setRefWarehouseCode(final String refWarehouseCode) {
        this.refWarehouseCode = refWarehouseCode;
    }
    
    /**
    * 设置 关联仓名称
    */
    public void setRefWarehouseName(final String refWarehouseName) {
        this.refWarehouseName = refWarehouseName;
    }
    
    /**
    * 设置 关联仓分类
    */
    public void setRefWarehouseClassify(final String refWarehouseClassify) {
        this.refWarehouseClassify = refWarehouseClassify;
    }
    
    /**
    * 设置 关联仓类型
    */
    public void setRefWarehouseType(final String refWarehouseType) {
        this.refWarehouseType = refWarehouseType;
    }
    
    /**
    * 设置 有效标识
    */
    public void setValidFlag(final String validFlag) {
        // Any string is accepted, including null; no set of allowed values is enforced here.
        this.validFlag = validFlag;
    }
    
    /**
    * 设置 备注
    */
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
    * 设置 店铺id
    */
    public void setShopId(final Long shopId) {
		this.shopId = shopId;
	}
    
    /**
    * 设置 店铺渠道id
    */
    public void setShopChannelId(final Long shopChannelId) {
		this.shopChannelId = shopChannelId;
	}
   
}
