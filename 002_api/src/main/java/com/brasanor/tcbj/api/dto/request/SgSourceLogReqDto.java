/*
 * Carries the filter and paging values of a source-log query request: order id and number,
 * voucher, linked order number and type, status and a begin/end time pair. Each getter and setter
 * reads or stores its field as given, with no checks, so nulls and any string pass through
 * unchanged. Paging starts at page 1 with 10 rows unless a caller sets it otherwise.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "SgSourceLogReqDto", description = "寻源日志Eo对象")
public class SgSourceLogReqDto extends RequestDto {

    /**
     * 分页数
     */
    @ApiModelProperty(value = "分页数")
    private Integer pageNum = 1;
    /**
     * 分页大小
     */
    @ApiModelProperty(value = "分页大小")
    private Integer pageSize = 10;

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "sgOrderId", value = "寻源单id")
    private Long sgOrderId;

    @ApiModelProperty(name = "sgVoucherNo", value = "寻源凭证")
    private String sgVoucherNo;
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;
    @ApiModelProperty(name = "linkOrderNo", value = "关联单据号")
    private String linkOrderNo;
    /**
     * Free text: the two type codes listed in the annotation are documentation only, and nothing
     * here rejects other values.
     */
    @ApiModelProperty(name = "linkOrderType", value = "关联单据类型，SALE_ORDER:销售订单、OTHER_OUT_ORDER:其他出库单")
    private String linkOrderType;
    /**
     * Kept as a plain string, and the five status codes in the annotation are not enforced by this
     * class.
     */
    @ApiModelProperty(name = "sgStatus", value = "寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消")
    private String sgStatus;
    /**
     * The two time fields are independent, and nothing here requires that either is set or that
     * beginTime comes before endTime.
     */
    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }


    public void setSgOrderId(Long sgOrderId) {
        this.sgOrderId = sgOrderId;
    }

    public Long getSgOrderId() {
        return sgOrderId;
    }


    public void setSgVoucherNo(String sgVoucherNo) {
        this.sgVoucherNo = sgVoucherNo;
    }

    public String getSgVoucherNo() {
        return sgVoucherNo;
    }


    public void setSgOrderNo(String sgOrderNo) {
        this.sgOrderNo = sgOrderNo;
    }

    public String getSgOrderNo() {
        return sgOrderNo;
    }


    public void setLinkOrderNo(String linkOrderNo) {
        this.linkOrderNo = linkOrderNo;
    }

    public String getLinkOrderNo() {
        return linkOrderNo;
    }


    public void setLinkOrderType(String linkOrderType) {
        this.linkOrderType = linkOrderType;
    }

    public String getLinkOrderType() {
        return linkOrderType;
    }


    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    public String getSgStatus() {
        return sgStatus;
    }


    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Accepts null, which overwrites the default of 1 rather than restoring it.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
