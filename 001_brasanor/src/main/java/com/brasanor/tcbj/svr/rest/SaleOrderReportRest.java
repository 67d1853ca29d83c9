/*
 * Answers sale order report queries under /v1/saleOrderReport by passing every call to the
 * injected ISaleOrderReportQueryApi bean, its only collaborator and the only interface it
 * implements. It covers paged and counted order searches, amount summaries, entire-sign and
 * entire-receive checks by order or by platform parent order number, tag and compensation lookups,
 * and a paged return-detail report. Nothing is transformed here, so each RestResponse, including
 * null data or errors, comes back exactly as the delegate built it.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleReturnDetailReqDto;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderStringCodeCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleReturnDetailRespDto;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 销售单主信息表
 * 前端访问控制器
 * </p>
 */
@RestController
@RequestMapping("/v1/saleOrderReport")
public class   SaleOrderReportRest implements ISaleOrderReportQueryApi {

    /**
     * Resolved by field name and then by type, and must not be this controller itself, which
     * implements the same interface.
     */
    @Resource
    private ISaleOrderReportQueryApi saleOrderReportQueryApi;

    /**
     * queryByPage, queryByCount and queryStringCodeByCount all read the same SaleOrderReqDto body,
     * so a client can send one filter object to get a page and its counts.
     */
    @Override
    public RestResponse<PageInfo<SaleOrderRespDto>> queryByPage(@RequestBody SaleOrderReqDto filter) {
        return saleOrderReportQueryApi.queryByPage(filter);
    }

    @Override
    public RestResponse<SaleOrderCountRespDto> queryByCount(@RequestBody SaleOrderReqDto filter) {
        return saleOrderReportQueryApi.queryByCount(filter);
    }

    /**
     * 查询字符串编号订单统计
     *
     * @param filter
     * @return
     */
    @Override
    public RestResponse<SaleOrderStringCodeCountRespDto> queryStringCodeByCount(@RequestBody SaleOrderReqDto filter) {
        return saleOrderReportQueryApi.queryStringCodeByCount(filter);
    }

    @Override
    public RestResponse<SaleOrderAmountDto> queryAmountInfo(@RequestBody SaleOrderAmountReqDto filter) {
        return saleOrderReportQueryApi.queryAmountInfo(filter);
    }

    @Override
    public RestResponse<Boolean> verifySaleOrderEntireSign(SaleOrderReqDto reqDto) {
        return saleOrderReportQueryApi.verifySaleOrderEntireSign(reqDto);
    }

    @Override
    public RestResponse<Boolean> verifySaleOrderEntireReceiveDelivery(SaleOrderReqDto reqDto) {
        return saleOrderReportQueryApi.verifySaleOrderEntireReceiveDelivery(reqDto);
    }

    /**
     * 获取移库子单
     * @param transferOrderNo 移库单号标签
     * @return
     */
    @Override
    public RestResponse<SaleOrderRespDto> getTransferSaleOrder(String transferOrderNo) {
        // transferOrderNo is an unannotated String here. Unless the interface declaration says
        // otherwise, Spring treats such a simple parameter as an optional request parameter, so a
        // missing value reaches the delegate as null.
        return saleOrderReportQueryApi.getTransferSaleOrder(transferOrderNo);
    }

    /**
     * The same binding rule as getTransferSaleOrder applies to platformParentOrderNo here and in
     * the next method.
     */
    @Override
    public RestResponse<Boolean> verifySaleOrderEntireReceiveDeliveryPlatform(String platformParentOrderNo) {
        return saleOrderReportQueryApi.verifySaleOrderEntireReceiveDeliveryPlatform(platformParentOrderNo);
    }

    @Override
    public RestResponse<Boolean> verifySaleOrderEntireSignPlatform(String platformParentOrderNo) {
        return saleOrderReportQueryApi.verifySaleOrderEntireSignPlatform(platformParentOrderNo);
    }

    @Override
    public RestResponse<List<SaleOrderRespDto>> querySaleOrderByTag(@RequestBody SaleOrderReqDto filter) {
        return saleOrderReportQueryApi.querySaleOrderByTag(filter);
    }

    @Override
    public RestResponse<List<SaleCompensationOrderSyncDto>> querySaleCompensationOrderList(@RequestBody SaleSpOrderSyncReqDto dto) {
        return this.saleOrderReportQueryApi.querySaleCompensationOrderList(dto);
    }

    @Override
    public RestResponse<List<SaleOrderRespDto>> specialChannelOrderStringCodeData() {
        // Takes no input at all, so whatever selection it performs is fixed inside the delegate.
        return this.saleOrderReportQueryApi.specialChannelOrderStringCodeData();
    }

    @Override
    public RestResponse<PageInfo<SaleReturnDetailRespDto>> saleReturnDetailReportPage(@RequestBody SaleReturnDetailReqDto req) {
        return this.saleOrderReportQueryApi.saleReturnDetailReportPage(req);
    }
}
