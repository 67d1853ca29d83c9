/*
 * Declares item amount record operations: CRUD and paging, export by rule id and usage scope, and
 * lookup by order number.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.ItemAmountRecordVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ITrControlItemAmountRecordService {
    Long addTrControlItemAmountRecord(TrControlItemAmountRecordReqDto dto);

    void modifyTrControlItemAmountRecord(TrControlItemAmountRecordReqDto dto);

    void removeTrControlItemAmountRecord(String operator, Long id);

    TrControlItemAmountRecordRespDto queryById(Long id);

    PageInfo<TrControlItemAmountRecordRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    /**
     * usageScope is a Long passed next to the rule id, and the export returns ItemAmountRecordVo
     * rows.
     */
    List<ItemAmountRecordVo> exportItemAmountRecord(Long ruleId, Long usageScope);

    /**
     * Returns a single record for an order number rather than a list.
     */
    TrControlItemAmountRecordRespDto queryRecordByOrderNo(String orderNo);
}
