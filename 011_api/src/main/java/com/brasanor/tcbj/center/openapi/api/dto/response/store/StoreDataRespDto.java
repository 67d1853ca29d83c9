/*
 * Serializable envelope for paged store report data from an external service. It carries the
 * report result set, the paging position, the total count, a call status and a message. Every
 * field is held as a String, the numeric ones included, so any arithmetic or comparison needs
 * parsing first. The accessors are written by hand, with no equals or toString.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response.store;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "StoreDataRespDto", description = "赢销通药店数据")
public class StoreDataRespDto implements Serializable {

    /**
     * The whole result set stays as one string, and the caller has to parse it.
     */
    @ApiModelProperty("报表结果集")
    private String dataset;
    @ApiModelProperty("当前页数")
    private String pageNo;
    @ApiModelProperty("当前每页记录数")
    private String pageSize;
    /**
     * Status is a string, so it must be compared with "1", "0" or "-1" as text, not as numbers.
     */
    @ApiModelProperty("接口调用状态:1). 1表示数据获取成功.2) 0表示数据获取失败.3)-1表示系统内部异常")
    private String status;
    @ApiModelProperty("结果集总记录数")
    private String total;
    @ApiModelProperty("接口返回的消息")
    private String message;

    public String getDataset() {
        return dataset;
    }

    public void setDataset(String dataset) {
        this.dataset = dataset;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
