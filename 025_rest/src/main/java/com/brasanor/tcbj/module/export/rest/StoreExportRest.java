/*
 * One POST endpoint under /v1/storeExport forwards a store query body plus paging numbers to
 * StoreExportService.exportStore and returns the service's response directly. Although the handler
 * is named exportStoreCheck, it calls the store export service, not the store check one.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.impl.StoreExportService;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;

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
 * 门店信息导出服务
 * </p>
 */
@Api(tags = "药店模块：药店数据导出")
@RestController
@RequestMapping("/v1/storeExport")
public class StoreExportRest {

    @Resource
    private StoreExportService storeExportService;

    /**
     * pageNo defaults to 1 and pageSize to 10 when the parameters are absent. Values that are sent
     * are not range-checked here.
     */
    @PostMapping("/exportStore")
    @ApiOperation(value = "导出门店信息", notes = "导出门店信息")
    RestResponse<Object> exportStoreCheck(@RequestBody StoreQueryReqDto storeQueryReqDto,
                                          @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                                          @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return storeExportService.exportStore(storeQueryReqDto, pageNo, pageSize);
    }
}
