/*
 * Contract for adding, changing, removing and reading batch adjustment orders, with a paged query
 * driven by a request DTO.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.BatchAdjustmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.BatchAdjustmentOrderRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of BatchAdjustmentOrder (see BatchAdjustmentOrderServiceImpl).
 * </p>
 */
public interface IBatchAdjustmentOrderService {

    Long addBatchAdjustmentOrder(BatchAdjustmentOrderReqDto addReqDto);

    void modifyBatchAdjustmentOrder(BatchAdjustmentOrderReqDto modifyReqDto);

    /**
     * Several ids arrive as one String, with instanceId beside them, as in the other remove
     * methods here.
     */
    void removeBatchAdjustmentOrder(String ids, Long instanceId);

    BatchAdjustmentOrderRespDto queryById(Long id);

    PageInfo<BatchAdjustmentOrderRespDto> queryByPage(BatchAdjustmentOrderReqDto filter);
}
