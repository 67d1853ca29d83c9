/*
 * Declares add, modify, remove, lookup and paging for InventoryOperateLog records.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InventoryOperateLogReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryOperateLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of InventoryOperateLog (see InventoryOperateLogServiceImpl).
 * </p>
 */
public interface IInventoryOperateLogService {

    Long addInventoryOperateLog(InventoryOperateLogReqDto addReqDto);

    void modifyInventoryOperateLog(InventoryOperateLogReqDto modifyReqDto);

    void removeInventoryOperateLog(String ids, Long instanceId);

    InventoryOperateLogRespDto queryById(Long id);

    /**
     * The parameter is named filter but is the whole request DTO, carrying the paging settings as
     * well.
     */
    PageInfo<InventoryOperateLogRespDto> queryByPage(InventoryOperateLogReqDto filter);
}
