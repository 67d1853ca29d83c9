/*
 * Gives callers the stock-preemption lookup that the inherited base operations do not cover, and
 * passes a cargo-occupation filter straight through to the mapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo;
import com.brasanor.tcbj.dao.mapper.CsInventoryPreemptionMapper;
import com.brasanor.tcbj.dao.vo.CargoOccupyVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>库存预占</p >
 */
@Repository
public class CsInventoryPreemptionDas extends AbstractBaseDas<CsInventoryPreemptionEo, Long> {
    @Resource
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    /**
     * Returns the mapper's result list as is. No paging, filtering or mapping is added here.
     */
    public List<CsInventoryPreemptionEo> selectInventoryPreemption(CargoOccupyVo cargoOccupyVo) {
        return csInventoryPreemptionMapper.selectInventoryPreemption(cargoOccupyVo);
    }
}
