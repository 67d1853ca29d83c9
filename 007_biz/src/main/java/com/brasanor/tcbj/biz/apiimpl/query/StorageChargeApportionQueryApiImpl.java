/*
 * Exposes read access to storage charge apportion results by handing each call straight to the
 * injected service and wrapping its return value in a RestResponse, with no checks, conversion or
 * caching of its own.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionRespDto;
import com.brasanor.tcbj.api.query.IStorageChargeApportionQueryApi;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 仓储费用分摊处理结果表 查询api
 */
@Service
public class StorageChargeApportionQueryApiImpl implements IStorageChargeApportionQueryApi {

    @Resource
    private IStorageChargeApportionService storageChargeApportionService;

    @Override
    public RestResponse<StorageChargeApportionRespDto> queryById(Long id) {
        return new RestResponse<>(storageChargeApportionService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<StorageChargeApportionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(storageChargeApportionService.queryByPage(filter, pageNum, pageSize));
    }
}
