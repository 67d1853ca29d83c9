/*
 * Declares four inventory check operations that each return an InventoryCheckRespDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;

/**
 * <p>
 * Service of InventoryCheck (see InventoryCheckServiceImpl).
 * </p>
 */
public interface IInventoryCheckService {

    InventoryCheckRespDto check(InventoryCheckReqDto checkReqDto);

    /**
     * The only check that takes InventoryCheckEasReqDto; the other three take
     * InventoryCheckReqDto.
     */
    InventoryCheckRespDto checkForEas(InventoryCheckEasReqDto checkReqDto);

    InventoryCheckRespDto checkForShare(InventoryCheckReqDto checkReqDto);

    /**
     * Has the same request and result types as checkForShare.
     */
    InventoryCheckRespDto batchCheckForShare(InventoryCheckReqDto checkReqDto);
}
