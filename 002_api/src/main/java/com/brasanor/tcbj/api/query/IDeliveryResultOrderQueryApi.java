/*
 * Declares a Feign client for the report service's delivery-result resource under
 * /v1/deliveryResultOrder, where each method is one HTTP call returning a RestResponse. Paged
 * lookups post a filter DTO and get a PageHelper PageInfo back. The apportionment calls post lists
 * of detail ids or sale order numbers and return either nothing or the matching finance detail
 * rows. The methods hold no shared client state, so nothing fixes an order between them.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from tcbj.center.report.name, falling back to tcbj-center-report. With
 * tcbj.center.report.api left empty the client has no fixed URL and reaches the service by that
 * name; setting the property points every call at that base address instead.
 */
@Api(tags = "发货结果单服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/deliveryResultOrder", url = "${tcbj.center.report.api:}")
public interface IDeliveryResultOrderQueryApi {

    /**
     * The explicit "id" name binds the argument to the {id} segment, so queryById(42L) issues GET
     * /v1/deliveryResultOrder/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询发货结果单", notes = "根据id查询发货结果单")
    RestResponse<DeliveryResultOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The whole DeliveryResultOrderReqDto goes out as the JSON body and acts as the filter; one
     * page of matches comes back inside PageInfo.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "发货结果单分页数据", notes = "根据filter查询条件查询发货结果单数据，filter=DeliveryResultOrderReqDto")
    RestResponse<PageInfo<DeliveryResultOrderRespDto>> queryByPage(@RequestBody DeliveryResultOrderReqDto reqDto);


    /**
     * Takes and returns the same types as sapQuerySaleOrderResultInfoPage and differs only in
     * path, so any difference in the rows returned is decided by the serving handler, not by this
     * contract.
     */
    @PostMapping(value = "/querySaleOrderResultInfoPage")
    @ApiOperation(value = "查询销售结果分页信息（财务中台拉单专用）", notes = "查询销售结果分页信息（财务中台拉单专用）")
    RestResponse<PageInfo<SaleOrderResultOfFinanceRespDto>> querySaleOrderResultInfoPage(@RequestBody SaleOrderResultReqDto reqDto);


    @PostMapping(value = "/sapQuerySaleOrderResultInfoPage")
    @ApiOperation(value = "SAP查询收发货结果信息", notes = "SAP查询收发货结果信息")
    RestResponse<PageInfo<SaleOrderResultOfFinanceRespDto>> sapQuerySaleOrderResultInfoPage(@RequestBody SaleOrderResultReqDto reqDto);

    /**
     * This endpoint and the Ext one below share request and response types, so switching between
     * them changes the handler reached, not the data shape.
     */
    @PostMapping(value = "/querySaleReceiveDeliveryResultInfoPage")
    @ApiOperation(value = "销售单收发结果分页信息", notes = "销售单收发结果分页信息")
    RestResponse<PageInfo<SaleResultOrderRespDto>> querySaleReceiveDeliveryResultInfoPage(@RequestBody SaleOrderResultReqDto reqDto);

    @PostMapping(value = "/querySaleReceiveDeliveryResultInfoPageExt")
    @ApiOperation(value = "销售单收发结果分页信息Ext", notes = "销售单收发结果分页信息Ext")
    RestResponse<PageInfo<SaleResultOrderRespDto>> querySaleReceiveDeliveryResultInfoPageExt(@RequestBody SaleOrderResultReqDto reqDto);

    /**
     * The detail ids form the JSON body and the reply is a RestResponse<Void>, so success or
     * failure can only be read from the wrapper.
     */
    @PostMapping(value = "/saleOrderDetailApportion")
    @ApiOperation(value = "销售结果分摊", notes = "销售结果分摊")
    RestResponse<Void> saleOrderDetailApportion(@RequestBody List<String> detailIds);

    /**
     * Sends the same id list as the body with type added as a query parameter, e.g. ids ["a","b"]
     * with type "X" post to /orderDetailApportionBase?type=X.
     */
    @PostMapping(value = "/orderDetailApportionBase")
    @ApiOperation(value = "销售结果分摊", notes = "销售结果分摊")
    RestResponse<Void> orderDetailApportionBase(@RequestBody List<String> detailIds, @RequestParam("type") String type);

    /**
     * Looks results up by detail ids, while the next method takes sale order numbers; both return
     * a flat list with no paging.
     */
    @PostMapping(value = "/queryOrderDetailApportion")
    @ApiOperation(value = "销售结果查询", notes = "销售结果查询")
    RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> queryOrderDetailApportion(@RequestBody List<String> detailIds);

    @PostMapping(value = "/queryOrderDetailApportionBySaleOrderNo")
    @ApiOperation(value = "销售结果查询", notes = "销售结果查询")
    RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> queryOrderDetailApportionBySaleOrderNo(@RequestBody List<String> saleOrderNos);


    /**
     * Takes no arguments, so the POST carries no body and the choice of records rests entirely
     * with the service.
     */
    @PostMapping(value = "/orderDetailApportionRetry")
    @ApiOperation(value = "销售结果分摊重试", notes = "销售结果分摊重试")
    RestResponse<Void> orderDetailApportionRetry();

    /**
     * A GET whose two arguments travel as the query parameters transferOrderNo and documentNo; it
     * returns the detail rows rather than Void.
     */
    @GetMapping(value = "/easTransferOrderApportion")
    @ApiOperation(value = "eas调拨收发结果分摊", notes = "eas调拨收发结果分摊")
    RestResponse<List<SaleOrderResultOfFinanceDetailRespDto>> easTransferOrderApportion(@RequestParam("transferOrderNo") String transferOrderNo,
                                                                                        @RequestParam("documentNo") String documentNo);
}
