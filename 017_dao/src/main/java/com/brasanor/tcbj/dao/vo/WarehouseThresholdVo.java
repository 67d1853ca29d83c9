/*
 * A mutable value object that pairs a warehouse code and an id with an order count and one string
 * of logic warehouse codes. equals, hashCode and toString each cover all four properties. No field
 * has a default, so any getter returns null until its setter runs.
 */
package com.brasanor.tcbj.dao.vo;

public class WarehouseThresholdVo{
    private String warehouseCode;
    private Long id;
    private Integer orderCount;
    /**
     * All logic warehouse codes are held in a single String; this type neither splits nor checks
     * its contents.
     */
    private String logicWarehouseCodes;
    public String getWarehouseCode(){
        return this.warehouseCode;
    }

    public
    Long getId(){
        return this.id;
    }

    public
    Integer getOrderCount(){
        return this.orderCount;
    }

    public
    String getLogicWarehouseCodes(){
        return this.logicWarehouseCodes;
    }

    public
    void setWarehouseCode(final String warehouseCode){
        this.warehouseCode = warehouseCode;
    }

    public
    void setId(final Long id){
        this.id = id;
    }

    public
    void setOrderCount(final Integer orderCount){
        this.orderCount = orderCount;
    }

    public
    void setLogicWarehouseCodes(final String logicWarehouseCodes){
        this.logicWarehouseCodes = logicWarehouseCodes;
    }

    /**
     * The comparison runs over id, orderCount, warehouseCode and logicWarehouseCodes, each pair
     * null-safe. Integer.equals compares values, so an orderCount of 1000 matches another 1000
     * even where == on the boxed values would fail.
     */
    @Override
    public
    boolean equals(final Object o){
        if(o == this){
            return true;
        }
        if(!(o instanceof WarehouseThresholdVo)){
            return false;
        }
        WarehouseThresholdVo other = (WarehouseThresholdVo)o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows it.
        if(!other.canEqual(this)){
            return false;
        }
        Object this$id = this.getId(), other$id = other.getId();
        if(this$id == null ? other$id != null : !this$id.equals(other$id)){
            return false;
        }
        Object this$orderCount = this.getOrderCount(), other$orderCount = other.getOrderCount();
        if(this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount)){
            return false;
        }
        Object this$warehouseCode = this.getWarehouseCode(), other$warehouseCode = other.getWarehouseCode();
        if(this$warehouseCode == null ? other$warehouseCode != null :
            !this$warehouseCode.equals(other$warehouseCode)){
            return false;
        }
        Object this$logicWarehouseCodes = this.getLogicWarehouseCodes(), other$logicWarehouseCodes = other
            .getLogicWarehouseCodes();
        if(
            this$logicWarehouseCodes == null ?
                other$logicWarehouseCodes != null :
                !this$logicWarehouseCodes.equals(other$logicWarehouseCodes)){
            return false;
        }
        return true;
    }

    protected
    boolean canEqual(final Object other){
        return other instanceof WarehouseThresholdVo;
    }

    @Override
    public
    int hashCode(){
        // The fold uses the same order as equals; for a fresh object with all four fields null it
        // gives 1*59+43 = 102, then 6061, then 357642, then 21100921.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $orderCount = this.getOrderCount();
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $logicWarehouseCodes = this.getLogicWarehouseCodes();
        result = result * PRIME + ($logicWarehouseCodes == null ? 43 : $logicWarehouseCodes.hashCode());
        return result;
    }

    @Override
    public
    String toString(){
        // A null field prints as "null", so this works on a partly filled object.
        return "WarehouseThresholdVo(warehouseCode=" + this.getWarehouseCode() + ", id=" + this.getId() +
            ", orderCount=" + this.getOrderCount() + ", logicWarehouseCodes=" + this.getLogicWarehouseCodes() + ")";
    }
}
