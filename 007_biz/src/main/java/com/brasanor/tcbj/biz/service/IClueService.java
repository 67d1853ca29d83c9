package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ClueReportReqDto;
import com.brasanor.tcbj.api.dto.response.ClueReportRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of Clue (see ClueServiceImpl).
 * </p>
 */
public interface IClueService {

    PageInfo<ClueReportRespDto> queryByPage(ClueReportReqDto filter);
}
