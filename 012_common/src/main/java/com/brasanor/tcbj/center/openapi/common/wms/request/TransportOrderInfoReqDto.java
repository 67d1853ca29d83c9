/*
 * Holds the transport details for an outbound document as a plain mutable bean: document number,
 * vehicle, physical warehouse name and code, waybill number, and logistics company code and name.
 * Each field has a plain getter and setter with no validation, so any field may be null or empty.
 * The name and code pairs are not kept consistent with each other.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * wms转运信息DTO
 */
@ApiModel(value = "TransportOrderInfoReqDto", description = "wms转运信息DTO")
public class TransportOrderInfoReqDto implements Serializable {


    /**
     * 客户出库单号
     */
    private String documentNo;

    /**
     * 车类型
     */
    private String carNum;

    /**
     * 实体仓
     */
    private String physicWarehouseName;

    /**
     * 实体仓编码
     */
    private String physicWarehouseCode;

    /**
     * 运单号
     */
    private String expressCode;


    /**
     * 物流公司编码
     */
    private String logisticsCode;

    /**
     * 物流公司
     */
    private String logisticsName;

    /**
     * Null until set, since the class has no constructor or initializer that fills its fields.
     */
    public String getDocumentNo() {
        return documentNo;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getPhysicWarehouseName() {
        return physicWarehouseName;
    }

    public String getPhysicWarehouseCode() {
        return physicWarehouseCode;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    /**
     * Stores the argument as given; repeated calls overwrite the value, and null is accepted.
     */
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setPhysicWarehouseName(String physicWarehouseName) {
        this.physicWarehouseName = physicWarehouseName;
    }

    public void setPhysicWarehouseCode(String physicWarehouseCode) {
        this.physicWarehouseCode = physicWarehouseCode;
    }

    /**
     * The waybill number and the logistics code are set independently; neither is checked against
     * the other.
     */
    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }
}
