/*
 * Exposes PSI order creation, base-data lookup and quality-report queries as a Spring service.
 * Each call is forwarded to the injected IExternalOutService, and the service's result is wrapped
 * in a RestResponse. No state is kept beyond that service, so the calls can arrive in any order.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoPredictRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.api.external.IExternalPsiApi;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASQueryBaseReqDto;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ExternalPsiApiImpl implements IExternalPsiApi {

    /**
     * The single collaborator; every method below forwards its request to it unchanged.
     */
    @Autowired
    private IExternalOutService externalOutService;

    @Override
    public RestResponse<Void> createOrder(@RequestBody PSIOrderDto psiOrderDto){
        // The service's outcome is not inspected, so success returns the shared VOID response and
        // any exception from the service propagates to the caller.
        externalOutService.psiCreateOrder(psiOrderDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<Object>> queryBase(EASQueryBaseReqDto reqDto) {
        // Object.class is passed as the element type, so base records come back untyped as a
        // List<Object>.
        return new RestResponse<>(externalOutService.queryBase(reqDto,Object.class));
    }

    @Override
    public RestResponse<List<LimsQualityInfoRespDto>> queryQualityReport(LimsQualityInfoPredictReqDto reqDto) {
        return new RestResponse<>(externalOutService.queryQualityReport(reqDto));
    }



    @Override
    public RestResponse<List<LimsQualityInfoRespDto>> queryQualityReportBySap(LimsQualityInfoPredictReqDto reqDto) {
        // Takes the same request type as queryQualityReport but calls the service's SAP-based
        // lookup instead.
        return new RestResponse<>(externalOutService.queryQualityReportBySap(reqDto));
    }

    @Override
    public RestResponse<List<LimsQualityInfoPredictRespDto>> queryPredictQualityReport(LimsQualityInfoPredictReqDto reqDto) {
        return new RestResponse<>(externalOutService.queryPredictQualityReport(reqDto));
    }
}
