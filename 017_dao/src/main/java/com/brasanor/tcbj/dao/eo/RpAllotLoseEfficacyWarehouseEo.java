/*
 * Maps one row of rp_allot_lose_efficacy_warehouse to a mutable bean, with each private field
 * bound by its @Column annotation and the shared base state inherited from CubeBaseEo. A row
 * points back to its parent configuration only through the configId number, and nothing here loads
 * or checks that parent. Each field has a setter that stores the argument as given and a getter
 * that returns it unchanged, so null stays null and no value is validated or trimmed.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *
 * 调拨失效自动配仓仓库配置
 *
 */
@Table(name ="rp_allot_lose_efficacy_warehouse")
public class RpAllotLoseEfficacyWarehouseEo extends CubeBaseEo{

    /**配置id*/
    @Column(name ="config_id")
    private Long configId;

    /**仓库编码*/
    @Column(name ="code")
    private String code;

    /**仓库名称*/
    @Column(name ="name")
    private String name;

    /**仓库状态*/
    @Column(name ="warehouse_status")
    private String warehouseStatus;

    /**仓库属性*/
    @Column(name ="warehouse_property")
    private String warehouseProperty;

    /**仓库质量状态*/
    @Column(name ="warehouse_quality")
    private String warehouseQuality;

    /**来源仓库编码*/
    @Column(name ="rel_warehouse_code")
    private String relWarehouseCode;

    /**来源仓库名称*/
    @Column(name ="rel_warehouse_name")
    private String relWarehouseName;

    /**
     * code and name are independent strings, so setting one never updates the other, and callers
     * must keep a warehouse's code and name in step themselves.
     */
    public void setCode(String code){
        this.code = code;
    }

    public String getCode(){
        return this.code;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return this.name;
    }

    public void setWarehouseStatus(String warehouseStatus){
        this.warehouseStatus = warehouseStatus;
    }

    public String getWarehouseStatus(){
        return this.warehouseStatus;
    }

    public void setWarehouseProperty(String warehouseProperty){
        this.warehouseProperty = warehouseProperty;
    }

    public String getWarehouseProperty(){
        return this.warehouseProperty;
    }

    public void setWarehouseQuality(String warehouseQuality){
        this.warehouseQuality = warehouseQuality;
    }

    public String getWarehouseQuality(){
        return this.warehouseQuality;
    }

    /**
     * relWarehouseCode and relWarehouseName describe a second, source warehouse and are set
     * separately from code and name, so the two pairs can be filled in any combination.
     */
    public void setRelWarehouseCode(String relWarehouseCode){
        this.relWarehouseCode = relWarehouseCode;
    }

    public String getRelWarehouseCode(){
        return this.relWarehouseCode;
    }

    public void setRelWarehouseName(String relWarehouseName){
        this.relWarehouseName = relWarehouseName;
    }

    public String getRelWarehouseName(){
        return this.relWarehouseName;
    }

    /**
     * configId is a Long rather than a long, so an unset link stays null instead of reading as 0.
     */
    public Long getConfigId() {
        return configId;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }
}
