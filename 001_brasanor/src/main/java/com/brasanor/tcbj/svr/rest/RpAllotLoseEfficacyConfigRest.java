/*
 * Exposes create, modify and remove of RpAllotLoseEfficacyConfig records through the injected
 * IRpAllotLoseEfficacyConfigApi bean, and id, paged and default lookups through the injected query
 * bean, all under /v1/rpAllotLoseEfficacyConfig. Each method hands its arguments over unchanged
 * and returns the delegate's RestResponse, so this class holds no state and applies no checks of
 * its own.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IRpAllotLoseEfficacyConfigApi;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyConfigReqDto;
import com.brasanor.tcbj.api.dto.response.RpAllotLoseEfficacyConfigRespDto;
import com.brasanor.tcbj.api.query.IRpAllotLoseEfficacyConfigQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 全渠道调拨单失效设置
 * 前端访问控制器
 * </p>
 *
 * @description: 全渠道调拨单失效设置前端访问控制器<br/>
 */
@RestController
@RequestMapping("/v1/rpAllotLoseEfficacyConfig")
public class RpAllotLoseEfficacyConfigRest implements IRpAllotLoseEfficacyConfigApi, IRpAllotLoseEfficacyConfigQueryApi {
    /**
     * Resolved by field name and then by type. It must be a bean other than this controller, which
     * implements the same interface.
     */
    @Resource
    private IRpAllotLoseEfficacyConfigApi rpAllotLoseEfficacyConfigApi;

    @Resource
    private IRpAllotLoseEfficacyConfigQueryApi rpAllotLoseEfficacyConfigQueryApi;

    @Override
    public RestResponse<Long> addRpAllotLoseEfficacyConfig(@RequestBody RpAllotLoseEfficacyConfigReqDto addReqDto) {
        return rpAllotLoseEfficacyConfigApi.addRpAllotLoseEfficacyConfig(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyRpAllotLoseEfficacyConfig(@RequestBody RpAllotLoseEfficacyConfigReqDto modifyReqDto) {
        return rpAllotLoseEfficacyConfigApi.modifyRpAllotLoseEfficacyConfig(modifyReqDto);
    }

    /**
     * ids is taken whole from the path and forwarded unparsed. instanceId is a required query
     * parameter, so omitting it fails during Spring's binding before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeRpAllotLoseEfficacyConfig(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return rpAllotLoseEfficacyConfigApi.removeRpAllotLoseEfficacyConfig(ids, instanceId);
    }

    @Override
    public RestResponse<RpAllotLoseEfficacyConfigRespDto> queryById(@PathVariable(value = "id") Long id) {
        return rpAllotLoseEfficacyConfigQueryApi.queryById(id);
    }

    /**
     * Spring applies the paging defaults here. With only filter given, the delegate receives
     * pageNum 1 and pageSize 10, and filter itself is required.
     */
    @Override
    public RestResponse<PageInfo<RpAllotLoseEfficacyConfigRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return rpAllotLoseEfficacyConfigQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * pageSize is optional here and has no default, so unlike queryByPage the delegate can receive
     * null and must decide what an absent size means.
     */
    @Override
    public RestResponse<RpAllotLoseEfficacyConfigRespDto> queryDefault( @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        return rpAllotLoseEfficacyConfigQueryApi.queryDefault(pageSize);
    }
}
