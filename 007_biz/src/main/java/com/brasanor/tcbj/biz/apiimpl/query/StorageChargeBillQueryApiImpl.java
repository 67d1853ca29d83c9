/*
 * Answers queries about business billing bill details: lookup by id, paged filtering, a count
 * summary for a request object and a printable list. Each method forwards its arguments unchanged
 * to the injected bill service and wraps the result in a RestResponse, so validation, paging and
 * empty-result handling belong to that service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.response.StorageBillCountRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillPrintDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillRespDto;
import com.brasanor.tcbj.api.query.IStorageChargeBillQueryApi;
import com.brasanor.tcbj.biz.service.IStorageChargeBillService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description：业务计费账单明细表服务
 */
@Service
public class StorageChargeBillQueryApiImpl implements IStorageChargeBillQueryApi {

    @Resource
    private IStorageChargeBillService storageChargeBillService;

    @Override
    public RestResponse<StorageChargeBillRespDto> queryById(Long id) {
        return new RestResponse<>(storageChargeBillService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<StorageChargeBillRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(storageChargeBillService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Takes a request object rather than the filter string used by queryByPage, and returns a
     * count summary instead of rows.
     */
    @Override
    public RestResponse<StorageBillCountRespDto> queryByPageCount(StorageChargeBillReqDto storageChargeBillReqDto) {
        return new RestResponse<>(storageChargeBillService.queryByPageCount(storageChargeBillReqDto));
    }

    /**
     * Uses the same filter string form as queryByPage but has no page arguments, so no paging is
     * applied at this layer.
     */
    @Override
    public RestResponse<List<StorageChargeBillPrintDto>> printBill(String filter) {
        return new RestResponse<>(storageChargeBillService.printBill(filter));
    }
}
