/*
 * Declares the steps for routing a multi allot order: matching notice details, preempting and
 * releasing inventory, cancelling toward WMS, and executing against one notice detail. The match
 * step returns a list of InTransitInNoticeDetailVo, the cancel step takes such a list, and the
 * execute step takes one item.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import java.util.List;

public interface IMultiAllotOrderService {
    void routeMultiAllotPreemptInventory(AllotOrderDto allotOrderDto);

    void routeMultiAllotReleaseInventory(AllotOrderDto allotOrderDto);

    InTransitInNoticeDetailVo routeMultiAllotCancelToWms(List<InTransitInNoticeDetailVo> noticeDetailVos, AllotOrderDto allotOrderDto);

    void routeMultiAllotExecute(AllotOrderDto allotOrderDto, InTransitInNoticeDetailVo noticeDetailVo);

    List<InTransitInNoticeDetailVo> routeMultiAllotMatch(AllotOrderDto allotOrderDto);
}
