/*
 * Reads sign-for statistics by id, as a filtered page, or as an unpaged list for one bill type,
 * each by calling the injected statistics service with the arguments as given and wrapping its
 * return in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.TmsSignForStatisticsRespDto;
import com.brasanor.tcbj.api.query.ITmsSignForStatisticsQueryApi;
import com.brasanor.tcbj.biz.service.ITmsSignForStatisticsService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 签收统计表 查询api
 */
@Service
public class TmsSignForStatisticsQueryApiImpl implements ITmsSignForStatisticsQueryApi {

    @Resource
    private ITmsSignForStatisticsService tmsSignForStatisticsService;

    @Override
    public RestResponse<TmsSignForStatisticsRespDto> queryById(Long id) {
        return new RestResponse<>(tmsSignForStatisticsService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<TmsSignForStatisticsRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(tmsSignForStatisticsService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * billType goes through unchecked; this is the only method here that narrows by a single field
     * without page arguments, so no paging is applied at this layer.
     */
    @Override
    public RestResponse<List<TmsSignForStatisticsRespDto>> queryTmsSignForStatistics(String billType) {
        return new RestResponse<>(tmsSignForStatisticsService.queryTmsSignForStatistics(billType));
    }
}
