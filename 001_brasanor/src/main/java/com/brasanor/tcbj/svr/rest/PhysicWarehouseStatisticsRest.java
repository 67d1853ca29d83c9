/*
 * Exposes physical-warehouse statistics over HTTP under /v1/physicWarehouseStatistics,
 * implementing both the write API and the query API in one controller. Every method passes its
 * arguments unchanged to one of two injected beans and returns that bean's RestResponse as-is, so
 * this class adds no validation, conversion or error handling of its own. Add, modify and remove
 * go to the command bean, and every read goes to the query bean; the two beans share no state
 * here.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IPhysicWarehouseStatisticsApi;
import com.brasanor.tcbj.api.dto.request.PhysicWarehouseStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsExtRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsRespDto;
import com.brasanor.tcbj.api.query.IPhysicWarehouseStatisticsQueryApi;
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
 * 实体仓库统计
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/physicWarehouseStatistics")
public class PhysicWarehouseStatisticsRest implements IPhysicWarehouseStatisticsApi, IPhysicWarehouseStatisticsQueryApi {

    @Resource
    private IPhysicWarehouseStatisticsApi physicWarehouseStatisticsApi;

    @Resource
    private IPhysicWarehouseStatisticsQueryApi physicWarehouseStatisticsQueryApi;

    @Override
    public RestResponse<Long> addPhysicWarehouseStatistics(@RequestBody PhysicWarehouseStatisticsReqDto addReqDto) {
        return physicWarehouseStatisticsApi.addPhysicWarehouseStatistics(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPhysicWarehouseStatistics(@RequestBody PhysicWarehouseStatisticsReqDto modifyReqDto) {
        return physicWarehouseStatisticsApi.modifyPhysicWarehouseStatistics(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removePhysicWarehouseStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids arrives as a single path-segment string and is forwarded unparsed together with
        // instanceId, so how it is split into separate ids is left to the delegate.
        return physicWarehouseStatisticsApi.removePhysicWarehouseStatistics(ids, instanceId);
    }

    @Override
    public RestResponse<PhysicWarehouseStatisticsRespDto> queryById(@PathVariable("id") Long id) {
        return physicWarehouseStatisticsQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<PhysicWarehouseStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                                       @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                                       @RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        // When the client omits pageNum or pageSize, Spring supplies 1 and 10, so a request
        // carrying only filter asks for the first ten rows. filter itself is required, and a
        // request without it is rejected before this method runs.
        return physicWarehouseStatisticsQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PhysicWarehouseStatisticsExtRespDto> queryPhysicWarehouseStatistics(@RequestBody List<String> codeList) {
        // The codes are read from a JSON array in the request body and passed on as one list, so a
        // single call covers all of them.
        return physicWarehouseStatisticsQueryApi.queryPhysicWarehouseStatistics(codeList);
    }

    @Override
    public RestResponse<List<PhysicWarehouseStatisticsRespDto>> queryPage() {
        return physicWarehouseStatisticsQueryApi.queryPage();
    }
}
