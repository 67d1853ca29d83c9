/*
 * Pages an account's flows: PageHelper is primed with the page, then the mapper query runs and the
 * rows are wrapped in a PageInfo.
 */
package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountFlowEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.SettlementAccountFlowMapper;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementAccountFlowVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 账户流水
 */
@Service
public class SettlementAccountFlowDas extends AbstractBaseDas<SettlementAccountFlowEo, String> {

    @Resource
    private SettlementAccountFlowMapper settlementAccountFlowMapper;

    /**
     * 按账户分页查询流水
     */
    public PageInfo<SettlementAccountFlowVo> queryPageByAccount(SettlementAccountFlowVo flowVo, Integer pageNum, Integer pageSize) {
        // A null page number becomes 1 and a null size becomes 10. The startPage call applies to
        // the next query on this thread, so nothing may run between it and the mapper call.
        PageHelper.startPage(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
        // The mapper still receives the original pageNum and pageSize, nulls included, not the
        // defaulted values.
        return new PageInfo<>(settlementAccountFlowMapper.queryPageByAccount(flowVo, pageNum, pageSize));
    }
}
