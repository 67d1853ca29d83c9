/*
 * Routes consignment-order requests under /v1/consignmentOrder to two injected services. Writes
 * (add, modify, batch remove) go to the command interface. Reads go to the query interface: by id,
 * a filtered page, a waybill report page and a delivery lookup by business numbers. No handler
 * alters its input or the returned RestResponse, so validation, paging and error reporting all
 * happen in those services.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IConsignmentOrderApi;
import com.brasanor.tcbj.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportReDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.tcbj.api.query.IConsignmentOrderQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 托运单 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/consignmentOrder")
public class ConsignmentOrderRest implements IConsignmentOrderApi,IConsignmentOrderQueryApi {

    /**
     * Target of the three write handlers, kept apart from the query service below.
     */
    @Resource
    private IConsignmentOrderApi consignmentOrderApi;

    @Resource
    private IConsignmentOrderQueryApi consignmentOrderQueryApi;

    /**
     * 托运单新增
     *
     * @param addReqDto
     */
    @Override
    public RestResponse<Long> addConsignmentOrder(@RequestBody ConsignmentOrderReqDto addReqDto) {
        return consignmentOrderApi.addConsignmentOrder(addReqDto);
    }

    /**
     * 托运单修改
     *
     * @param modifyReqDto
     */
    @Override
    public RestResponse<Void> modifyConsignmentOrder(@RequestBody ConsignmentOrderReqDto modifyReqDto) {
        return consignmentOrderApi.modifyConsignmentOrder(modifyReqDto);
    }

    /**
     * 托运单批量删除
     *
     * @param ids
     */
    @Override
    public RestResponse<Void> removeConsignmentOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids arrives as one path segment and is passed on unsplit, so its format, such as a
        // separated list, is decided by the service; instanceId is a required query parameter, and
        // Spring rejects a request without it before this runs.
        return consignmentOrderApi.removeConsignmentOrder(ids, instanceId);
    }

    /**
     * 根据托运单id查询托运单详情
     *
     * @param id
     */
    @Override
    public RestResponse<ConsignmentOrderRespDto> queryById(@PathVariable("id") Long id) {
        return consignmentOrderQueryApi.queryById(id);
    }

    /**
     * 根据托运单主体列表
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @Override
    public RestResponse<PageInfo<ConsignmentOrderRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is required, while pageNum and pageSize fall back to 1 and 10 when absent or
        // empty, so ?filter=abc asks for the first ten rows.
        return consignmentOrderQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 分页查询运单列表
     *
     * @param consignmentOrderReportReDto
     */
    @Override
    public RestResponse<PageInfo<ConsignmentOrderReportRespDto>> queryWaybillListPage(ConsignmentOrderReportReDto consignmentOrderReportReDto){
        return consignmentOrderQueryApi.queryWaybillListPage(consignmentOrderReportReDto);
    }

    /**
     * 通过业务单号列表反查运单号及承运商单号
     *
     * @param businessNoList
     */
    @Override
    public RestResponse<List<ConsignmentOrderDeliveryInfoRespDto>> queryDeliveryInfoByBusinessNoList(@RequestBody List<String> businessNoList){
        // The whole body list is forwarded in one call; how empty or repeated entries are treated
        // is left to the query service.
        return consignmentOrderQueryApi.queryDeliveryInfoByBusinessNoList(businessNoList);
    }
}
