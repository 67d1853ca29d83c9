/*
 * Handles outbound notice-order detail lines under /csOutNoticeOrderDetail, a base path without
 * the /v1 prefix the other controllers use. Add, modify and batch remove go to the injected
 * command API. The query API serves an id lookup, a parameter-based page, a list by order numbers,
 * a body-based page, an in-transit inbound detail page and a sale-detail query. Every handler is a
 * single delegation that returns the service's response unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICsOutNoticeOrderDetailApi;
import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.query.ICsOutNoticeOrderDetailQueryApi;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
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
 * 通知单详情 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/csOutNoticeOrderDetail")
public class CsOutNoticeOrderDetailRest implements ICsOutNoticeOrderDetailApi, ICsOutNoticeOrderDetailQueryApi {

    @Resource
    private ICsOutNoticeOrderDetailApi csOutNoticeOrderDetailApi;

    @Resource
    private ICsOutNoticeOrderDetailQueryApi csOutNoticeOrderDetailQueryApi;

    /**
     * 通知单详情新增
     *
     * @param addReqDto
     */
    @Override
    public RestResponse<Long> addCsOutNoticeOrderDetail(@RequestBody CsOutNoticeOrderDetailReqDto addReqDto) {
        return csOutNoticeOrderDetailApi.addCsOutNoticeOrderDetail(addReqDto);
    }

    /**
     * 通知单详情修改
     *
     * @param modifyReqDto
     */
    @Override
    public RestResponse<Void> modifyCsOutNoticeOrderDetail(@RequestBody CsOutNoticeOrderDetailReqDto modifyReqDto) {
        return csOutNoticeOrderDetailApi.modifyCsOutNoticeOrderDetail(modifyReqDto);
    }

    /**
     * 通知单详情批量删除
     *
     * @param ids
     */
    @Override
    public RestResponse<Void> removeCsOutNoticeOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is forwarded as one raw path string with the required instanceId query parameter.
        return csOutNoticeOrderDetailApi.removeCsOutNoticeOrderDetail(ids, instanceId);
    }

    /**
     * 根据通知单详情id查询通知单详情详情
     *
     * @param id
     */
    @Override
    public RestResponse<CsOutNoticeOrderDetailRespDto> queryById(@PathVariable("id") Long id) {
        return csOutNoticeOrderDetailQueryApi.queryById(id);
    }

    /**
     * 根据通知单详情主体列表
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // pageNum and pageSize default to 1 and 10 when absent or empty, and filter must be
        // present; for example, ?filter=x&pageSize=50 requests page 1 of 50 rows.
        return csOutNoticeOrderDetailQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * byNos
     *
     * @param orderNos
     */
    @Override
    public RestResponse<List<CsOutNoticeOrderDetailRespDto>> queryByNos(List<String> orderNos) {
        // Returns a plain list, not a PageInfo; the order-number list is passed on as received.
        return csOutNoticeOrderDetailQueryApi.queryByNos(orderNos);
    }

    @Override
    public RestResponse<PageInfo<CsOutNoticeOrderDetailRespDto>> queryByPagePost(CsOutNoticeOrderDetailReqDto reqDto) {
        // Same page result as queryByPage, but the criteria and paging travel in a
        // CsOutNoticeOrderDetailReqDto.
        return csOutNoticeOrderDetailQueryApi.queryByPagePost(reqDto);
    }

    @Override
    public RestResponse<PageInfo<InTransitInNoticeDetailVo>> inTransitInNoticeDetail(InTransitInNoticeDetailReqDto reqDto) {
        // The response pages InTransitInNoticeDetailVo view objects instead of the detail DTO used
        // by the other reads.
        return csOutNoticeOrderDetailQueryApi.inTransitInNoticeDetail(reqDto);
    }

    /**
     * 通知单详情主体列表-销售单详情
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<CsOutNoticeOrderDetailRespDto>> querySaleByPagePost(@RequestBody CsOutNoticeOrderDetailReqDto reqDto) {
        // Binds the DTO from the JSON body and returns a plain List, not a PageInfo.
        return csOutNoticeOrderDetailQueryApi.querySaleByPagePost(reqDto);
    }
}
