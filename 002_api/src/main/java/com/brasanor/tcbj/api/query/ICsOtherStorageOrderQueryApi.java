/*
 * Declares a Feign client with one GET call. It puts an item long code and a batch into the URL
 * path under /v1/otherStorage and receives a list of related inspection-order rows.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OtherStorageOrderRelInspectionOrderRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "报表中心：其他出入库单")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/otherStorage", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-query-ICsOtherStorageOrderQueryApi")
public interface ICsOtherStorageOrderQueryApi {

    @GetMapping(value = "/queryRelInspectionOrderList/{longCode}/{batch}")
    @ApiOperation(value = "queryRelInspectionOrderList")
    RestResponse<List<OtherStorageOrderRelInspectionOrderRespDto>> queryRelInspectionOrderList(@PathVariable("longCode") String longCode, @PathVariable("batch") String batch);
}
