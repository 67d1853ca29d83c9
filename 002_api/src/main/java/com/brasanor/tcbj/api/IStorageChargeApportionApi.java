/*
 * Declares a Feign client for the report service's storage charge apportion endpoints under
 * /v1/storageChargeApportion. Two calls take the same request type. A third sends a pull-status
 * update, and none returns data.
 */
package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionReqDto;
import com.brasanor.tcbj.api.dto.request.UpdatePullStatusReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "报表中心：仓储费分摊")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeApportion", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-IStorageChargeApportionApi")
public interface IStorageChargeApportionApi {

    /**
     * Posts the apportion request as JSON and gets an empty-bodied response.
     */
    @PostMapping(value = "/storageChargeApportion")
    @ApiOperation(value = "storageChargeApportion")
    RestResponse<Void> storageChargeApportion(@RequestBody StorageChargeApportionReqDto storageChargeApportionReqDto);

    /**
     * Takes the same request DTO as storageChargeApportion, but goes to the /autoApportion path.
     */
    @PostMapping(value = "/autoApportion")
    @ApiOperation(value = "autoApportion")
    RestResponse<Void> autoApportion(@RequestBody StorageChargeApportionReqDto storageChargeApportionReqDto);

    /**
     * Posts an UpdatePullStatusReqDto body and gets no data back.
     */
    @PostMapping(value = "/updatePullStatus")
    @ApiOperation(value = "updatePullStatus")
    RestResponse<Void> updatePullStatus(@RequestBody UpdatePullStatusReqDto updatePullStatusReqDto);
}
