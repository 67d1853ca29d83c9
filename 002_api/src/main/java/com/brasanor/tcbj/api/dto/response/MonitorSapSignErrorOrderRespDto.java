/*
 * Holds one response row that pairs an order's numbers, customer, channel and status with the
 * interface-call record linked to it: the call's flow code, business number, node response text
 * and call time. The class has only the implicit no-argument constructor, so every field stays
 * null until its setter runs. Callers fill it field by field through the setters and read it back
 * through the getters.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;
import java.util.Date;

/**
 * Being Serializable, an instance can be written out whole, since every field is a String, Date or
 * Long and each of those types is itself serializable.
 */
public class MonitorSapSignErrorOrderRespDto implements Serializable {
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 平台单号
     */
    private String platformOrderNo;
    /**
     * 业务单号
     */
    private String businessOrderNo;
    /**
     * sap单号
     */
    private String sapOrderNo;
    /**
     * 物流追踪单号
     */
    private String logOrderNo;
    /**
     * 制单时间
     */
    private Date createTime;
    /**
     * 客户编号
     */
    private String customerCode;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 店铺渠道
     */
    private String shopChannel;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 接口主记录表主键
     */
    private Long id;
    /**
     * 接口流程
     */
    private String apiCode;
    /**
     * 接口单号
     */
    private String apiBizNo;
    /**
     * 节点接口调用返回信息
     */
    private String nodeApiResponse;
    /**
     * 接口调用时间
     */
    private Date apiCreateTime;

    /**
     * Getters return the stored field as is, so a field that was never set comes back null rather
     * than as an empty string.
     */
    public String getOrderType() {
        return this.orderType;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public String getBusinessOrderNo() {
        return this.businessOrderNo;
    }

    public String getSapOrderNo() {
        return this.sapOrderNo;
    }

    public String getLogOrderNo() {
        return this.logOrderNo;
    }

    /**
     * The Date returned here is the same object held in the field, so changing it through the
     * caller's reference also changes this DTO.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getShopChannel() {
        return this.shopChannel;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * The key is a boxed Long, so an absent interface record shows up as null, and unboxing it
     * into a long without a check throws NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public String getApiCode() {
        return this.apiCode;
    }

    public String getApiBizNo() {
        return this.apiBizNo;
    }

    public String getNodeApiResponse() {
        return this.nodeApiResponse;
    }

    /**
     * Like getCreateTime, this hands out the held Date itself, which is shared with whoever set
     * it.
     */
    public Date getApiCreateTime() {
        return this.apiCreateTime;
    }

    /**
     * Setters keep whatever they are given, including null or blank text, with no checks or
     * trimming.
     */
    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setPlatformOrderNo(final String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setBusinessOrderNo(final String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public void setSapOrderNo(final String sapOrderNo) {
        this.sapOrderNo = sapOrderNo;
    }

    public void setLogOrderNo(final String logOrderNo) {
        this.logOrderNo = logOrderNo;
    }

    /**
     * Stores the caller's Date reference rather than a copy, so later changes the caller makes to
     * that Date show up in this DTO.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setShopChannel(final String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setApiCode(final String apiCode) {
        this.apiCode = apiCode;
    }

    public void setApiBizNo(final String apiBizNo) {
        this.apiBizNo = apiBizNo;
    }

    public void setNodeApiResponse(final String nodeApiResponse) {
        this.nodeApiResponse = nodeApiResponse;
    }

    /**
     * As with setCreateTime, the reference is kept, not copied.
     */
    public void setApiCreateTime(final Date apiCreateTime) {
        this.apiCreateTime = apiCreateTime;
    }

}
