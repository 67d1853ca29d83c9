/*
 * Gathers delivery result order endpoints under /v1/deliveryResultOrder. They cover plain order
 * queries, finance views by sales order, warehouse summaries by receipt or SKU, and cost
 * apportionment generation, lookup and retry. Every method forwards its arguments unchanged to the
 * injected IDeliveryResultOrderQueryApi and returns that RestResponse. All behaviour, including
 * the effects of the apportionment calls, therefore lives in the delegate.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.brasanor.tcbj.api.query.IDeliveryResultOrderQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/deliveryResultOrder")
public class DeliveryResultOrderRest implements IDeliveryResultOrderQueryApi {

    @Resource
    private IDeliveryResultOrderQueryApi deliveryResultOrderQueryApi;

    @Override
    public RestResponse<DeliveryResultOrderRespDto> queryById(@PathVariable(value = "id") Long id) {
        return deliveryResultOrderQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<DeliveryResultOrderRespDto>>  queryByPage(@RequestBody DeliveryResultOrderReqDto filter){
        return deliveryResultOrderQueryApi.queryByPage(filter);
    }

    /**
     * 财务：销售订单维度查询
     */
    @Override
    public RestResponse<PageInfo<SaleOrderResultOfFinanceRespDto>>  querySaleOrderResultInfoPage(@RequestBody SaleOrderResultReqDto reqDto){
        return deliveryResultOrderQueryApi.querySaleOrderResultInfoPage(reqDto);
    }

    /**
     * 财务：供SAP使用
     */
    @Override
    public RestResponse<PageInfo<SaleOrderResultOfFinanceRespDto>> sapQuerySaleOrderResultInfoPage(@RequestBody SaleOrderResultReqDto reqDto) {
        // Uses the same request and response types as querySaleOrderResultInfoPage, and differs
        // only in which delegate method it reaches.
        return deliveryResultOrderQueryApi.sapQuerySaleOrderResultInfoPage(reqDto);
    }

    /**
     * 仓储：根据收货单汇总查询
     */
    @Override
    public RestResponse<PageInfo<SaleResultOrderRespDto>> querySaleReceiveDeliveryResultInfoPage(@RequestBody SaleOrderResultReqDto reqDto){
        return deliveryResultOrderQueryApi.querySaleReceiveDeliveryResultInfoPage(reqDto);
    }

    /**
     * 仓储：根据sku维度汇总查询
     */
    @Override
    public RestResponse<PageInfo<SaleResultOrderRespDto>> querySaleReceiveDeliveryResultInfoPageExt(@RequestBody SaleOrderResultReqDto reqDto){
        // Shares its request DTO with the receipt-level summary; whether results are grouped by
        // SKU or by receipt depends on the delegate method called.
        return deliveryResultOrderQueryApi.querySaleReceiveDeliveryResultInfoPageExt(reqDto);
    }

    /**
     * 根据销售订单，查询生成成本分摊订单
     */
    @Override
    public RestResponse<Void> saleOrderDetailApportion(@RequestBody List<String> saleOrders){
        // Returns no data, only the delegate's success or failure. The list of sales order numbers
        // is taken from the request body.
        return deliveryResultOrderQueryApi.saleOrderDetailApportion(saleOrders);
    }

    /**
     * 根据销售订单，查询分摊基准类型
     */
    @Override
    public RestResponse<Void> orderDetailApportionBase(@RequestBody List<String> saleOrders, @RequestParam("type") String type){
        // type arrives as a required query parameter alongside the body list. It is passed on as a
        // raw string, and its value is not checked here.
        return deliveryResultOrderQueryApi.orderDetailApportionBase(saleOrders,type);
    }

    /**
     * 成本分摊报表：查看明细
     */
    @Override
    public RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> queryOrderDetailApportion(@RequestBody List<String> documentNos){
        // Keyed by document numbers. The next method returns the same detail type but is keyed by
        // sales order numbers instead.
        return deliveryResultOrderQueryApi.queryOrderDetailApportion(documentNos);
    }

    /**
     * 成本分摊报表：查看明细
     */
    @Override
    public RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> queryOrderDetailApportionBySaleOrderNo(@RequestBody List<String> saleOrderNos){
        return deliveryResultOrderQueryApi.queryOrderDetailApportionBySaleOrderNo(saleOrderNos);
    }

    /**
     * 成本分摊重试
     */
    @Override
    public RestResponse<Void> orderDetailApportionRetry(){
        // Takes no input, so the delegate alone decides which apportionments are retried.
        return deliveryResultOrderQueryApi.orderDetailApportionRetry();
    }

    /**
     * 成本分摊报表：EAS-调拨单查看明细
     */
    @Override
    public RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> easTransferOrderApportion(@RequestParam("transferOrderNo") String transferOrderNo,@RequestParam("documentNo") String documentNo){
        // transferOrderNo and documentNo are both required query parameters, so a request missing
        // either one fails binding before the call is delegated.
        return deliveryResultOrderQueryApi.easTransferOrderApportion(transferOrderNo,documentNo);
    }
}
