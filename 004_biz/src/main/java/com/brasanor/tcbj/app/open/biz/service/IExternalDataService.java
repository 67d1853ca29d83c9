/*
 * Address and order checks on a shared parameter map: region lookup keyed by string, address name
 * and county name handling, and a channel warehouse check, plus processing a batch of
 * YyjOrderReqDto orders.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.yyj.YyjOrderReqDto;
import com.yunxi.dg.base.center.basicdata.dto.response.PcpRegionRespDto;

import java.util.List;
import java.util.Map;

public interface IExternalDataService {
    Map<String, PcpRegionRespDto> queryAndCheckOrderAddressInfo(Map<String, Object> params);

    void queryAndCheckAddressNameInfo(Map<String, Object> params);

    void setAddressCountyName(Map<String, Object> params);

    void addYyjPcpOrderProcess(List<YyjOrderReqDto> addReqDtoList);

    void checkChannelWarehouse(Map<String, Object> params);
}
