/*
 * Two POST endpoints under /v1/storeCheck delegate store assessment exports to
 * StoreCheckExportService and return its RestResponse unchanged. One takes a CustomerStoreReqDto
 * JSON body; the other takes a single storeId parameter.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerStoreReqDto;
import com.brasanor.tcbj.module.export.biz.impl.StoreCheckExportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 门店考核信息导出服务
 * </p>
 */
@Api(tags = "门店考核：门店考核服务")
@RestController
@RequestMapping("/v1/storeCheck")
public class StoreCheckExportRest {

    @Resource
    private StoreCheckExportService storeCheckExportService;

    @PostMapping("/exportStoreCheck")
    @ApiOperation(value = "导出门店考核信息", notes = "导出门店考核信息")
    RestResponse<Object> exportStoreCheck(@RequestBody CustomerStoreReqDto customerStoreReqDto) {
        return storeCheckExportService.exportStoreCheck(customerStoreReqDto);
    }


    /**
     * Both endpoints carry the same Swagger text, so only the path tells them apart. storeId is
     * required and has no default, so Spring rejects a request that omits it before this method
     * runs; a blank value is still passed through.
     */
    @PostMapping("/exportStoreSaleman")
    @ApiOperation(value = "导出门店考核信息", notes = "导出门店考核信息")
    RestResponse<Object> exportStoreSaleman(@RequestParam(name = "storeId") String storeId) {
        return storeCheckExportService.exportStoreSaleman(storeId);
    }
}
