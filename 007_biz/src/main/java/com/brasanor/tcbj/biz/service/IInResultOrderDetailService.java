/*
 * Declares add, modify, remove, lookup and filter-string paging for InResultOrderDetail records,
 * exchanging request and response DTOs.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InResultOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.InResultOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of InResultOrderDetail (see InResultOrderDetailServiceImpl).
 * </p>
 */
public interface IInResultOrderDetailService {

    Long addInResultOrderDetail(InResultOrderDetailReqDto addReqDto);

    void modifyInResultOrderDetail(InResultOrderDetailReqDto modifyReqDto);

    /**
     * The ids to remove arrive as a single String along with an instanceId.
     */
    void removeInResultOrderDetail(String ids, Long instanceId);

    InResultOrderDetailRespDto queryById(Long id);

    PageInfo<InResultOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
