/*
 * Exposes OCS logistics lookups through IOcsLogisticsApi: consignment queries by CSP numbers,
 * logistics details and the extended track query. Each passes its request DTO to
 * OcsLogisticsHttpClient and wraps the result in a RestResponse. @Primary makes this the bean
 * injected when several IOcsLogisticsApi implementations exist.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.ocs.OcsLogisticsHttpClient;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * OCS 物流 HTTP 网关 - API 实现
 * <p>
 * 委托给 {@link OcsLogisticsHttpClient}。
 */
@Service
@Primary
public class OcsLogisticsApiImpl implements IOcsLogisticsApi {

    @Resource
    private OcsLogisticsHttpClient ocsLogisticsHttpClient;

    @Override
    public RestResponse<OcsConsignmentQueryRespDto> queryByCspNos(OcsConsignmentQueryReqDto reqDto) {
        // This consignment lookup is keyed by the CSP numbers in the request, and no checks on
        // them happen here.
        return new RestResponse<>(ocsLogisticsHttpClient.queryByCspNos(reqDto));
    }

    @Override
    public RestResponse<OcsLogisticsDetailRespDto> queryDetails(OcsLogisticsDetailReqDto reqDto) {
        return new RestResponse<>(ocsLogisticsHttpClient.queryDetails(reqDto));
    }

    @Override
    public RestResponse<OcsTrackQueryRespDto> queryByCspNosExt(OcsTrackQueryReqDto reqDto) {
        // queryByCspNosExt uses a different request and response type from queryByCspNos, so the
        // two are separate client calls rather than variants of one.
        return new RestResponse<>(ocsLogisticsHttpClient.queryByCspNosExt(reqDto));
    }
}
