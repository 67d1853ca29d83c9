/*
 * Contract for out-notice order details: add, change, remove, read by id or by order numbers, and
 * several paged queries, one of them for in-transit in-notice details.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CsOutNoticeOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.request.InTransitInNoticeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CsOutNoticeOrderDetailRespDto;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * <p>
 * Service of CsOutNoticeOrderDetail (see CsOutNoticeOrderDetailServiceImpl).
 * </p>
 */
public interface ICsOutNoticeOrderDetailService {

    Long addCsOutNoticeOrderDetail(CsOutNoticeOrderDetailReqDto addReqDto);

    void modifyCsOutNoticeOrderDetail(CsOutNoticeOrderDetailReqDto modifyReqDto);

    void removeCsOutNoticeOrderDetail(String ids, Long instanceId);

    CsOutNoticeOrderDetailRespDto queryById(Long id);

    /**
     * Takes a String filter with pageNum and pageSize, while queryByPagePost takes a request DTO.
     */
    PageInfo<CsOutNoticeOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    List<CsOutNoticeOrderDetailRespDto> queryByNos(List<String> orderNos);

    PageInfo<CsOutNoticeOrderDetailRespDto> queryByPagePost(CsOutNoticeOrderDetailReqDto reqDto);

    /**
     * Answers InTransitInNoticeDetailVo pages, not out-notice detail DTOs.
     */
    PageInfo<InTransitInNoticeDetailVo> inTransitInNoticeDetail(InTransitInNoticeDetailReqDto reqDto);

    /**
     * Returns a List rather than a PageInfo, so callers get no page totals.
     */
    List<CsOutNoticeOrderDetailRespDto> querySaleByPagePost(CsOutNoticeOrderDetailReqDto reqDto);
}
