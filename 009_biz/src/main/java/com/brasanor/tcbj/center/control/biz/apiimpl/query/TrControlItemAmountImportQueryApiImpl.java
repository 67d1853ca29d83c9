/*
 * Gives read access to item-amount import entries through the import service, one at a time by
 * importId or as a page filtered by a query string, each wrapped in a RestResponse.
 */
package com.brasanor.tcbj.center.control.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountImportRespDto;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountImportQueryApi;
import com.brasanor.tcbj.center.control.biz.service.ITrControlItemAmountImportService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ITrControlItemAmountImport 查询服务接口实现
 * </p>
 */
@Service
public class TrControlItemAmountImportQueryApiImpl implements ITrControlItemAmountImportQueryApi {

    @Resource
    private ITrControlItemAmountImportService trControlItemAmountImportService;


    @Override
    public RestResponse<TrControlItemAmountImportRespDto> queryById(Long importId) {
        return new RestResponse<>(trControlItemAmountImportService.queryById(importId));
    }

    
    @Override
    public RestResponse<PageInfo<TrControlItemAmountImportRespDto>> queryByPage(String queryDtoString, Integer pageNum, Integer pageSize) {
        // The raw query string is not parsed here.
        return new RestResponse<>(trControlItemAmountImportService.queryByPage(queryDtoString,pageNum,pageSize));
    }


}
