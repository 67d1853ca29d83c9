/*
 * Single-method query bean that forwards a QualityInfoReqDto to IQualityInfoService.infoDetailPage
 * and returns the resulting page wrapped in a RestResponse. No checks or mapping happen in
 * between.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInfoDetailReqDto;
import com.brasanor.tcbj.api.query.IQualityInfoQueryApi;
import com.brasanor.tcbj.biz.service.IQualityInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * qualityInfo查询接口
 * </p>
 *
 */
@Service
public class QualityInfoQueryApiImpl implements IQualityInfoQueryApi {
    @Resource
    private IQualityInfoService qualityInfoService;

    @Override
    public RestResponse<PageInfo<QualityInfoDetailReqDto>> infoDetailPage(QualityInfoReqDto reqDto) {
        return new RestResponse(qualityInfoService.infoDetailPage(reqDto));
    }

}
