/*
 * Area-row access for item controls: the inherited base DAS handles plain CRUD, and the mapper
 * adds a counter update.
 */
package com.brasanor.tcbj.center.control.dao.das;

import com.brasanor.tcbj.center.control.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.center.control.dao.eo.ControlItemAreaEo;
import com.brasanor.tcbj.center.control.dao.mapper.ControlItemAreaMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 单品管控区域关系表
 */
@Service
public class ControlItemAreaDas extends AbstractBaseDas<ControlItemAreaEo, String> {

    @Resource
    private ControlItemAreaMapper controlItemAreaMapper;

    /**
     * 已购数量加上给定数量（可为负数）
     */
    public int updatePurchasedCount(Integer purchasedCount, Long id) {
        // Delegates to the mapper; passing a negative count lowers the purchased quantity of row
        // id.
        return controlItemAreaMapper.updatePurchasedCount(purchasedCount, id);
    }
}
