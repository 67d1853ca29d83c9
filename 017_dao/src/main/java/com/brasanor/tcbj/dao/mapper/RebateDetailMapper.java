/*
 * Rebate deduction mapper with one statistics query over ids.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.dao.eo.RebateDetailEo;

import java.util.List;

/**
 * 返利扣减表Mapper
 *
 */
public interface RebateDetailMapper extends BaseMapper<RebateDetailEo> {

    List<RebateDetailRespDto> usedDiscountStatistics(List<Long> ids);
}
