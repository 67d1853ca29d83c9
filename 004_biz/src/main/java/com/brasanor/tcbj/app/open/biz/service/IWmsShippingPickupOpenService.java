package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.MarketingCloudPushRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsShippingPickupRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;

import java.util.List;

/**
 * wms相关接口
 */
public interface IWmsShippingPickupOpenService {

    /**
     * wms拣货完成,wms回传拣货信息
     * @param requestList 拣货信息列表
     * @return 接收结果
     */
    RestResponse<WmsBaseRespDto> wavePickBack(List<WmsShippingPickupRequestDto> requestList);

    /**
     * 拣货成功/失败后推送信息到营销云
     * @param request 营销云请求信息
     * @return 执行结果
     */
    RestResponse<Boolean> pushToMarketingCloud(MarketingCloudPushRequestDto request);

}
