/*
 * Declares the store operations: paged reads of pharmacy base data, recent changes, details and
 * administrative regions from a remote store service, plus access-token retrieval. It also
 * declares jobs that load that data into the customer center. In the implementation,
 * queryStoreAndDetail joins base and detail records, and the initialize methods push the joined
 * records or the region tree onward.
 */
package com.brasanor.tcbj.app.open.biz.store;

import com.brasanor.tcbj.center.openapi.api.dto.request.store.StoreDetailsReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.store.StorePageReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.GeoRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreDetailsRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.store.StoreInfoRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.util.List;

/**
 * Implemented by StoreServiceImpl, where every remote query first obtains its access token through
 * queryToken.
 */
public interface IStoreService {

    /**
     * 获取药店基础信息
     * @param dto
     * @return
     */
    PageInfo<StoreInfoRespDto> queryStoreList(StorePageReqDto dto);

    /**
     * 获取最近变更药店基础信息
     * @param dto
     * @return
     */
    PageInfo<StoreInfoRespDto> queryStoreChangeList(StorePageReqDto dto);

    /**
     *  获取药店详细信息
     * @param dto
     * @return
     */
    PageInfo<StoreDetailsRespDto> queryStoreDetails(StoreDetailsReqDto dto);

    /**
     * 获取access_token
     * @return
     */
    String queryToken();

    /**
     * 获取省地市区县，邮政编码，区号等对应的行政区域信息
     * @return
     */
    PageInfo<GeoRespDto> queryGeo();

    /**
     * 初始化客户数据
     * @param pageSize
     */
    void initializeStore(Integer pageSize);

    /**
     * 初始化区域数据
     */
    void initializeStoreArea();

    /**
     * 查询药店基础信息和详细信息并同步客户数据
     *
     * @param dto
     * @return
     */
    String initializePartStore(StorePageReqDto dto);


    /**
     * 查询药店基础信息和详细信息
     *
     * @param dto
     * @return
     */
    List<StoreReqDto> queryStoreAndDetail(StorePageReqDto dto);

}
