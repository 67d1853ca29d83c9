/*
 * Provides gift package queries by forwarding to IGiftPackageInfoService and wrapping its results
 * in a RestResponse. One query is paged by request DTO plus page number and size; the other,
 * queryBySkuLots, returns a plain list.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.api.query.IGiftPackageInfoQueryApi;
import com.brasanor.tcbj.biz.service.query.IGiftPackageInfoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 业务服务接口实现
 *
 */
@Service("giftPackageInfoQueryImpl")
public class GiftPackageInfoQueryImpl implements IGiftPackageInfoQueryApi {


    /**
     * Injected by the field name giftPackageInfoService first, before Spring falls back to
     * matching by type.
     */
    @Resource
    private IGiftPackageInfoService giftPackageInfoService;



    @Override
    public RestResponse<PageInfo<GiftPackageInfoRespDto>> queryByPage(GiftPackageInfoQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<GiftPackageInfoRespDto>>(giftPackageInfoService.queryByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<GiftPackageInfoRespDto>> queryBySkuLots(GiftPackageInfoQueryReqDto reqDto) {
        // Unlike queryByPage, this returns an unpaged list with no PageInfo totals.
        return new RestResponse<List<GiftPackageInfoRespDto>>(giftPackageInfoService.queryBySkuLots(reqDto));
    }

}
