/*
 * Spring service implementing the inventory operate log query API, with a lookup by id and a paged
 * filter, both forwarded to IInventoryOperateLogService and wrapped in a RestResponse without
 * further checks or mapping.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.InventoryOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryOperateLogRespDto;
import com.brasanor.tcbj.api.query.IInventoryOperateLogQueryApi;
import com.brasanor.tcbj.biz.service.IInventoryOperateLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InventoryOperateLogQueryApiImpl implements IInventoryOperateLogQueryApi {
    @Resource
    private IInventoryOperateLogService inventoryOperateLogService;

    @Override
    public RestResponse<InventoryOperateLogRespDto> queryById(Long id) {
        // The id is passed through unchecked, so null or unknown ids are handled entirely by the
        // service.
        return new RestResponse<InventoryOperateLogRespDto>(inventoryOperateLogService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<InventoryOperateLogRespDto>> queryByPage(InventoryOperateLogReqDto filter) {
        return new RestResponse<PageInfo<InventoryOperateLogRespDto>>(inventoryOperateLogService.queryByPage(filter));
    }
}
