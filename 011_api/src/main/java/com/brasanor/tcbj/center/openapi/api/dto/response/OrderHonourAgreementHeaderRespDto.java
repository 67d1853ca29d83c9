/*
 * Wraps one page of results from the order and return-order fulfilment interface: paging counters,
 * a status message, error tips, and the list of header records. Unlike the Lombok DTOs beside it,
 * its accessors are written by hand and do no validation or copying.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 订单、退订单履约对接接口出参：返回参数
 */
@ApiModel("订单、退订单履约对接接口出参：返回参数")
public class OrderHonourAgreementHeaderRespDto {
    /**
     * The paging values are all Strings, so callers must parse them, for example
     * Integer.parseInt("3"), and handle null or non-numeric text themselves.
     */
    @ApiModelProperty("当前页数")
    private String page;

    @ApiModelProperty("总页数")
    private String pageAll;

    @ApiModelProperty("当前页数据条数")
    private String size;

    @ApiModelProperty("总数据条数")
    private String sizeAll;

    @ApiModelProperty("每页显示数据条数")
    private String sizeShow;

    @ApiModelProperty("操作状态")
    private String message;

    /**
     * The getter hands back the stored array itself, so a caller writing into it changes this
     * DTO's tips.
     */
    @ApiModelProperty("错误提示信息")
    private String[] tips;

    @ApiModelProperty("订单表头明细信息列表")
    private List<InfoRespDto> infos;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageAll() {
        return pageAll;
    }

    public void setPageAll(String pageAll) {
        this.pageAll = pageAll;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSizeAll() {
        return sizeAll;
    }

    public void setSizeAll(String sizeAll) {
        this.sizeAll = sizeAll;
    }

    public String getSizeShow() {
        return sizeShow;
    }

    public void setSizeShow(String sizeShow) {
        this.sizeShow = sizeShow;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String[] getTips() {
        return tips;
    }

    public void setTips(String[] tips) {
        this.tips = tips;
    }

    public List<InfoRespDto> getInfos() {
        return infos;
    }

    /**
     * The list is stored exactly as given; a null list stays null rather than becoming an empty
     * one.
     */
    public void setInfos(List<InfoRespDto> infos) {
        this.infos = infos;
    }
}
