/*
 * Customer-row access for item controls: plain CRUD comes from the inherited base DAS, while the
 * mapper supplies a counter update and a filtered query built from a ControlItemCustomerVo.
 */
package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemCustomerEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlItemCustomerMapper;
import com.brasanor.tcbj.center.control.dao.vo.ControlItemCustomerVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 单品管控客户关系表
 */
@Service
public class ControlItemCustomerDas extends AbstractBaseDas<ControlItemCustomerEo, String> {

    @Resource
    private ControlItemCustomerMapper controlItemCustomerMapper;

    /**
     * 已购数量加上给定数量（可为负数）
     */
    public int updatePurchasedCount(Integer purchasedCount, Long id) {
        // A negative purchasedCount lowers the stored quantity; the change is made to the row by
        // id, not to any entity already loaded.
        return controlItemCustomerMapper.updatePurchasedCount(purchasedCount, id);
    }

    /**
     * 多条件查询
     */
    public List<ControlItemCustomerEo> selectByCondition(ControlItemCustomerVo vo) {
        return controlItemCustomerMapper.selectByCondition(vo);
    }
}
