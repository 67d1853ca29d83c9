/*
 * Gift packaging info can be queried by id, as a page filtered by a plain string, or as a full
 * list by request DTO. Each query is delegated to IGiftPackageInfoService and its result is
 * wrapped in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IGiftPackageInfoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 礼品包装物信息表查询接口实现
 * </p>
 */
@Service
public class GiftPackageInfoQueryApiImpl implements IGiftPackageInfoQueryApi {

    @Resource
    private IGiftPackageInfoService giftPackageInfoService;

    @Override
    public RestResponse<GiftPackageInfoRespDto> queryById(Long id) {
        return new RestResponse<>(giftPackageInfoService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<GiftPackageInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter here is a raw String rather than a DTO, and it is handed to the service
        // unparsed.
        return new RestResponse<>(giftPackageInfoService.queryByPage(filter,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<GiftPackageInfoRespDto>> queryList(GiftPackageInfoReqDto reqDto) {
        // Unlike queryByPage, this returns an unpaged list, so its size depends only on what the
        // service's query matches.
        return new RestResponse<>(giftPackageInfoService.queryList(reqDto));
    }
}
