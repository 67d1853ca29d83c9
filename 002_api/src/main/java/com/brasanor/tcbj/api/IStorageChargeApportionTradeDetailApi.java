package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionTradeDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓储费用交易分摊明细表-服务类
 * </p>
 *
 */
@Api(tags = "仓储费用交易分摊明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStorageChargeApportionTradeDetailApi", value = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeApportionTradeDetail", url = "${yundt.cube.center.report.api:}")
public interface IStorageChargeApportionTradeDetailApi {

    /**
     * 新增仓储费用交易分摊明细表
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增仓储费用交易分摊明细表", notes = "新增仓储费用交易分摊明细表")
    RestResponse<Long> addStorageChargeApportionTradeDetail(@RequestBody StorageChargeApportionTradeDetailReqDto reqDto);

    /**
     * 修改仓储费用交易分摊明细表
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改仓储费用交易分摊明细表", notes = "修改仓储费用交易分摊明细表")
    RestResponse<Void> modifyStorageChargeApportionTradeDetail(@RequestBody  StorageChargeApportionTradeDetailReqDto reqDto);

    /**
     * 删除仓储费用交易分摊明细表
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除仓储费用交易分摊明细表", notes = "删除仓储费用交易分摊明细表")
    RestResponse<Void> removeStorageChargeApportionTradeDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);


}
