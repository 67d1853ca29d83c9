/*
 * Serves read-only queries on storage charge apportion details under
 * /v1/storageChargeApportionDetail. Both methods forward their arguments to an injected bean of
 * the same query interface and return its RestResponse directly, so the lookup and paging rules
 * live in that bean.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionDetailRespDto;
import com.brasanor.tcbj.api.query.IStorageChargeApportionDetailQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 仓储费用账单分摊明细服务实现类
 */
@RestController
@RequestMapping("/v1/storageChargeApportionDetail")
public class StorageChargeApportionDetailRest implements IStorageChargeApportionDetailQueryApi {
    /**
     * The only dependency; this controller adds no filtering or checks of its own.
     */
    @Resource
    private IStorageChargeApportionDetailQueryApi storageChargeApportionDetailQueryApi;

    @Override
    public RestResponse<StorageChargeApportionDetailRespDto> queryById(@PathVariable("id") Long id) {
        // The id is bound from the path variable named id.
        return storageChargeApportionDetailQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<StorageChargeApportionDetailRespDto>> queryByPage(@RequestBody StorageChargeApportionDetailReqDto storageChargeApportionDetailReqDto) {
        // Paging criteria arrive as a JSON body, unlike the filter-string paging in
        // StorageChargeBillRest.
        return storageChargeApportionDetailQueryApi.queryByPage(storageChargeApportionDetailReqDto);
    }
}
