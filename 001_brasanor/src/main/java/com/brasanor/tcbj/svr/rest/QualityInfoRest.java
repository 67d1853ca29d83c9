/*
 * Returns a paged list of quality-inspection detail rows under /v1/quality, forwarding the JSON
 * request body to the injected query bean.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QualityInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QualityInfoDetailReqDto;
import com.brasanor.tcbj.api.query.IQualityInfoQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 质检信息
 */
@RequestMapping(value = "/v1/quality")
@RestController
public class QualityInfoRest implements IQualityInfoQueryApi {

    /**
     * The bean is resolved by name first and has to be another implementation of the interface
     * this class also implements.
     */
    @Resource
    private IQualityInfoQueryApi qualityInfoQueryApi;

    @Override
    public RestResponse<PageInfo<QualityInfoDetailReqDto>> infoDetailPage(@RequestBody QualityInfoReqDto reqDto) {
        // The page's element type is QualityInfoDetailReqDto, taken from the response DTO package,
        // and it is passed through unchanged.
        return qualityInfoQueryApi.infoDetailPage(reqDto);
    }
}
