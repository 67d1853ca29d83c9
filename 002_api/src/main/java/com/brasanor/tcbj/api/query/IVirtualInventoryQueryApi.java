/*
 * Declares a Feign client with two GET calls under /v1/virtualInventory. Both take the same
 * virtual warehouse code and cargo code and return lists of RelShareInventoryRespDto. One sends
 * the codes as path segments, the other as query parameters.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "报表中心：虚拟仓库存")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/virtualInventory", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-IVirtualInventoryQueryApi")
public interface IVirtualInventoryQueryApi {

    /**
     * Both codes become path segments, so each must be present for the URL template to fill.
     */
    @GetMapping(value = "/queryRelLogicInventory/{virtualWarehouseCode}/{cargoCode}")
    @ApiOperation(value = "queryRelLogicInventory")
    RestResponse<List<RelShareInventoryRespDto>> queryRelLogicInventory(@PathVariable("virtualWarehouseCode") String virtualWarehouseCode, @PathVariable("cargoCode") String cargoCode);

    /**
     * Here the same two codes go as query parameters, each named explicitly for Feign.
     */
    @GetMapping(value = "/queryModelLogicInventory")
    @ApiOperation(value = "queryModelLogicInventory")
    RestResponse<List<RelShareInventoryRespDto>> queryModelLogicInventory(@RequestParam("virtualWarehouseCode") String virtualWarehouseCode, @RequestParam("cargoCode") String cargoCode);
}
