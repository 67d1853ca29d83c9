/*
 * Declares add, modify, remove, lookup and paging for FinStorageContract records, plus two unpaged
 * queries that select contracts by date range, warehouses and contract ids.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FinStorageContractReqDto;
import com.brasanor.tcbj.api.dto.response.FinStorageContractRespDto;
import com.github.pagehelper.PageInfo;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * Service of FinStorageContract (see FinStorageContractServiceImpl).
 * </p>
 */
public interface IFinStorageContractService {

    Long addFinStorageContract(FinStorageContractReqDto addReqDto);

    void modifyFinStorageContract(FinStorageContractReqDto modifyReqDto);

    void removeFinStorageContract(String ids, Long instanceId);

    FinStorageContractRespDto queryById(Long id);

    PageInfo<FinStorageContractRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Takes a start and end date, a list of warehouse codes and a list of contract ids, and
     * returns an unpaged list.
     */
    List<FinStorageContractRespDto> queryByWarehouse(Date startDate, Date endDate, List<String> warehouses, List<Long> contractIds);

    /**
     * Has the same four parameters and the same result type as queryByWarehouse, so a caller can
     * switch between the two without reshaping its input.
     */
    List<FinStorageContractRespDto> queryByWarehouseNotChargeMode(Date startDate, Date endDate, List<String> warehouses, List<Long> contractIds);
}
