/*
 * Exposes RpAllotLoseEfficacyWarehouse records under /v1/rpAllotLoseEfficacyWarehouse. Single and
 * batch adds, modify and remove go to the injected command bean, and id, filter-string and
 * DTO-based paged lookups go to the injected query bean. Every method forwards its arguments
 * unchanged and returns the delegate's RestResponse, so request checks and persistence both happen
 * in the delegates.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IRpAllotLoseEfficacyWarehouseApi;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyWarehouseRespDto;
import com.brasanor.tcbj.api.query.IRpAllotLoseEfficacyWarehouseQueryApi;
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
 * 全渠道调拨单失效仓库配置
 * 前端访问控制器
 * </p>
 *
 * @description: 全渠道调拨单失效仓库配置前端访问控制器<br/>
 */
@RestController
@RequestMapping("/v1/rpAllotLoseEfficacyWarehouse")
public class RpAllotLoseEfficacyWarehouseRest implements IRpAllotLoseEfficacyWarehouseApi, IRpAllotLoseEfficacyWarehouseQueryApi {
    /**
     * Must resolve to a bean other than this controller, since the controller implements the same
     * interface and would otherwise call itself.
     */
    @Resource
    private IRpAllotLoseEfficacyWarehouseApi rpAllotLoseEfficacyWarehouseApi;

    @Resource
    private IRpAllotLoseEfficacyWarehouseQueryApi rpAllotLoseEfficacyWarehouseQueryApi;

    @Override
    public RestResponse<Long> addRpAllotLoseEfficacyWarehouse(@RequestBody RpAllotLoseEfficacyWarehouseReqDto addReqDto) {
        return rpAllotLoseEfficacyWarehouseApi.addRpAllotLoseEfficacyWarehouse(addReqDto);
    }

    /**
     * Takes a JSON array of DTOs and forwards the whole list in one call. Unlike the single add,
     * its response carries no id, so callers cannot learn the new keys from it.
     */
    @Override
    public RestResponse<Void> addBatchRpAllotLoseEfficacyWarehouse(@RequestBody List<RpAllotLoseEfficacyWarehouseReqDto> addReqDto) {
        return rpAllotLoseEfficacyWarehouseApi.addBatchRpAllotLoseEfficacyWarehouse(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyRpAllotLoseEfficacyWarehouse(@RequestBody RpAllotLoseEfficacyWarehouseReqDto modifyReqDto) {
        return rpAllotLoseEfficacyWarehouseApi.modifyRpAllotLoseEfficacyWarehouse(modifyReqDto);
    }

    /**
     * ids is an unparsed path segment and instanceId is a required query parameter, the same rules
     * as the other remove endpoints.
     */
    @Override
    public RestResponse<Void> removeRpAllotLoseEfficacyWarehouse(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return rpAllotLoseEfficacyWarehouseApi.removeRpAllotLoseEfficacyWarehouse(ids, instanceId);
    }

    @Override
    public RestResponse<RpAllotLoseEfficacyWarehouseRespDto> queryById(@PathVariable(value = "id") Long id) {
        return rpAllotLoseEfficacyWarehouseQueryApi.queryById(id);
    }

    /**
     * filter is required, while pageNum and pageSize default to 1 and 10. A request with only
     * filter therefore asks for page 1 of 10 rows.
     */
    @Override
    public RestResponse<PageInfo<RpAllotLoseEfficacyWarehouseRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return rpAllotLoseEfficacyWarehouseQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * This paged query reads its criteria from a JSON body DTO instead of a filter string and
     * query parameters. No separate page parameters are declared, so any paging values must travel
     * inside that DTO.
     */
    @Override
    public RestResponse<PageInfo<RpAllotLoseEfficacyWarehouseRespDto>> queryByPageList(@RequestBody RpAllotLoseEfficacyWarehouseReqDto reqDto) {
        return rpAllotLoseEfficacyWarehouseQueryApi.queryByPageList(reqDto);
    }
}
