/*
 * Maintains rebate-ratio comparison rows for stores. It can update rates for a list of entities in
 * one of two mapper forms, and can clear the table and refill it, each through a single mapper
 * call.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReCompareCusStoreRealEo;
import com.brasanor.tcbj.dao.mapper.ReCompareCusStoreRealMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p> RE商超返利比例状态 </p>
 *
 */
@Service
public class ReCompareCusStoreRealDas extends AbstractBaseDas<ReCompareCusStoreRealEo, String> {

    /**
     * Mapper that runs all four statements of this class.
     */
    @Resource
    private ReCompareCusStoreRealMapper compareCusStoreRealMapper;

    /**
     * Passes the whole list in one call. This method and the batch variant differ only in which
     * mapper statement they run.
     */
    public void updateRates(List<ReCompareCusStoreRealEo> upEoList) {
        compareCusStoreRealMapper.updateRates(upEoList);
    }

    public void updateRatesBatch(List<ReCompareCusStoreRealEo> upEoList) {
        compareCusStoreRealMapper.updateRatesBatch(upEoList);
    }

    /**
     * Has no arguments and no condition, so it acts on the whole comparison table.
     */
    public void compareCusStoreRealTruncate() {
        compareCusStoreRealMapper.compareCusStoreRealTruncate();
    }

    /**
     * Takes no input, so the mapper SQL chooses the rows inserted. If the table must start empty,
     * call the truncate above first.
     */
    public void compareCusStoreRealInsert() {
        compareCusStoreRealMapper.compareCusStoreRealInsert();
    }
}
