/*
 * Declares plain CRUD and string-filtered paging for item amount import records, with Long keys
 * throughout.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountImportReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountImportRespDto;
import com.github.pagehelper.PageInfo;

public interface ITrControlItemAmountImportService {
    /**
     * Returns the created record's key as a Long.
     */
    Long addTrControlItemAmountImport(TrControlItemAmountImportReqDto dto);

    void modifyTrControlItemAmountImport(TrControlItemAmountImportReqDto dto);

    /**
     * Removal takes the operator name together with the id.
     */
    void removeTrControlItemAmountImport(String operator, Long id);

    TrControlItemAmountImportRespDto queryById(Long id);

    PageInfo<TrControlItemAmountImportRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);
}
