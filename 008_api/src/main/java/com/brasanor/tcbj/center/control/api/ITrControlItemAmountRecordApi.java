/*
 * Declares an OpenFeign client for tcbj-center-control at /v1/trControlItemAmountRecord with add,
 * modify and delete calls for customer order-amount ledger records. It also has a call that
 * fetches records as a list of ItemAmountRecordVo. The add, modify and delete calls follow the
 * same body and path pattern as the other clients of this service.
 */
package com.brasanor.tcbj.center.control.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountRecordVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客户订货额度流水记录服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-ITrControlItemAmountRecordApi", value = "tcbj-center-control", path = "/v1/trControlItemAmountRecord", url = "${tcbj.center.control.api:}")
public interface ITrControlItemAmountRecordApi {

    @ApiOperation(value = "新增客户订货额度流水记录", notes = "新增客户订货额度流水记录")
    @PostMapping
    RestResponse<Long> addTrControlItemAmountRecord(@RequestBody TrControlItemAmountRecordReqDto trControlItemAmountRecord);

    @ApiOperation(value = "修改客户订货额度流水记录", notes = "修改客户订货额度流水记录")
    @PutMapping
    RestResponse<Void> modifyTrControlItemAmountRecord(@RequestBody TrControlItemAmountRecordReqDto trControlItemAmountRecord);

    /**
     * ids is placed in the path unchanged and instanceId in the query string.
     */
    @ApiOperation(value = "删除客户订货额度流水记录", notes = "删除客户订货额度流水记录")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeTrControlItemAmountRecord(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);


    /**
     * Although this is a POST, it sends no body. orgId is always placed in the query string, while
     * billId is declared optional, so callers may pass null for it.
     */
    @PostMapping("/exportItemAmountRecord")
    @ApiOperation(value = "导入订货额度流水", notes = "导入订货额度流水")
    RestResponse<List<ItemAmountRecordVo>> exportItemAmountRecord(@RequestParam("orgId") Long orgId,
                                                                  @RequestParam(value = "billId", required = false) Long billId);
}
