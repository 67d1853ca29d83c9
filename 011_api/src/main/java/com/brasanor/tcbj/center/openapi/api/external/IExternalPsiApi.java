/*
 * Declares a Spring Cloud OpenFeign client for the purchase-sale-inventory (进销存) endpoints of the
 * openapi platform. It creates PSI orders, runs a generic query built from an EAS query request,
 * and fetches quality inspection reports. The three report calls all take
 * LimsQualityInfoPredictReqDto and differ only in endpoint and result type.
 */
package com.brasanor.tcbj.center.openapi.api.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.LimsQualityInfoPredictReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoPredictRespDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.LimsQualityInfoRespDto;
import com.brasanor.tcbj.center.openapi.common.eas.dto.EASQueryBaseReqDto;
import com.brasanor.tcbj.center.openapi.common.psi.dto.PSIOrderDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * queryBase declares its result as List<Object>, so the client maps rows to no specific class, and
 * callers must convert each element themselves. queryQualityReport and queryQualityReportBySap
 * return the same LimsQualityInfoRespDto list, with the second path reading from SAP.
 * queryPredictQualityReport returns LimsQualityInfoPredictRespDto. All calls are POSTs under
 * /v2/pcp/external/psi.
 */
@Api(tags = "三方系统对接：进销存对接服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-external-IExternalPsiApi", name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}",url = "${tcbj.center.openapi.api:}",path = "/v2/pcp/external/psi")
public interface IExternalPsiApi {

    /**
     * 进销存订单创建
     *
     * @param psiOrderDto
     *
     * @return
     */
    @ApiOperation(value = "进销存订单创建",notes = "进销存订单创建")
    @PostMapping("/createOrder")
    RestResponse<Void> createOrder(@RequestBody PSIOrderDto psiOrderDto);

    /**
     * 查询器
     * @param easQueryBaseReqDto
     *
     * @return
     */
    @PostMapping("/queryBase")
    @ApiOperation(value = "查询器")
    RestResponse<List<Object>> queryBase(@RequestBody EASQueryBaseReqDto easQueryBaseReqDto);

    /**
     * 查质检报告
     *
     * @param limsQualityInfoPredictReqDto
     *
     * @return
     */
    @PostMapping("/queryQualityReport")
    @ApiOperation(value = "查质检报告")
    RestResponse<List<LimsQualityInfoRespDto>> queryQualityReport(@RequestBody LimsQualityInfoPredictReqDto limsQualityInfoPredictReqDto);

    /**
     * 查质检报告，来源SAP
     *
     * @param limsQualityInfoPredictReqDto
     *
     * @return
     */
    @PostMapping("/queryQualityReportBySap")
    @ApiOperation(value = "查质检报告，来源SAP")
    RestResponse<List<LimsQualityInfoRespDto>> queryQualityReportBySap(@RequestBody LimsQualityInfoPredictReqDto limsQualityInfoPredictReqDto);


    /**
     * 查质检提单报告
     *
     * @param limsQualityInfoPredictReqDto
     *
     * @return
     */
    @PostMapping("/queryPredictQualityReport")
    @ApiOperation(value = "查质检提单报告")
    RestResponse<List<LimsQualityInfoPredictRespDto>> queryPredictQualityReport(@RequestBody LimsQualityInfoPredictReqDto limsQualityInfoPredictReqDto);
}
