/*
 * Declares one paged report query over auto-check strategy rules, filtered by a
 * StrategyAutoCheckRuleReportReqDto and returned as PageHelper PageInfo.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.StrategyAutoCheckRuleReportReqDto;
import com.brasanor.tcbj.api.dto.response.StrategyAutoCheckRuleReportRespDto;
import com.github.pagehelper.PageInfo;

public interface IStrategyAutoCheckRuleService {

  PageInfo<StrategyAutoCheckRuleReportRespDto> queryByPage(StrategyAutoCheckRuleReportReqDto dto);
}
