package com.brasanor.tcbj.center.openapi.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CargoOccupyReqDto;
import com.brasanor.tcbj.api.dto.response.CargoOccupyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 和营销云对接--订单
 *
 */
@Api(tags = "和营销云对接订单服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-query-IInventoryQueryApi", value = "${tcbj.center.openapi.api.name:tcbj-openapi-platform}", path = "/v1/inventory", url = "${tcbj.center.openapi.api:}")
public interface IInventoryQueryApi {

    /**
     * 查询订单锁定库存信息
     *
     * @param cargoOccupyReqDto
     * @return
     */
    @PostMapping(value = "/queryOrderOccupyQuantity", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据商品编码集合查询商品预占信息列表", notes = "根据商品编码集合查询商品预占信息列表")
    RestResponse<List<CargoOccupyRespDto>> queryCargoOccupy(@RequestBody CargoOccupyReqDto cargoOccupyReqDto);
}
