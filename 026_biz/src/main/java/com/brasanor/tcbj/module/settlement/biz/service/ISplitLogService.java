/*
 * Declares one split log query; its result is returned directly, not wrapped in a RestResponse.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.tcbj.module.settlement.biz.dto.request.QuerySplitLogResDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.QuerySplitLogRespDto;

public interface ISplitLogService {
    QuerySplitLogRespDto querySplitLog(QuerySplitLogResDto requestDto);
}
