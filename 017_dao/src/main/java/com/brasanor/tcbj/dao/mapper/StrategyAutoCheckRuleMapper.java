/*
 * Maps strategy auto-check rule entities and adds one paged report query.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.StrategyAutoCheckRuleReportReqDto;
import com.brasanor.tcbj.api.dto.response.StrategyAutoCheckRuleReportRespDto;
import com.brasanor.tcbj.dao.eo.StrategyAutoCheckRuleEo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface StrategyAutoCheckRuleMapper extends BaseMapper<StrategyAutoCheckRuleEo> {

    /**
     * Returns a PageHelper Page, which carries paging totals alongside the rows; the filter is
     * bound as selectParam.
     */
    Page<StrategyAutoCheckRuleReportRespDto> queryByPage(@Param("selectParam")StrategyAutoCheckRuleReportReqDto selectParam);

}
