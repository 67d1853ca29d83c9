/*
 * Serves warehouse master-data queries under /v1/report by implementing ILogicWarehouseQueryApi
 * and forwarding each call to an injected bean of the same interface. Lookups by id or by lists of
 * names or codes, the two paged listings, threshold lists, the org list and the physics warehouse
 * list all pass their inputs through unchanged. Each returns the delegate's RestResponse as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicWarehouseReqDto;
import com.brasanor.tcbj.api.dto.request.WarehouseThresholReqDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseOrgRespDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicsWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseThresholdRespDto;
import com.brasanor.tcbj.api.query.ILogicWarehouseQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓库主数据 service 实现接口
 *
 */
@RestController
@RequestMapping(value = "/v1/report")
public class LogicWarehouseRest implements ILogicWarehouseQueryApi {

    @Resource
    private ILogicWarehouseQueryApi logicWarehouseQueryApi;

    @Override
    public RestResponse<LogicWarehouseRespDto> queryById(@PathVariable("id") Long id) {
        return logicWarehouseQueryApi.queryById(id);
    }

    /**
     * filter is a required query parameter, forwarded as an unparsed string. pageNum and pageSize
     * are optional and default to 1 and 10. For example, a request carrying only filter reaches
     * the delegate with pageNum=1 and pageSize=10, while a request without filter is rejected by
     * Spring.
     */
    @Override
    public RestResponse<PageInfo<LogicWarehouseRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return logicWarehouseQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * The paging inputs travel inside LogicWarehouseReqDto instead of as separate parameters. No
     * defaults are applied here, so any defaults come from the DTO or the delegate.
     */
    @Override
    public RestResponse<PageInfo<LogicWarehouseRespDto>> queryByPageByPost(LogicWarehouseReqDto reqDto) {
        return logicWarehouseQueryApi.queryByPageByPost(reqDto);
    }

    /**
     * 查询逻辑仓阈值列表
     */
    @Override
    public RestResponse<List<WarehouseThresholdRespDto>> queryWarehouseThreshold(WarehouseThresholReqDto reqDto) {
       return logicWarehouseQueryApi.queryWarehouseThreshold(reqDto);
    }

    @Override
    public RestResponse<List<LogicWarehouseRespDto>> queryWarehouseByName(List<String> warehouseNames) {
        // The name and code lookups forward their whole list in one call. An empty list reaches
        // the delegate as is.
        return logicWarehouseQueryApi.queryWarehouseByName(warehouseNames);
    }

    @Override
    public RestResponse<List<LogicWarehouseRespDto>> queryWarehouseByCode(List<String> warehouseCodes) {
        return logicWarehouseQueryApi.queryWarehouseByCode(warehouseCodes);
    }

    /**
     * 查询在途仓
     */
    @Override
    public RestResponse<List<LogicWarehouseRespDto>> queryInTransitWarehouseByCode(List<String> warehouseCodes) {
        return logicWarehouseQueryApi.queryInTransitWarehouseByCode(warehouseCodes);
    }

    /**
     * queryOrgList and queryPhysicsWarehouse take no arguments, so their lists are returned
     * without any filtering at this layer.
     */
    @Override
    public RestResponse<List<LogicWarehouseOrgRespDto>> queryOrgList() {
        return logicWarehouseQueryApi.queryOrgList();
    }

    @Override
    public RestResponse<List<PhysicsWarehouseRespDto>> queryPhysicsWarehouse() {
        return logicWarehouseQueryApi.queryPhysicsWarehouse();
    }
}
