/*
 * Exposes sign-for statistics records over HTTP under /v1/tmsSignForStatistics: add, modify,
 * remove, lookup by id, paged filtering and a list by bill type. The controller implements both
 * interfaces it injects, and each handler passes its bound arguments to the matching method of the
 * injected bean and returns that RestResponse unchanged. Writes go to the command delegate and
 * reads to the query delegate. The class holds no state beyond these two references, so its
 * handlers need no call order.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ITmsSignForStatisticsApi;
import com.brasanor.tcbj.api.dto.request.TmsSignForStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.TmsSignForStatisticsRespDto;
import com.brasanor.tcbj.api.query.ITmsSignForStatisticsQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/tmsSignForStatistics"})
public class TmsSignForStatisticsRest implements ITmsSignForStatisticsApi, ITmsSignForStatisticsQueryApi {

    // @Resource resolves this field by its name first and falls back to the interface type, which
    // this controller also implements.
    @Resource
    private ITmsSignForStatisticsApi tmsSignForStatisticsApi;
    @Resource
    private ITmsSignForStatisticsQueryApi tmsSignForStatisticsQueryApi;


    @Override
    public RestResponse<Long> addTmsSignForStatistics(@RequestBody TmsSignForStatisticsReqDto addReqDto) {
        return this.tmsSignForStatisticsApi.addTmsSignForStatistics(addReqDto);
    }


    @Override
    public RestResponse<Void> modifyTmsSignForStatistics(@RequestBody TmsSignForStatisticsReqDto modifyReqDto) {
        return this.tmsSignForStatisticsApi.modifyTmsSignForStatistics(modifyReqDto);
    }

    // ids arrives as one raw path string and is forwarded without parsing. instanceId is a
    // required query parameter, so Spring rejects a request without it before the delegate runs.
    @Override
    public RestResponse<Void> removeTmsSignForStatistics(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return this.tmsSignForStatisticsApi.removeTmsSignForStatistics(ids, instanceId);
    }

    @Override
    public RestResponse<TmsSignForStatisticsRespDto> queryById(@PathVariable("id") Long id) {
        return this.tmsSignForStatisticsQueryApi.queryById(id);
    }

    // Only filter is required, while pageNum and pageSize default to 1 and 10. For example, a
    // request carrying only filter=x reaches the delegate as queryByPage("x", 1, 10).
    @Override
    public RestResponse<PageInfo<TmsSignForStatisticsRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.tmsSignForStatisticsQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<TmsSignForStatisticsRespDto>> queryTmsSignForStatistics(String billType) {
        return tmsSignForStatisticsQueryApi.queryTmsSignForStatistics(billType);
    }

}
