/*
 * Exposes store data operations backed by IStoreService: token lookup, paged store and
 * changed-store lists, store details, region data and initialization jobs. Each method forwards to
 * the service and wraps its result in a RestResponse. The initialization calls that produce
 * nothing return RestResponse.VOID instead.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.store.IStoreService;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreDetailsReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StorePageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.GeoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreDetailsRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.query.IStoreInfoQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 门店
 */
@Service
public class StoreInfoQueryApiImpl implements IStoreInfoQueryApi {

    /**
     * Class logger, written to only by initializeStore.
     */
    private static Logger logger = LoggerFactory.getLogger(StoreInfoQueryApiImpl.class);

    @Resource
    private IStoreService storeService;

    /**
     * 获取token
     */
    @Override
    public RestResponse<String> queryToken() {
        return new RestResponse<>(storeService.queryToken());
    }

    /**
     * 分页查询门店列表
     */
    @Override
    public RestResponse<PageInfo<StoreInfoRespDto>> queryStoreList(StorePageReqDto dto) {
        return new RestResponse<>(storeService.queryStoreList(dto));
    }

    /**
     * 分页查询变更的门店列表
     */
    @Override
    public RestResponse<PageInfo<StoreInfoRespDto>> queryStoreChangeList(StorePageReqDto dto) {
        return new RestResponse<>(storeService.queryStoreChangeList(dto));
    }

    /**
     * 查询门店详情
     */
    @Override
    public RestResponse<PageInfo<StoreDetailsRespDto>> queryStoreDetails(StoreDetailsReqDto dto) {
        // Details come back as a PageInfo, so the caller receives a paged list even for a details
        // request.
        return new RestResponse<>(storeService.queryStoreDetails(dto));
    }

    /**
     * 查询地区信息
     */
    @Override
    public RestResponse<PageInfo<GeoRespDto>> queryGeo() {
        // Takes no input; the region data is returned in a PageInfo produced by the service.
        return new RestResponse<>(storeService.queryGeo());
    }

    /**
     * 初始化数据
     */
    @Override
    public RestResponse<Void> initializeStore() {
        // Logs before the call only, so this entry records that initialization was attempted, not
        // that it succeeded.
        logger.info("初始化赢销通数据");
        // The literal 200 is the only argument, and nothing in this class varies it, so every call
        // starts initialization with the same value.
        storeService.initializeStore(200);
        return RestResponse.VOID;
    }

    /**
     * 初始化部分门店数据
     */
    @Override
    public RestResponse<String> initializePartStore(StorePageReqDto dto) {
        // Unlike initializeStore, this variant takes a page request and returns the service's
        // string result to the caller.
        return new RestResponse<>(storeService.initializePartStore(dto));
    }

    @Override
    public RestResponse<Void> initializeStoreArea() {
        // Runs area initialization and returns VOID after the service returns; any exception
        // propagates to the caller.
        storeService.initializeStoreArea();
        return RestResponse.VOID;
    }
}
