/*
 * Answers control-report item counts by forwarding a list of CountOrderItemNumReqDto criteria to
 * IControlReportQueryService and wrapping the returned count rows in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CountOrderItemNumReqDto;
import com.brasanor.tcbj.api.dto.response.CountorderItemNumRespDto;
import com.brasanor.tcbj.api.query.IControlReportQueryApi;
import com.brasanor.tcbj.biz.service.query.IControlReportQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 管控报表
 */
@Service
public class IControlReportQueryApiImpl implements IControlReportQueryApi {

    @Resource
    private IControlReportQueryService controlReportQueryService;
    /**
     * 根据条件统计商品数量
     *
     * @param countOrderItemNumReqDtos
     * @return 商品数据
     */
    @Override
    public RestResponse<List<CountorderItemNumRespDto>> countOrderItemNumByMonth(List<CountOrderItemNumReqDto> countOrderItemNumReqDtos) {
        // Although it is exposed as the by-month count, this method calls the service's
        // countOrderItemNumByAreaCode. Any change to how these counts are built belongs in that
        // service method.
        return new RestResponse<List<CountorderItemNumRespDto>>(controlReportQueryService.countOrderItemNumByAreaCode(countOrderItemNumReqDtos));
    }

    /**
     * 根据条件统计商品数量
     *
     * @param countOrderItemNumReqDtos
     * @return 商品数据
     */
    @Override
    public RestResponse<List<CountorderItemNumRespDto>> countOrderItemNumByCustomerId(List<CountOrderItemNumReqDto> countOrderItemNumReqDtos) {
        // The same criteria list goes to the by-customer service method. The two endpoints differ
        // only in which service method runs.
        return new RestResponse<List<CountorderItemNumRespDto>>(controlReportQueryService.countOrderItemNumByCustomerId(countOrderItemNumReqDtos));
    }
}
