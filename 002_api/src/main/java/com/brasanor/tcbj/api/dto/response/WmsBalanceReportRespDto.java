/*
 * One row of the wms balance report: the quantity of an item batch held in a physical and a
 * logical warehouse at a statistics time. Unlike the Lombok-based responses beside it, its
 * accessors are written out by hand. Each setter stores its argument as given, with no checks, so
 * any field can be null. The getters return the same stored values.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * wms结存报表Eo对象
 */
@ApiModel(value = "WmsBalanceReportRespDto", description = "wms结存报表Eo对象")
public class WmsBalanceReportRespDto extends BaseRespDto {

    //id
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    //统计时间
    @ApiModelProperty(name = "statisticsTime", value = "统计时间")
    private Date statisticsTime;
    //商品长编码
    @ApiModelProperty(name = "itemCode", value = "商品长编码")
    private String itemCode;
    //批次
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    //物理仓编码
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;
    //逻辑仓编码
    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;
    //数量
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * The Date is stored by reference, not copied, so a caller who later changes that Date object
     * also changes this row's statistics time.
     */
    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    /**
     * Returns the stored Date itself, so changes made through the returned object show up in this
     * row.
     */
    public Date getStatisticsTime() {
        return statisticsTime;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    /**
     * Quantity is a BigDecimal, so report quantities keep exact decimal values rather than binary
     * floating-point approximations.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

}
