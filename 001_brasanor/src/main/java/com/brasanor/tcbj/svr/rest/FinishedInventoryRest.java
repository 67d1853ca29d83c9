/*
 * Exposes finished-inventory create, modify, remove and query operations under
 * /v1/finishedInventory, implementing both command and query interfaces. Each call is forwarded
 * unchanged to one of two injected beans, with no state or logic in between.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IFinishedInventoryApi;
import com.brasanor.tcbj.api.dto.request.FinishedInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryCountRespDto;
import com.brasanor.tcbj.api.dto.response.FinishedInventoryRespDto;
import com.brasanor.tcbj.api.query.IFinishedInventoryQueryApi;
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
 * 成品库存 接口实现
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/finishedInventory")
public class FinishedInventoryRest implements IFinishedInventoryApi, IFinishedInventoryQueryApi {

    /**
     * Resolved by field name before type; this controller also implements IFinishedInventoryApi,
     * so the name selects the delegate.
     */
    @Resource
    private IFinishedInventoryApi finishedInventoryApi;
    @Resource
    private IFinishedInventoryQueryApi finishedInventoryQueryApi;

    @Override
    public RestResponse<Long> addFinishedInventory(@RequestBody FinishedInventoryReqDto addReqDto) {
        return finishedInventoryApi.addFinishedInventory(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyFinishedInventory(@RequestBody FinishedInventoryReqDto modifyReqDto) {
        return finishedInventoryApi.modifyFinishedInventory(modifyReqDto);
    }

    /**
     * ids is one path string passed whole; instanceId is required, so a request without it fails
     * in Spring before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeFinishedInventory(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return finishedInventoryApi.removeFinishedInventory(ids, instanceId);
    }

    @Override
    public RestResponse<FinishedInventoryRespDto> queryById(@PathVariable("id") Long id) {
        return finishedInventoryQueryApi.queryById(id);
    }

    /**
     * queryByPage and queryChannelInventoryByCount share FinishedInventoryReqDto, so the same
     * filter object drives both the page and the per-channel counts.
     */
    @Override
    public RestResponse<PageInfo<FinishedInventoryRespDto>> queryByPage(FinishedInventoryReqDto req) {
        return finishedInventoryQueryApi.queryByPage(req);
    }

    @Override
    public RestResponse<List<FinishedInventoryCountRespDto>> queryChannelInventoryByCount(FinishedInventoryReqDto req) {
        return finishedInventoryQueryApi.queryChannelInventoryByCount(req);
    }


}
