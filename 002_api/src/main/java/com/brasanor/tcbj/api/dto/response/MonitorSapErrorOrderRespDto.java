/*
 * Combines, in each row, an order record sent to SAP with the API call log entry tied to it. The
 * order side holds the type, the platform, business, SAP and log order numbers, and a creation
 * time. The log side holds the log id, API code, API business number, raw response text and the
 * log's creation time. It only holds values: getters return and setters store the same references,
 * with no checks. It implements Serializable, and with no equals or hashCode of its own its
 * instances compare by identity.
 */
package com.brasanor.tcbj.api.dto.response;

import java.io.Serializable;
import java.util.Date;

/**
 * @description: SAP错误单据Dto
 */
public class MonitorSapErrorOrderRespDto implements Serializable {

    /** 单据类型 */
    private String orderType;

    /** 平台单号 */
    private String platformOrderNo;

    /** 业务单号 */
    private String businessOrderNo;

    /** SAP单号 */
    private String sapOrderNo;

    /** 日志单号 */
    private String logOrderNo;

    /** 创建时间 */
    private Date createTime;

    /** 调用接口日志表id */
    private Long id;

    /** 接口编码 */
    private String apiCode;

    /** apibizno */
    private String apiBizNo;

    /** 返回值 */
    private String nodeApiResponse;

    /** 日志创建时间 */
    private Date apiCreateTime;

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
     * Date is mutable and the stored reference is returned as it is, so changing the returned
     * object also changes this row's creation time. The same holds for getApiCreateTime and for
     * both Date setters.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getApiCode() {
        return this.apiCode;
    }

    public String getApiBizNo() {
        return this.apiBizNo;
    }

    /**
     * Holds the whole response as a single string. No length limit or parsing is applied here.
     */
    public String getNodeApiResponse() {
        return this.nodeApiResponse;
    }

    public Date getApiCreateTime() {
        return this.apiCreateTime;
    }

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

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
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

    public void setApiCreateTime(final Date apiCreateTime) {
        this.apiCreateTime = apiCreateTime;
    }
}
