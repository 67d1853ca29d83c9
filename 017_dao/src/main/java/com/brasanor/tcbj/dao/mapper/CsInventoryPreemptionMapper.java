/*
 * Inventory preemption records: one lookup filtered by a CargoOccupyVo, and a list query and a
 * count query that share RpInventoryPreemptionQueryDto as their filter.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.brasanor.tcbj.dao.eo.CsInventoryPreemptionEo;
import com.brasanor.tcbj.dao.vo.CargoOccupyVo;

import java.util.List;

public interface CsInventoryPreemptionMapper extends BaseMapper<CsInventoryPreemptionEo> {

    List<CsInventoryPreemptionEo> selectInventoryPreemption(CargoOccupyVo queryCargoOccupyRespVo);

    List<CsInventoryPreemptionEo> selectCsShInventoryPreemption(RpInventoryPreemptionQueryDto respDto);

    /**
     * Returns one DTO, so the statement must yield at most one row; if it yields more, MyBatis
     * throws.
     */
    RpInventoryPreemptionRespDto inventoryPreemptionCount(RpInventoryPreemptionQueryDto respDto);
}
