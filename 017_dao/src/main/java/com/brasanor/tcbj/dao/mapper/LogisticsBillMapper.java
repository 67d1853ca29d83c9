/*
 * Declares the MyBatis queries behind logistics bills: a paged list, the source detail rows,
 * summary counts and matching ids. Each of the four binds the same LogisticsBillQueryDto under the
 * name dto, so one set of filters can drive the page, its totals and its ids.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.LogisticsBillQueryDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillCountDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillRespDto;
import com.brasanor.tcbj.dao.eo.LogisticsBillEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Inherits BaseMapper's generic operations for LogisticsBillEo rows.
 */
public interface LogisticsBillMapper extends BaseMapper<LogisticsBillEo> {

    /**
     * 分页查询对账单 
     * @param dto
     * @return
     */
    List<LogisticsBillRespDto> queryByPage(@Param("dto") LogisticsBillQueryDto dto);

    /**
     *  查询明细
     * @param dto
     * @return
     */
    List<LogisticsBillEo> queryLogisticsBillSource(@Param("dto") LogisticsBillQueryDto dto);

    /**
     * 统计信息
     * @param dto
     * @return
     */
    LogisticsBillCountDto getLogisticsBillCount(@Param("dto") LogisticsBillQueryDto dto);

    /**
     * 分页查询
     * @param dto
     * @return
     */
    List<Long> queryIds(@Param("dto") LogisticsBillQueryDto dto);

}
