/*
 * Publishes logistics-information operations under /v1/logistics/info as a thin layer over two
 * injected services. Writes go to the command API: single and list inserts, record changes, batch
 * removal and the raw push-sync entry. Reads go to the query API: by id, by carrier numbers, a
 * paged listing, by shipping code, by consignment number, by document number and structured
 * out-result queries. Each handler forwards its arguments unchanged and returns the delegate's
 * RestResponse as is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICsLogisticsInfoApi;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticOutResultInfoReqDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderLogisticsRespDto;
import com.brasanor.tcbj.api.dto.response.CsLogisticsInfoRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryInformationRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticOutResultInfoRespDto;
import com.brasanor.tcbj.api.dto.response.LogisticsInfoRespDto;
import com.brasanor.tcbj.api.query.ICsLogisticsInfoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * AQLogisticsInfo 服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/logistics/info")
public class CsLogisticsInfoRest implements ICsLogisticsInfoApi, ICsLogisticsInfoQueryApi {

    @Resource
    private ICsLogisticsInfoApi csLogisticsInfoApi;

    @Resource
    private ICsLogisticsInfoQueryApi csLogisticsInfoQueryApi;

    /**
     * AQLogisticsInfo新增
     *
     * @param addReqDto
     */
    @Override
    public RestResponse<Long> addCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto addReqDto) {
        return csLogisticsInfoApi.addCsLogisticsInfo(addReqDto);
    }

    /**
     * AQLogisticsInfo物流新增
     *
     * @param addReqDto
     */
    @Override
    public RestResponse<Void> addLogistics(List<CsLogisticsInfoReqDto> addReqDto) {
        // Forwards the whole list in one call; unlike the single insert, it returns no generated
        // id.
        return csLogisticsInfoApi.addLogistics(addReqDto);
    }

    /**
     * 物流主动推送接口
     */
    @Override
    public RestResponse<Void> logisticsInfoSync(@RequestBody String str) {
        // The body is bound as a plain String, so the pushed payload reaches the service as raw
        // text with no JSON mapping at this layer; parsing and validation happen downstream.
        return csLogisticsInfoApi.logisticsInfoSync(str);
    }

    /**
     * AQLogisticsInfo修改
     *
     * @param modifyReqDto
     */
    @Override
    public RestResponse<Void> modifyCsLogisticsInfo(@RequestBody CsLogisticsInfoReqDto modifyReqDto) {
        return csLogisticsInfoApi.modifyCsLogisticsInfo(modifyReqDto);
    }

    /**
     * AQLogisticsInfo批量删除
     *
     * @param ids
     */
    @Override
    public RestResponse<Void> removeCsLogisticsInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids stays the raw path string and instanceId is a required query parameter; both pass
        // straight to the command service.
        return csLogisticsInfoApi.removeCsLogisticsInfo(ids, instanceId);
    }

    /**
     * 根据AQLogisticsInfoid查询AQLogisticsInfo详情
     *
     * @param id
     */
    @Override
    public RestResponse<CsLogisticsInfoRespDto> queryById(@PathVariable("id") Long id) {
        return csLogisticsInfoQueryApi.queryById(id);
    }

    /**
     * 根据承运商单号查询物流信息列表
     *
     * @param cspNoList
     */
    @Override
    public RestResponse<List<CsLogisticsInfoRespDto>> queryByCspNos(List<String> cspNoList)
    {
       // The carrier-number list is forwarded as given, with no null or empty check at this layer.
       return  csLogisticsInfoQueryApi.queryByCspNos(cspNoList);
    }

    /**
     * 根据AQLogisticsInfo主体列表
     *
     * @param logisticsInfoDto
     */
    @Override
    public RestResponse<PageInfo<CsLogisticsInfoRespDto>> queryByPage(CsLogisticsInfoReqDto logisticsInfoDto){
        // Criteria and paging arrive in one CsLogisticsInfoReqDto; no page defaults are set here,
        // unlike the handlers that fall back to page 1 of size 10.
        return csLogisticsInfoQueryApi.queryByPage(logisticsInfoDto);
    }

    /**
     * Single-result lookup by shipping code; the string is not trimmed or checked before
     * delegation.
     */
    @Override
    public RestResponse<LogisticsInfoRespDto> queryLogisticsInfoReqDto(String shippingCode){
        return csLogisticsInfoQueryApi.queryLogisticsInfoReqDto(shippingCode);
    }

    @Override
    public RestResponse<ConsignmentOrderLogisticsRespDto> queryConsignmentLogisticsInfoReqDto(String consignmentNo){
        return csLogisticsInfoQueryApi.queryConsignmentLogisticsInfoReqDto(consignmentNo);
    }

    /**
     * This handler and the three after it share one shape: a document number in, a list of
     * DeliveryInformationRespDto out, each bound to its own query-service method.
     */
    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryResultDeliveryInformation(String documentNo){
        return csLogisticsInfoQueryApi.queryResultDeliveryInformation(documentNo);
    }

    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryOutDeliveryInformation(String documentNo){
        return csLogisticsInfoQueryApi.queryOutDeliveryInformation(documentNo);
    }
   	
    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryTakeDeliveryInformation(String documentNo){
        return csLogisticsInfoQueryApi.queryTakeDeliveryInformation(documentNo);
    }
	
    @Override
    public RestResponse<List<DeliveryInformationRespDto>> queryTakeDeliveryResultInformation(String documentNo){
        return csLogisticsInfoQueryApi.queryTakeDeliveryResultInformation(documentNo);
    }
    
    /**
     * Takes its filter as a JSON body and returns a plain list rather than a PageInfo.
     */
    @Override
    public RestResponse<List<LogisticOutResultInfoRespDto>> queryLogisticsOutResultByList(@RequestBody LogisticOutResultInfoReqDto queryDto)
    {
       return  csLogisticsInfoQueryApi.queryLogisticsOutResultByList(queryDto);
    }

}
