/*
 * Declares paged queries over lock orders and their log entries, each driven by its own query DTO.
 */
package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.LockLogQueryDto;
import com.brasanor.tcbj.api.dto.request.LockOrderQueryDto;
import com.brasanor.tcbj.api.dto.response.LockOrderRespDto;
import com.brasanor.tcbj.dao.eo.LockLogEo;
import com.github.pagehelper.PageInfo;

/**
 * 查询服务：交易锁服务类
 *
 */
public interface ILockOrderQueryService {

    /**
     * 动态分页查询：根据查询条件、分页参数，查询列表;
     *
     * @param reqDto
     * @return
     */
    PageInfo<LockOrderRespDto> queryByPage(LockOrderQueryDto reqDto);


    /**
     * Puts the LockLogEo persistence entity itself in the page, not a response DTO.
     */
    PageInfo<LockLogEo> queryLogByPage(LockLogQueryDto reqDto);


}
