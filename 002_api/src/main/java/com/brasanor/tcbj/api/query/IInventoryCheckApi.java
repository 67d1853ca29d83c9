/*
 * Declares a Feign client for the report service's inventory-check endpoints under
 * /v1/inventoryCheck. Each method posts a body that @Valid marks for bean validation and gets a
 * RestResponse wrapping InventoryCheckRespDto. The client resolves by the service name from
 * tcbj.center.report.name (default tcbj-center-report) unless tcbj.center.report.api supplies a
 * URL.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 校验库存信息
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IInventoryCheckApi", name = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/inventoryCheck", url = "${tcbj.center.report.api:}")
@Api(tags = "库存校验服务")
public interface IInventoryCheckApi {

    /**
     * 库存校验
     */
    @PostMapping("/check")
    @ApiOperation(value = "库存校验", notes = "库存校验")
    RestResponse<InventoryCheckRespDto> check(@Valid @RequestBody InventoryCheckReqDto reqDto);

    /**
     * 库存校验-EAS发起专用
     */
    @PostMapping("/checkForEas")
    @ApiOperation(value = "库存校验，EAS发起专用", notes = "库存校验，EAS发起专用")
    RestResponse<InventoryCheckRespDto> checkForEas(@Valid @RequestBody InventoryCheckEasReqDto reqDto);

    /**
     * Takes the same request type as check but posts to /checkForShare, which its operation text
     * describes as checking shared-center stock through a logical warehouse.
     */
    @PostMapping("/checkForShare")
    @ApiOperation(value = "通过逻辑仓校验共享中心库存", notes = "通过逻辑仓校验共享中心库存")
    RestResponse<InventoryCheckRespDto> checkForShare(@Valid @RequestBody InventoryCheckReqDto reqDto);

    /**
     * Same request and response types as checkForShare, posted to /batchCheckForShare; per its
     * description it checks through several logical warehouses.
     */
    @PostMapping("/batchCheckForShare")
    @ApiOperation(value = "通过多个逻辑仓校验共享中心库存", notes = "通过多个逻辑仓校验共享中心库存")
    RestResponse<InventoryCheckRespDto> batchCheckForShare(@Valid @RequestBody InventoryCheckReqDto reqDto);
}
