/*
 * Handles pcp items under /v1/pcpItem. Add, modify and remove go to an injected IPcpItemApi bean,
 * while single, paged and batch inversion reads go to an IPcpItemQueryApi bean. The split mirrors
 * the two interfaces the controller implements, and each method returns its delegate's
 * RestResponse unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IPcpItemApi;
import com.brasanor.tcbj.api.dto.request.BatchInversionReqDto;
import com.brasanor.tcbj.api.dto.request.PcpItemReqDto;
import com.brasanor.tcbj.api.dto.response.BatchInversionRespDto;
import com.brasanor.tcbj.api.dto.response.PcpItemRespDto;
import com.brasanor.tcbj.api.query.IPcpItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * pcp商品
 */
@RestController
@RequestMapping({"/v1/pcpItem"})
public class PcpItemRest implements IPcpItemApi, IPcpItemQueryApi {

    // Both fields resolve by name first; because the controller implements both interfaces, each
    // must land on a different bean.
    @Resource
    private IPcpItemApi pcpItemApi;
    // Serves only the read methods; write methods never touch it.
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;


    /**
     * 新增
     *
     * @param addReqDto addReqDto
     * @return RestResponse
     */
    @Override
    public RestResponse<Long> addPcpItem(@RequestBody PcpItemReqDto addReqDto) {
        // The Long in the response is whatever the delegate's add produces, unchanged here.
        return pcpItemApi.addPcpItem(addReqDto);
    }

    /**
     * 修改
     *
     * @param modifyReqDto modifyReqDto
     * @return RestResponse
     */
    @Override
    public RestResponse<Void> modifyPcpItem(@RequestBody PcpItemReqDto modifyReqDto) {
        // The same PcpItemReqDto type serves add and modify, so fields that identify the item to
        // change must be set by the caller.
        return pcpItemApi.modifyPcpItem(modifyReqDto);
    }

    /**
     * 删除pcp商品
     *
     * @param ids
     * @return RestResponse
     */
    @Override
    public RestResponse<Void> removePcpItem(@PathVariable("ids") String ids,
                                            @RequestParam("instanceId") Long instanceId) {
        // ids arrives as one path string and is passed unsplit. instanceId is a required query
        // parameter, so a request without it is rejected before this call.
        return pcpItemApi.removePcpItem(ids, instanceId);
    }

    /**
     * 根据 Id 获取详情
     *
     * @return PcpItemRespDto
     */
    @Override
    public RestResponse<PcpItemRespDto> queryById(@PathVariable("id") Long id) {
        // id is bound from the path and converted to Long; a non-numeric value never reaches the
        // delegate.
        return pcpItemQueryApi.queryById(id);
    }

    /**
     * 根据条件，分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return RestResponse
     */
    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // When pageNum and pageSize are absent they default to 1 and 10, so a request with only
        // filter=x reaches the delegate as queryByPage(x, 1, 10); filter itself is required.
        return pcpItemQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<BatchInversionRespDto>> queryItemByBatchInversion(@RequestBody BatchInversionReqDto reqDto){
        // Unlike queryByPage, the criteria arrive as a JSON body rather than query parameters.
        return pcpItemQueryApi.queryItemByBatchInversion(reqDto);
    }
}
