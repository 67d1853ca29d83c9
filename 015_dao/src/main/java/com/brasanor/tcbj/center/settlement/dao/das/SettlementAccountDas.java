/*
 * Changes wallet amounts by handing the parameter object to SettlementAccountMapper; generic
 * entity access comes from AbstractBaseDas.
 */
package com.brasanor.tcbj.center.settlement.dao.das;

import com.brasanor.tcbj.center.settlement.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SettlementAccountEo;
import com.brasanor.tcbj.center.settlement.dao.mapper.SettlementAccountMapper;
import com.brasanor.tcbj.center.settlement.dao.vo.SettlementAccountVo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 用户钱包信息
 */
@Service
public class SettlementAccountDas extends AbstractBaseDas<SettlementAccountEo, String> {

    /**
     * Injected by the container.
     */
    @Resource
    private SettlementAccountMapper settlementAccountMapper;

    /**
     * 增加账户金额（余额、冻结、路由余额、路由冻结中非空的项）
     */
    public int addBalance(SettlementAccountVo accountVo) {
        // Returns whatever count the mapper returns, unchanged and unchecked.
        return settlementAccountMapper.addBalance(accountVo);
    }

    /**
     * 扣减账户金额（余额、冻结、路由余额、路由冻结中非空的项）
     */
    public int deductBalance(SettlementAccountVo accountVo) {
        // Same pass-through as addBalance; the caller decides what a returned 0 means.
        return settlementAccountMapper.deductBalance(accountVo);
    }
}
