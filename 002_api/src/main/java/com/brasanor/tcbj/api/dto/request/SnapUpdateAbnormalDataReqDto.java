/*
 * Carries the data of an abnormal snapshot update record. It identifies the warehouse by id, code
 * and name, the physical warehouse, the inventory organization, and the goods by id, long code,
 * name and batch. It also holds a statistics time plus a start and an end bound. It is a plain
 * mutable bean: every field starts null and each setter stores its argument without checks, so
 * keeping the single time consistent with the start and end pair is up to the caller. The Swagger
 * annotations only label the fields in the generated API model.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 快照更新异常数据Dto
 **/
@ApiModel(value = "SnapUpdateReqDto", description="快照更新异常数据Dto")
public class SnapUpdateAbnormalDataReqDto {

    /**
     * The warehouse id, code and name are independent fields, and setting one does not fill or
     * clear the others.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓库编码")
    private String physicsWarehouseCode;
    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓库编码")
    private String physicsWarehouseName;
    @ApiModelProperty(name = "organizationCode", value = "库存组织编码")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "库存组织名称")
    private String organizationName;
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * All three Date fields are stored and returned by reference. A getter hands out the same
     * mutable Date that the setter received, so changing that Date on either side also changes
     * this object.
     */
    @ApiModelProperty(name = "statisticalTime", value = "统计时间")
    private Date statisticalTime;
    /**
     * Nothing here checks that the start is not after the end, or that either bound is set, so an
     * empty or reversed range reaches the consumer as given.
     */
    @ApiModelProperty(name = "statisticalTimeStarter", value = "统计时间开始")
    private Date statisticalTimeStarter;
    @ApiModelProperty(name = "statisticalTimeEnd", value = "统计时间结束")
    private Date statisticalTimeEnd;
    /**
     * The cargo id and the long code both identify the goods, and, as with the warehouse fields,
     * nothing keeps them in step.
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long   cargoId;
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getPhysicsWarehouseCode() {
        return this.physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return this.physicsWarehouseName;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public Date getStatisticalTime() {
        return this.statisticalTime;
    }

    public Date getStatisticalTimeStarter() {
        return this.statisticalTimeStarter;
    }

    public Date getStatisticalTimeEnd() {
        return this.statisticalTimeEnd;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getBatch() {
        return this.batch;
    }

    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setStatisticalTime(final Date statisticalTime) {
        this.statisticalTime = statisticalTime;
    }

    public void setStatisticalTimeStarter(final Date statisticalTimeStarter) {
        this.statisticalTimeStarter = statisticalTimeStarter;
    }

    public void setStatisticalTimeEnd(final Date statisticalTimeEnd) {
        this.statisticalTimeEnd = statisticalTimeEnd;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

}
