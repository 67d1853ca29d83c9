/*
 * Contract for adding, changing, removing and reading WMS status notices, with a paged query
 * through CsNoticeWmsStatusReqDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of CsNoticeWmsStatus (see CsNoticeWmsStatusServiceImpl).
 * </p>
 */
public interface ICsNoticeWmsStatusService {

    Long addCsNoticeWmsStatus(CsNoticeWmsStatusReqDto addReqDto);

    void modifyCsNoticeWmsStatus(CsNoticeWmsStatusReqDto modifyReqDto);

    /**
     * Ids come as one String with instanceId.
     */
    void removeCsNoticeWmsStatus(String ids, Long instanceId);

    CsNoticeWmsStatusRespDto queryById(Long id);

    PageInfo<CsNoticeWmsStatusRespDto> queryByPage(CsNoticeWmsStatusReqDto csNoticeWmsStatusReqDto);
}
