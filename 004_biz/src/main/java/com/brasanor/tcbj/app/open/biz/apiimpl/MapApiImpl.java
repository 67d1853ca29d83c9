/*
 * Exposes store address parsing by passing the raw address string to IMapService and wrapping the
 * resulting MapRespDto in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IMapService;
import com.brasanor.tcbj.center.openapi.api.IMapApi;
import com.brasanor.tcbj.center.openapi.api.dto.response.MapRespDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 地图: 服务实现
 * </p>
 *
 */
@Service
public class MapApiImpl implements IMapApi {

    @Resource
    private IMapService mapService;

    /**
     * The address is forwarded unchanged, so any parsing rules belong to the service.
     */
    @Override
    public RestResponse<MapRespDto> parserStoreAddress(String storeAddress) {
        return new RestResponse<>(this.mapService.parserStoreAddress(storeAddress));
    }
}
