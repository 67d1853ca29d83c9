/*
 * Monthly ordering-amount rows per customer: the inherited base DAS gives CRUD, and three mapper
 * calls look up a customer's rule for a month and raise or lower its amounts from a
 * ChangeAmountRuleVo.
 */
package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.TrControlItemAmountRuleEo;
import com.brasanor.tcbj.center.control.dao.mapper.TrControlItemAmountRuleMapper;
import com.brasanor.tcbj.center.control.dao.vo.ChangeAmountRuleVo;
import com.brasanor.tcbj.center.control.dao.vo.CustomerAmountQueryVo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户月订货额度
 */
@Service
public class TrControlItemAmountRuleDas extends AbstractBaseDas<TrControlItemAmountRuleEo, String> {

    @Resource
    private TrControlItemAmountRuleMapper trControlItemAmountRuleMapper;

    /**
     * 查询客户当月的订货额度规则
     */
    public TrControlItemAmountRuleEo selectRuleByCustomerId(CustomerAmountQueryVo queryVo) {
        return trControlItemAmountRuleMapper.selectRuleByCustomerId(queryVo);
    }

    /**
     * 增加客户额度
     */
    public int addCustomerAmountOfRule(ChangeAmountRuleVo changeVo) {
        // Adding and reducing are separate mapper statements driven by the same
        // ChangeAmountRuleVo; the int returned comes straight from the mapper.
        return trControlItemAmountRuleMapper.addCustomerAmountOfRule(changeVo);
    }

    /**
     * 扣减客户额度
     */
    public int reduceCustomerAmountOfRule(ChangeAmountRuleVo changeVo) {
        // Mirror of the add call, taking the same vo type.
        return trControlItemAmountRuleMapper.reduceCustomerAmountOfRule(changeVo);
    }
}
