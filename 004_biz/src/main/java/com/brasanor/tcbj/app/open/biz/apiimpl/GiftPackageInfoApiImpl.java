/*
 * Provides add, modify and remove for gift package records by delegating to
 * IGiftPackageInfoService. Add wraps the returned id in a RestResponse, and the other two answer
 * RestResponse.VOID after the service returns.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IGiftPackageInfoService;
import com.brasanor.tcbj.center.openapi.api.IGiftPackageInfoApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.GiftPackageInfoReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 物料赠品包表 服务实现
 * </p>
 *
 */
@Service
public class GiftPackageInfoApiImpl implements IGiftPackageInfoApi {

    @Resource
    private IGiftPackageInfoService giftPackageInfoService;

    @Override
    public RestResponse<Long> addGiftPackageInfo(GiftPackageInfoReqDto addReqDto) {
        return new RestResponse<>(this.giftPackageInfoService.addGiftPackageInfo(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyGiftPackageInfo(GiftPackageInfoReqDto modifyReqDto) {
        this.giftPackageInfoService.modifyGiftPackageInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids arrives as one string and is handed to the service unparsed, together with the instance
     * id that scopes the removal.
     */
    @Override
    public RestResponse<Void> removeGiftPackageInfo(String ids, Long instanceId) {
        this.giftPackageInfoService.removeGiftPackageInfo(ids,instanceId);
        return RestResponse.VOID;
    }
}
