/*
 * Offers quality-inspection data queries by id, by filtered page, and by a list of request DTOs.
 * Each query is delegated to IQualityInspectionDataService and its result is wrapped in a
 * RestResponse. The bean keeps no state of its own besides the injected service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInspectionDataReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInspectionDataRespDto;
import com.brasanor.tcbj.api.query.IQualityInspectionDataQueryApi;
import com.brasanor.tcbj.biz.service.IQualityInspectionDataService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * qualityInspectionData查询接口
 * </p>
 *
 */
@Service
public class QualityInspectionDataQueryApiImpl implements IQualityInspectionDataQueryApi {

    @Resource
    private IQualityInspectionDataService qualityInspectionDataService;

    @Override
    public RestResponse<QualityInspectionDataRespDto> queryById(Long id) {
        return new RestResponse(this.qualityInspectionDataService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<QualityInspectionDataRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.qualityInspectionDataService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<QualityInspectionDataRespDto>> queryByList(List<QualityInspectionDataReqDto> queryList) {
        // Sends the whole list of query DTOs in one service call and returns one flat list; how
        // entries match up with inputs is decided by the service.
        return new RestResponse(this.qualityInspectionDataService.queryByList(queryList));
    }
}
