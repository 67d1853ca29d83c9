package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.request.OutResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.RecentDeliveredReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.dto.response.OutResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.RecentDeliveredRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * OutResultOrder 服务
 * </p>
 *
 */
@Api(tags = "出库结果单服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOutResultOrderQueryApi", name ="${tcbj.center.report.name:tcbj-center-report}", path = "/v1/outResultOrder", url = "${tcbj.center.report.api:}")
public interface IOutResultOrderQueryApi {

    /**
   	 * 根据id查询出库结果单信息
   	 * @param id
   	 * @return
   	 */
    @GetMapping(value = "/{id}")
   	@ApiOperation(value = "根据id查询出库结果单", notes = "根据id查询出库结果单")
   	RestResponse<OutResultOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据托运单号查询出库结果单信息
     * @param consignNo
     * @return
     */
    @GetMapping(value = "/queryByConsignNo/{consignNo}/cspNo/{cspNo}")
    @ApiOperation(value = "根据托运查询出库结果单", notes = "根据id查询出库结果单")
    RestResponse<OutResultOrderRespDto> queryByConsignNo(@PathVariable("consignNo") String consignNo, @PathVariable("cspNo") String cspNo);

    /**
     * 根据托运单号查询出库结果单信息
     * @param consignNo
     * @return
     */
    @GetMapping(value = "/queryByConsignNos/{consignNo}/cspNo/{cspNo}")
    @ApiOperation(value = "根据托运查询出库结果单", notes = "根据id查询出库结果单")
    RestResponse<List<CsOutResultOrderDetailRespDto>> queryCsOutResultByConsignNos(@PathVariable("consignNo") String consignNo, @PathVariable("cspNo") String cspNo);


   	/**
   	 * 出库结果单分页数据
   	 * @param reqDto
   	 * @return
   	 */
    @PostMapping(value = "/page")
   	@ApiOperation(value = "出库结果单分页数据", notes = "根据filter查询条件查询出库结果单数据，filter=OutResultOrderReqDto")
   	RestResponse<PageInfo<OutResultOrderRespDto>> queryByPage(@RequestBody OutResultOrderReqDto reqDto);

    /**
     * 入库结果单分页数据
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryByPageInResult")
    @ApiOperation(value = "入库结果单分页数据", notes = "根据filter查询条件查询入库结果单数据，filter=OutResultOrderReqDto")
    RestResponse<PageInfo<OutResultOrderRespDto>> queryByPageInResult(@RequestBody OutResultOrderReqDto reqDto);

    /**
     * 出库结果单明细分页数据
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/detailPage")
    @ApiOperation(value = "出库结果单分页数据", notes = "根据filter查询条件查询出库结果单数据，filter=OutResultOrderReqDto")
    RestResponse<PageInfo<CsOutResultOrderDetailRespDto>> queryDetailByPage(@RequestBody OutResultOrderReqDto reqDto);


    /**
     * 最近一次的已发货批次
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/recentDelivered")
    @ApiOperation(value = "根据销售单查询最近一次已发货的批次", notes = "根据销售单查询最近一次已发货的批次,filter=relevanceNos")
    RestResponse<PageInfo<RecentDeliveredRespDto>> queryRecentDelivered(@RequestBody RecentDeliveredReqDto reqDto);

    /**
     * 配送信息
     * @param bussinessOrderNo 其他出入库单号（必传）
     * @return
     */
    @PostMapping(value = "/queryDeliveryInformation/{bussinessOrderNo}")
    @ApiOperation(value = "根据其他出入库单号查询配送信息", notes = "根据其他出入库单号查询配送信息")
    RestResponse<List<DeliveryInformationRespDto>> queryDeliveryInformation(@PathVariable("bussinessOrderNo") String bussinessOrderNo);

    /**
     * 异常单据-出库异常
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/queryAnomalyPage")
    @ApiOperation(value = "异常监控分页数据", notes = "异常监控分页数据")
    RestResponse<PageInfo<OutResultOrderRespDto>> queryAnomalyPage(@RequestBody OutResultOrderReqDto reqDto);

    /**
     * 查询在途货物数量
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/queryIntransitCargoNum")
    @ApiOperation(value = "查询在途货品数量", notes = "查询在途货品数量")
    RestResponse<List<IntransitCargoRespDto>> queryIntransitCargoNum(@RequestBody IntransitCargoQueryDto queryDto);

    /**
     * 查询详情
     *
     * @param relevanceNo
     * @return
     */
    @PostMapping(value = "/queryDetailByRelevanceNo/{relevanceNo}",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<List<CsOutResultOrderDetailRespDto>> queryDetailByRelevanceNo(@PathVariable("relevanceNo") String relevanceNo);


    /**
     * 查询顺丰海柜结果单信息
     *
     * @return
     */
    @PostMapping(value = "/query/sfHgResultOrder",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询顺丰海柜结果单信息", notes = "查询顺丰海柜结果单信息")
    RestResponse<List<String>> querySfHgResultOrder();



}
