/*
 * Declares add, modify, remove, lookup and paging for InResultOrder records, plus an unpaged query
 * across several warehouses for one date.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.InResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * Service of InResultOrder (see InResultOrderServiceImpl).
 * </p>
 */
public interface IInResultOrderService {

    Long addInResultOrder(InResultOrderReqDto addReqDto);

    void modifyInResultOrder(InResultOrderReqDto modifyReqDto);

    void removeInResultOrder(String ids, Long instanceId);

    InResultOrderRespDto queryById(Long id);

    PageInfo<InResultOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Takes many warehouse codes but a single Date, and returns every match as a plain list
     * without paging.
     */
    List<InResultOrderRespDto> queryByWarehouse(List<String> warehouseCodes, Date detailDate);
}
