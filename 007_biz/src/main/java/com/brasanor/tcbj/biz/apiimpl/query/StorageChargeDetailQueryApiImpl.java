/*
 * Serves storage fee billing detail queries, plus two operations that go beyond reading: a batch
 * call taking a list of request objects, and a place-status update returning an Integer. Every
 * method passes its arguments untouched to the injected detail service and wraps the service's
 * result in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeDetailRespDto;
import com.brasanor.tcbj.api.query.IStorageChargeDetailQueryApi;
import com.brasanor.tcbj.biz.service.IStorageChargeDetailService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 仓储费计费账单明细 查询api
 */
@Service
public class StorageChargeDetailQueryApiImpl implements IStorageChargeDetailQueryApi {

    @Resource
    private IStorageChargeDetailService storageChargeDetailService;

    @Override
    public RestResponse<StorageChargeDetailRespDto> queryById(Long id) {
        return new RestResponse<>(storageChargeDetailService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<StorageChargeDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(storageChargeDetailService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * The whole list goes to the service in one call; an empty or null list is not screened here.
     */
    @Override
    public RestResponse<List<StorageChargeDetailRespDto>> importPage(List<StorageChargeDetailReqDto> queryDtoList) {
        return new RestResponse<>(storageChargeDetailService.importPage(queryDtoList));
    }

    /**
     * Though it sits in a query API, this forwards an update; the Integer is whatever the service
     * reports back.
     */
    @Override
    public RestResponse<Integer> updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        return new RestResponse<>(storageChargeDetailService.updatePlaceStatus(updateReqDto));
    }

}
