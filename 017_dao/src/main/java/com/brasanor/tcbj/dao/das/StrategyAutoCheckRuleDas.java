/*
 * Pages auto-check rule report rows through StrategyAutoCheckRuleMapper using PageHelper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.StrategyAutoCheckRuleReportReqDto;
import com.brasanor.tcbj.api.dto.response.StrategyAutoCheckRuleReportRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StrategyAutoCheckRuleEo;
import com.brasanor.tcbj.dao.mapper.StrategyAutoCheckRuleMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 智能审单规则表 Dao服务类
 *
 */
@Service
public class StrategyAutoCheckRuleDas extends AbstractBaseDas<StrategyAutoCheckRuleEo, String> {
    @Resource
    private StrategyAutoCheckRuleMapper strategyAutoCheckRuleMapper;
    /**
     * startPage binds paging to the current thread, so the following mapper query is limited and
     * counted. The result is returned as PageHelper's Page itself, with no PageInfo wrapper, and
     * carries the rows, page number, size and total. With pageNum 3 and pageSize 10, rows 21 to 30
     * come back.
     */
    public Page<StrategyAutoCheckRuleReportRespDto> queryByPage(StrategyAutoCheckRuleReportReqDto filter) {
        PageHelper.startPage(filter.getPageNum(),filter.getPageSize());
       return strategyAutoCheckRuleMapper.queryByPage(filter);
    }
}
