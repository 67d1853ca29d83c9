/*
 * Declares create, modify, remove, by-id and paged queries for daily delivery report original
 * records, plus a save step and a build step. Paging filters by a request DTO rather than a filter
 * string.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.dto.request.OpDailyDeliveryReportOriginalReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.OpDailyDeliveryReportOriginalRespDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderConfirmRequestDto;
import com.github.pagehelper.PageInfo;

public interface IOpDailyDeliveryReportOriginalService {
    Long addOpDailyDeliveryReportOriginal(OpDailyDeliveryReportOriginalReqDto addReqDto);

    void modifyOpDailyDeliveryReportOriginal(OpDailyDeliveryReportOriginalReqDto modifyReqDto);

    void removeOpDailyDeliveryReportOriginal(String ids, Long instanceId);

    OpDailyDeliveryReportOriginalRespDto queryById(Long id);

    PageInfo<OpDailyDeliveryReportOriginalRespDto> queryByPage(OpDailyDeliveryReportOriginalReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * Takes a return order confirm request instead of a report DTO, so callers pass the confirm
     * message itself.
     */
    void save(ReturnorderConfirmRequestDto requestDto);

    /**
     * Returns nothing, so any result of building must be carried inside the passed DTO or stored.
     */
    void build(OpDailyDeliveryReportOriginalReqDto reqDto);
}
