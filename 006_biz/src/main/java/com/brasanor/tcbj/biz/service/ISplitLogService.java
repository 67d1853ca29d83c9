/*
 * Returns per-order split amount and dealer records for a list of split order numbers.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;

import java.util.List;

public interface ISplitLogService {
    List<QuerySplitLogAmountRespDto> citicSplitAmount(List<String> splitOrderNoList);

    List<QuerySplitLogDealerRespDto> dealerSplitList(List<String> splitOrderNoList);
}
