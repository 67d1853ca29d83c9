/*
 * Maps one row of rp_daily_delivery_fee_filter_ext_config onto a plain bean that holds a module
 * code and five text-valued filter settings. Each setting has a getter and a setter with no logic
 * between them. The javax.persistence @Table and @Column annotations bind the fields to their
 * columns, and the class extends CubeBaseEo.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "rp_daily_delivery_fee_filter_ext_config")
public class DailyDeliveryFeeFilterExtConfigEo extends CubeBaseEo {

    /**
     * 模块编码
     */
    @Column(name = "module_code")
    private String moduleCode;

    /**
     * 过滤物理仓
     */
    @Column(name = "filter_physical_warehouse")
    private String filterPhysicalWarehouse;

    /**
     * 过滤逻辑仓
     */
    @Column(name = "filter_logic_warehouse")
    private String filterLogicWarehouse;

    /**
     * 过滤业务类型
     */
    @Column(name = "filter_business_type")
    private String filterBusinessType;

    /**
     * 过滤库存组织
     */
    @Column(name = "filter_inventory_org")
    private String filterInventoryOrg;

    /**
     * 过滤物流公司、物流运输方式
     */
    @Column(name = "filter_logistics")
    private String filterLogistics;

    /**
     * Setters store the value as given, with no trimming, format check or null guard, so a blank
     * or null filter reaches the column unchanged.
     */
    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    /**
     * Each filter column is a single String, and the entity never splits or interprets the text
     * inside it, whatever list or pattern it holds.
     */
    public void setFilterPhysicalWarehouse(String filterPhysicalWarehouse) {
        this.filterPhysicalWarehouse = filterPhysicalWarehouse;
    }

    public String getFilterPhysicalWarehouse() {
        return filterPhysicalWarehouse;
    }

    public void setFilterLogicWarehouse(String filterLogicWarehouse) {
        this.filterLogicWarehouse = filterLogicWarehouse;
    }

    public String getFilterLogicWarehouse() {
        return filterLogicWarehouse;
    }

    public void setFilterBusinessType(String filterBusinessType) {
        this.filterBusinessType = filterBusinessType;
    }

    public String getFilterBusinessType() {
        return filterBusinessType;
    }

    public void setFilterInventoryOrg(String filterInventoryOrg) {
        this.filterInventoryOrg = filterInventoryOrg;
    }

    public String getFilterInventoryOrg() {
        return filterInventoryOrg;
    }

    /**
     * One filter_logistics string covers both logistics company and transport mode, and this class
     * does not define how the two are combined within it.
     */
    public void setFilterLogistics(String filterLogistics) {
        this.filterLogistics = filterLogistics;
    }

    public String getFilterLogistics() {
        return filterLogistics;
    }

}
