/*
 * Serves logical inventory snapshot endpoints under /v1/inventory/snap by implementing both the
 * snapshot command interface and the snapshot query interface. Calls are split between two
 * injected delegates. Add, modify, remove and import go to the ILogicInventorySnapApi bean. Reads,
 * counts, statistics and the upkeep calls initData, updateAbnormalData and wmsBalanceUpdate go to
 * the ILogicInventorySnapQueryApi bean. Every method returns its delegate's RestResponse
 * unchanged, and the class keeps no state beyond the two references.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ILogicInventorySnapApi;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapCondition;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapDto;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.api.dto.request.SnapUpdateAbnormalDataReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapCountRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventorySnapStatusCountRespDto;
import com.brasanor.tcbj.api.query.ILogicInventorySnapQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 逻辑库存快照 service 实现接口
 *
 */
@Api(tags = "测试啦")
@RestController
@RequestMapping(value = "/v1/inventory/snap")
public class LogicInventorySnapRest implements ILogicInventorySnapApi, ILogicInventorySnapQueryApi {

    /**
     * Receives only the four change operations (add, modify, remove, import). No read in this
     * class goes through it.
     */
    @Resource
    private ILogicInventorySnapApi logicInventorySnapApi;
    /**
     * Receives every read and the three upkeep calls. Because the roles sit in separate fields,
     * sending a method to the other delegate means changing only its return line.
     */
    @Resource
    private ILogicInventorySnapQueryApi logicInventorySnapQueryApi;

    /**
     * The JSON body is read into the request DTO, and the Long in the response is produced by the
     * delegate.
     */
    @Override
    public RestResponse<Long> addLogicInventorySnap(@RequestBody LogicInventorySnapReqDto addReqDto) {
        return logicInventorySnapApi.addLogicInventorySnap(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyLogicInventorySnap(@RequestBody LogicInventorySnapReqDto modifyReqDto) {
        return logicInventorySnapApi.modifyLogicInventorySnap(modifyReqDto);
    }

    /**
     * ids comes from the path as one raw string and is not split here, so its list format is
     * interpreted by the delegate. instanceId is a required query parameter, and a request without
     * it is rejected by Spring before this method runs.
     */
    @Override
    public RestResponse<Void> removeLogicInventorySnap(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return logicInventorySnapApi.removeLogicInventorySnap(ids, instanceId);
    }

    /**
     * The whole list from the request body goes to the delegate in one call, so whether one bad
     * row fails the batch is decided there.
     */
    @Override
    public RestResponse<Void> importModifyLogicInventorySnap(@RequestBody List<LogicInventorySnapReqDto> logicInventorySnapReqDtos) {
        return logicInventorySnapApi.importModifyLogicInventorySnap(logicInventorySnapReqDtos);
    }

    @Override
    public RestResponse<LogicInventorySnapRespDto> queryById(@PathVariable("id") Long id) {
        return logicInventorySnapQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>> queryByPage(@RequestBody LogicInventorySnapReqDto reqDto) {
        return logicInventorySnapQueryApi.queryByPage(reqDto);
    }

    /**
     * Takes the same request type as queryByPage but calls the delegate's separate
     * exportQueryByPage.
     */
    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>>  exportQueryByPage(LogicInventorySnapReqDto reqDto) {
        return logicInventorySnapQueryApi.exportQueryByPage(reqDto);
    }

    @Override
    public  RestResponse<LogicInventorySnapStatusCountRespDto> count(LogicInventorySnapReqDto reqDto) {
        return logicInventorySnapQueryApi.count(reqDto);
    }

    /**
     * 统计报表, 库存快照，处理差异列表
     */
    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>>  queryStatisticsPage(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        return logicInventorySnapQueryApi.queryStatisticsPage(logicInventorySnapReqDto);
    }

    /**
     * 统计报表, 库存快照，明细列表
     */
    @Override
    public RestResponse<PageInfo<LogicInventorySnapRespDto>> queryStatisticsDetailPage(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        return logicInventorySnapQueryApi.queryStatisticsDetailPage(logicInventorySnapReqDto);
    }

    /**
     * The statistics page, the detail page and this count all take LogicInventorySnapReqDto, so
     * one filter can drive the difference list, its detail rows and the totals.
     */
    @Override
    public RestResponse<LogicInventorySnapCountRespDto> queryStatisticsCount(LogicInventorySnapReqDto logicInventorySnapReqDto) {
        return logicInventorySnapQueryApi.queryStatisticsCount(logicInventorySnapReqDto);
    }

    /**
     * initData and wmsBalanceUpdate both take LogicInventorySnapDto and return no payload, so
     * callers learn the outcome only from the RestResponse envelope.
     */
    @Override
    public RestResponse<Void>  initData(LogicInventorySnapDto logicInventorySnapDto){
        return logicInventorySnapQueryApi.initData(logicInventorySnapDto);
    }

    @Override
    public RestResponse<Void> updateAbnormalData(SnapUpdateAbnormalDataReqDto logicInventorySnapReqDto){
        // The delegate's response is returned to the caller as is.
        return logicInventorySnapQueryApi.updateAbnormalData(logicInventorySnapReqDto);
    }

    @Override
    public RestResponse<Void>  wmsBalanceUpdate(LogicInventorySnapDto logicInventorySnapDto){
        return logicInventorySnapQueryApi.wmsBalanceUpdate(logicInventorySnapDto);
    }

    /**
     * Reads a LogicInventorySnapCondition from the JSON body and returns a plain list rather than
     * a PageInfo, so no paging is applied at this layer.
     */
    @Override
    public RestResponse<List<LogicInventorySnapRespDto>> queryByCondition(@RequestBody LogicInventorySnapCondition reqDto) {
        return logicInventorySnapQueryApi.queryByCondition(reqDto);
    }
}
