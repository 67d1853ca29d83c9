/*
 * Holds pallet counts for one physical warehouse as a request payload: a warehouse code and name
 * plus four independent Long counters. Each value is written by its setter and read back unchanged
 * by its getter, with no arithmetic or validation.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 物理仓板数统计Eo对象
 * 
 * 
 */
@ApiModel(value = "PhysicWarehouseStatisticsReqDto", description = "物理仓板数统计Eo对象")
public class PhysicWarehouseStatisticsReqDto extends RequestDto {

    /**
     *主键
     **/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     *物理仓编码
     **/
    @ApiModelProperty(name = "warehouseCode", value = "物理仓编码")
    private String warehouseCode;

    /**
     *物理仓名称
     **/
    @ApiModelProperty(name = "warehouseName", value = "物理仓名称")
    private String warehouseName;

    /**
     *入库板数
     **/
    @ApiModelProperty(name = "inNumber", value = "入库板数")
    private Long inNumber;

    /**
     *出库板数
     **/
    @ApiModelProperty(name = "outNumber", value = "出库板数")
    private Long outNumber;

    /**
     *库存板数
     **/
    @ApiModelProperty(name = "stockNumber", value = "库存板数")
    private Long stockNumber;

    /**
     *在途板数
     **/
    @ApiModelProperty(name = "intransitNumber", value = "在途板数")
    private Long intransitNumber;


    
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }
    
    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode(){
        return warehouseCode;
    }
    
    public void setWarehouseName(String warehouseName){
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName(){
        return warehouseName;
    }
    
    /**
     * The in, out and stock counts are stored separately and nothing enforces stock equal to in
     * minus out, so for example in 10, out 3 and stock 9 are kept as given.
     */
    public void setInNumber(Long inNumber){
        this.inNumber = inNumber;
    }

    public Long getInNumber(){
        return inNumber;
    }
    
    public void setOutNumber(Long outNumber){
        this.outNumber = outNumber;
    }

    public Long getOutNumber(){
        return outNumber;
    }
    
    public void setStockNumber(Long stockNumber){
        this.stockNumber = stockNumber;
    }

    public Long getStockNumber(){
        return stockNumber;
    }
    
    public void setIntransitNumber(Long intransitNumber){
        this.intransitNumber = intransitNumber;
    }

    /**
     * Every counter is a boxed Long and is null until set, so unboxing an unset value throws
     * NullPointerException; negative values are not rejected.
     */
    public Long getIntransitNumber(){
        return intransitNumber;
    }
}
