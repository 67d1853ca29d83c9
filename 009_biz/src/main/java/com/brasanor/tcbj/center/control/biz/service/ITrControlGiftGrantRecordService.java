/*
 * Declares the service contract for gift grant records. It covers single-record add, modify,
 * remove and lookup, paging driven by a query string, export for one rule id, and bulk import from
 * parsed rows. It also has two fetches bounded by a date and a size that return persistence
 * entities rather than response DTOs. Nothing in the contract fixes an order of calls.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftGrantRecordReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizControlGiftGrantRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftGrantRecordRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftGrantRecordImportVo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftGrantRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface ITrControlGiftGrantRecordService {
    /**
     * Creation returns a BizControlGiftGrantRespDto rather than a key, so callers read the outcome
     * from that object.
     */
    BizControlGiftGrantRespDto addTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto dto);

    void modifyTrControlGiftGrantRecord(TrControlGiftGrantRecordReqDto dto);

    void removeTrControlGiftGrantRecord(String operator, Long id);

    TrControlGiftGrantRecordRespDto queryById(Long id);

    /**
     * pageNum and pageSize are boxed Integers and the filter arrives as one string, so parsing and
     * null handling rest with the implementation.
     */
    PageInfo<TrControlGiftGrantRecordRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    List<GiftGrantRecordExportVo> exportGiftGrantRecord(Long ruleId);

    /**
     * Takes the generic import wrapper typed to GiftGrantRecordImportVo rows and reports the run
     * through BizImportRespDto.
     */
    BizImportRespDto importGiftGrantRecord(BizImportDataReqDto<GiftGrantRecordImportVo> importData);

    /**
     * 获取赠品状态为待发放/冻结中的企业信息 和赠品明细
     * @param currentDate
     * @param size
     * @return
     */
    List<TrControlGiftGrantRecordEo> getControlGiftGrantRecordAndPendingSend(Date currentDate,Integer size);

    /**
     * 获取退换货成功的赠品信息  和发放赠品的结果
     * @param currentDate
     * @param size
     * @return
     */
    List<TrControlGiftGrantRecordEo> getControlGiftGrantRecordAndReturn(Date currentDate,Integer size);
}
