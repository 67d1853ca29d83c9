/*
 * Carries one warehouse status event for an inbound or outbound document. It adds order numbers,
 * direction, status, operator, time and operation text to the fields it inherits from the
 * store-process confirmation request it extends. All added fields are read and written through
 * plain accessors with no validation.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.qimen.api.request.StoreprocessConfirmRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "WmsCargoTrackReqDto", description = "wms货物状态信息DTO")
public class WmsCargoTrackReqDto extends StoreprocessConfirmRequest {

    /**
     * Fixed serialization version id; changing it stops previously serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms订单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "documentNo", value = "出库/入库通知单号")
    private String documentNo;

    /**
     * The documented property name orderType differs from the field, whose accessors getType and
     * setType make the bean property name type.
     */
    @ApiModelProperty(name = "orderType", value = "单据类型 out:出库；in:入库")
    private String type;

    /**
     * Same pattern: documented as wmsStatus but exposed through getOrderStatus and setOrderStatus;
     * the status text is not checked against the listed values.
     */
    @ApiModelProperty(name = "wmsStatus", value = "单据状态 receive：接单；receive_complete：收货完成；shelf_review：上架复核；pick_up：拣货；review：复核；shipped：已发货；")
    private String orderStatus;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson ;

    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime ;

    @ApiModelProperty(name = "optContext", value = "操作内容")
    private String optContext ;

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getType() {
        return type;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOptPerson() {
        return optPerson;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this event's
     * time.
     */
    public Date getOptTime() {
        return optTime;
    }

    public String getOptContext() {
        return optContext;
    }

    public void setWmsOrderNo(String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, and accepts null.
     */
    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    public void setOptContext(String optContext) {
        this.optContext = optContext;
    }
}
