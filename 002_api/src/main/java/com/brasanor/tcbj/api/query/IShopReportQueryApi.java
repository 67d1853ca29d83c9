package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>
 * 【中心】药店 查询服务
 * </p>
 *
 */

@Api(tags = "报表中心：药店查询接口")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IShopReportQueryApi", name = "${com.brasanor.tcbj.api.name:tcbj-center-report}", path = "/v1/report/shop", url = "${tcbj.center.report.api:}")
public interface IShopReportQueryApi {

    /**
     * 根据当前客户查询业务员可选择的兄弟客户店铺信息
     *
     * @return
     */
    @GetMapping(value = "/queryBrotherCustomerShop")
    @ApiOperation(value = "根据当前客户id查询业务员可选择的兄弟客户店铺信息", notes = "根据当前客户id查询业务员可选择的兄弟客户店铺信息")
    RestResponse<List<BrotherCustomerShopRespDto>> queryBrotherCustomerShop();
    
}
