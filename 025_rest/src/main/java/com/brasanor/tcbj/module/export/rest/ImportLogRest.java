/*
 * Serves the import side under /v1/import: a paged query over import log entries, plus six POST
 * endpoints that each pass an ImportReqDto to one import service method. The import endpoints
 * return an empty RestResponse once the service call finishes, so the caller learns of a failure
 * only through an exception. customerInfoAddImport alone guards against running the same file
 * twice at once: it claims a cache key built from the file URL, runs the import and then releases
 * the key. customerAddImportService and customerInfoUpdateImportService each back two endpoints.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportLogQueryReqDto;
import com.brasanor.tcbj.module.export.biz.dto.request.ImportReqDto;
import com.brasanor.tcbj.module.export.biz.dto.response.ImportLogRespDto;
import com.brasanor.tcbj.module.export.biz.impl.CustomerAddImportService;
import com.brasanor.tcbj.module.export.biz.impl.CustomerInfoUpdateImportService;
import com.brasanor.tcbj.module.export.biz.impl.CustomerUpdateImportService;
import com.brasanor.tcbj.module.export.biz.impl.ImportLogService;
import com.brasanor.tcbj.module.export.biz.impl.SaleAreaImportService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "导入组件：导入服务")
@RestController
@RequestMapping("/v1/import")
public class ImportLogRest {

    @Autowired
    private ImportLogService importLogService;
    @Autowired
    private SaleAreaImportService saleAreaImportService;
    @Autowired
    private CustomerAddImportService customerAddImportService;
    @Autowired
    private CustomerUpdateImportService customerUpdateImportService;
    @Autowired
    private CustomerInfoUpdateImportService customerInfoUpdateImportService;
    /**
     * Cache client, used only as the lock store for customerInfoAddImport.
     */
    @Autowired
    private ICacheService cacheService;


    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询导入列表", notes = "分页查询导入列表")
    RestResponse<PageInfo<ImportLogRespDto>> page(@Validated @RequestBody ImportLogQueryReqDto queryDto) {
        // @Validated runs the DTO's constraints first, and the service returns the finished
        // RestResponse, so it is passed through without wrapping.
        return importLogService.queryPage(queryDto);
    }


    @PostMapping(value = "/saleAreaImport", produces = "application/json")
    @ApiOperation(value = "商家销售区域导入", notes = "商家销售区域导入")
    RestResponse<Void> saleAreaImport(@RequestBody ImportReqDto importReqDto) {
        saleAreaImportService.saleAreaImport(importReqDto);
        // The body is an empty success response, and the import's outcome is not returned in it.
        return new RestResponse<>();
    }

    @PostMapping(value = "/customerAddImport", produces = "application/json")
    @ApiOperation(value = "商家客户导入新增", notes = "商家客户导入新增")
    RestResponse<Void> customerAddImport(@RequestBody ImportReqDto importReqDto) {
        customerAddImportService.customerAddImport(importReqDto);
        return new RestResponse<>();
    }

    @PostMapping(value = "/customerUpdateImport", produces = "application/json")
    @ApiOperation(value = "商家客户导入修改", notes = "商家客户导入修改")
    RestResponse<Void> customerUpdateImport(@RequestBody ImportReqDto importReqDto) {
        customerUpdateImportService.customerUpdateImport(importReqDto);
        return new RestResponse<>();
    }

    /**
     * 客户信息新增导入
     */
    @PostMapping(value = "/customerInfoAddImport", produces = "application/json")
    @ApiOperation(value = "客商管理：客户导入新增", notes = "客商管理：客户导入新增")
    RestResponse<Void> customerInfoAddImport(@RequestBody ImportReqDto importReqDto) {
        // setnx stores the key only if it is absent and returns 1 when it did. A file URL of
        // a.xlsx gives the key customerInfoAddImport:a.xlsx, so two requests for the same file
        // compete for one key while different files can import side by side.
        Long setnx = cacheService.setnx("customerInfoAddImport:" + importReqDto.getFileUrl(), "1");
        // Any other result means another request for this file already holds the key, so this one
        // is refused with a BizException and its import never starts.
        if (setnx != 1L) {
            throw new BizException("正在导入中,请不要重复点击");
        }
        // The key is claimed before the try block, so a refused request never reaches the finally
        // and cannot delete the key held by the import that is running.
        try {
            customerAddImportService.customerInfoAddImport(importReqDto);
        } finally {
            // Runs whether the import succeeds or throws, so a failed import frees the file URL
            // for a retry.
            cacheService.delCache("customerInfoAddImport:" + importReqDto.getFileUrl());
        }
        return new RestResponse<>();
    }


    @PostMapping(value = "/customerInfoUpdateImport", produces = "application/json")
    @ApiOperation(value = "客商管理：客户导入修改", notes = "客商管理：客户导入修改")
    RestResponse<Void> customerInfoUpdateImport(@RequestBody ImportReqDto importReqDto) {

        // Runs without the duplicate-click guard used by customerInfoAddImport, and returns an
        // empty response once the service call finishes.
        customerInfoUpdateImportService.customerInfoUpdateImport(importReqDto);
        return new RestResponse<>();
    }


    @PostMapping(value = "/customerItemAuthImport", produces = "application/json")
    @ApiOperation(value = "客商管理：商品授权导入", notes = "客商管理：商品授权导入")
    RestResponse<Void> customerItemAuthImport(@RequestBody ImportReqDto importReqDto) {
        // Uses the same service as customerInfoUpdateImport, but calls its item-authorization
        // import method.
        customerInfoUpdateImportService.customerItemAuthImport(importReqDto);
        return new RestResponse<>();
    }

}
