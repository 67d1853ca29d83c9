package com.brasanor.tcbj.center.openapi.api.biz.csp;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * CSP一件代发库存代理接口
 */
@Api(tags = "CSP一件代发库存代理接口")
@FeignClient(
    contextId = "com-brasanor-tcbj-center-openapi-api-biz-csp-ICspDropshipInventoryApi",
    name = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", 
    path = "/v1/csp/dropship/inventory", 
    url = "${tcbj.center.openapi.api:}"
)
public interface ICspDropshipInventoryApi {

    /**
     * 查询CSP一件代发可用库存
     *
     * @param reqDto 库存查询请求参数
     * @return 库存查询响应结果
     */
    @PostMapping("/query")
    @ApiOperation(value = "查询CSP一件代发可用库存")
    RestResponse<CspDropshipInventoryQueryRespDto> query(@RequestBody CspDropshipInventoryQueryReqDto reqDto);

    /**
     * 查询CSP一件代发商品清单
     *
     * @param reqDto 商品清单查询请求参数
     * @return 商品清单查询响应结果
     */
    @PostMapping("/product/list")
    @ApiOperation(value = "查询CSP一件代发商品清单")
    RestResponse<CspDropshipProductListQueryRespDto> queryProductList(@RequestBody CspDropshipProductListQueryReqDto reqDto);

}
