/*
 * Declares add, modify, remove and lookup operations for FinStorageContractDetail records, taking
 * a request DTO in and returning response DTOs or PageHelper pages.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FinStorageContractDetailReqDto;
import com.brasanor.tcbj.api.dto.response.FinStorageContractDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of FinStorageContractDetail (see FinStorageContractDetailServiceImpl).
 * </p>
 */
public interface IFinStorageContractDetailService {

    Long addFinStorageContractDetail(FinStorageContractDetailReqDto addReqDto);

    void modifyFinStorageContractDetail(FinStorageContractDetailReqDto modifyReqDto);

    /**
     * Removal takes the ids as one String together with an instanceId, not as a list of numbers.
     */
    void removeFinStorageContractDetail(String ids, Long instanceId);

    FinStorageContractDetailRespDto queryById(Long id);

    /**
     * Paging is driven by a filter string plus page number and size, and the rows come back
     * wrapped in PageInfo.
     */
    PageInfo<FinStorageContractDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
