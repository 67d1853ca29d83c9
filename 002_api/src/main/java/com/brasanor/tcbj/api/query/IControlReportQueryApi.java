package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CountOrderItemNumReqDto;
import com.brasanor.tcbj.api.dto.response.CountorderItemNumRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 单品管控报表
 * </p>
 *
 */
@Api(tags = "报表中心: 单品管控")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IControlReportQueryApi", value = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/controlReport", url="${tcbj.center.report.api:}")
public interface  IControlReportQueryApi {

    /**
     * 查询月份有效订单商品数量(指定区域)
     * @param reqDtos
     * @return
     */
    @PostMapping(value = "/countOrderItemNumByMonth")
    @ApiOperation(value = "/查询月份有效订单商品数量(指定区域)")
    RestResponse<List<CountorderItemNumRespDto>> countOrderItemNumByMonth(@RequestBody List<CountOrderItemNumReqDto> reqDtos);


    /**
     * 查询月份有效订单商品数量(指定用户)
     * @param reqDtos
     * @return
     */
    @PostMapping(value = "/countOrderItemNumByCustomerId")
    @ApiOperation(value = "/查询月份有效订单商品数量(指定用户)")
    RestResponse<List<CountorderItemNumRespDto>> countOrderItemNumByCustomerId(@RequestBody List<CountOrderItemNumReqDto> reqDtos);
}
