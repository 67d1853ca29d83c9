/*
 * Customer-row access for order controls; besides the inherited CRUD, a mapper query lists the
 * customer rows that match a RuleQueryVo.
 */
package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlOrderCustomerEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlOrderCustomerMapper;
import com.brasanor.tcbj.center.control.dao.vo.RuleQueryVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 订单管控客户关系表
 */
@Service
public class ControlOrderCustomerDas extends AbstractBaseDas<ControlOrderCustomerEo, String> {

    @Resource
    private ControlOrderCustomerMapper controlOrderCustomerMapper;

    /**
     * 客户级订单控销查询
     */
    public List<ControlOrderCustomerEo> queryOrderCustomerList(RuleQueryVo queryVo) {
        // Pure pass-through: the filtering lives in the mapper query, so any change to it belongs
        // there.
        return controlOrderCustomerMapper.queryOrderCustomerList(queryVo);
    }
}
