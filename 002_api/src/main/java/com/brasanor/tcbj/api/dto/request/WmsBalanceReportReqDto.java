/*
 * Request DTO for the WMS stock balance report. Each instance describes one item and batch in a
 * physical and a logical warehouse at a statistics time, with its quantity. It extends RequestDto
 * and uses hand-written getters and setters instead of Lombok.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "WmsBalanceReportReqDto", description = "wms结存报表Eo对象")
public class WmsBalanceReportReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /** 统计时间 **/
    @ApiModelProperty(name = "statisticsTime", value = "统计时间")
    private Date statisticsTime;
    /** 商品长编码 **/
    @ApiModelProperty(name = "itemCode", value = "商品长编码")
    private String itemCode;
    /** 批次 **/
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /** 物理仓编码 **/
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;
    /** 逻辑仓编码 **/
    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;
    /** 数量 **/
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;


    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * The setter stores the given Date object and the getter returns that same object. Because
     * java.util.Date is mutable, a caller that changes it later also changes this DTO.
     */
    public void setStatisticsTime(Date statisticsTime){
        this.statisticsTime = statisticsTime;
    }

    public Date getStatisticsTime(){
        return this.statisticsTime;
    }

    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }

    public String getItemCode(){
        return this.itemCode;
    }

    public void setBatch(String batch){
        this.batch = batch;
    }

    public String getBatch(){
        return this.batch;
    }

    /**
     * The physical and logical warehouse codes are stored separately, so one row names both levels
     * of warehouse.
     */
    public void setPhysicsWarehouseCode(String physicsWarehouseCode){
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public String getPhysicsWarehouseCode(){
        return this.physicsWarehouseCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode){
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseCode(){
        return this.logicWarehouseCode;
    }

    /**
     * BigDecimal keeps fractional quantities exact, and a null quantity is accepted as is.
     */
    public void setQuantity(BigDecimal quantity){
        this.quantity = quantity;
    }

    public BigDecimal getQuantity(){
        return this.quantity;
    }
}
