/*
 * Declares operations on gift records: basic CRUD and string-filtered paging. Both the rule-scoped
 * page query and the amount totals are driven by BizRecordQueryReqDto. Export is filtered by rule
 * id, customer id and customer code.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizRecordQueryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftRecordExportVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface ITrControlGiftRecordService {
    /**
     * Returns an int rather than the created record's key.
     */
    int addTrControlGiftRecord(TrControlGiftRecordReqDto dto);

    void modifyTrControlGiftRecord(TrControlGiftRecordReqDto dto);

    void removeTrControlGiftRecord(String operator, Long id);

    TrControlGiftRecordRespDto queryById(Long id);

    PageInfo<TrControlGiftRecordRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    List<GiftRecordExportVo> exportGiftRecord(Long ruleId, Long customerId, String customerCode);

    PageInfo<TrControlGiftRecordRespDto> queryPageByRule(BizRecordQueryReqDto queryVo);

    /**
     * Results come back as an untyped string-keyed map, so callers must know which keys the
     * implementation fills.
     */
    Map<String, Object> queryInOutAmountForRule(BizRecordQueryReqDto queryVo);
}
