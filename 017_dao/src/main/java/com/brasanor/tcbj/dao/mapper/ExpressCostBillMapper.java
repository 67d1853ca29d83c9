/*
 * Extends the base mapper for ExpressCostBillEo with bill queries. Every one of them takes a
 * single ExpressBillQueryDto bound as dto, so one filter object drives the response page, the
 * entity detail list, the count rows and the id list.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.ExpressBillQueryDto;
import com.brasanor.tcbj.api.dto.response.ExpressBillRespDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostBillCountDto;
import com.brasanor.tcbj.dao.eo.ExpressCostBillEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExpressCostBillMapper extends BaseMapper<ExpressCostBillEo> {
    /**
     * Returns response DTOs rather than entities; queryExpressCostDetailListNew below returns
     * ExpressCostBillEo rows for the same filter.
     */
    List<ExpressBillRespDto> queryByPage(@Param("dto")ExpressBillQueryDto dto);

    List<ExpressCostBillEo> queryExpressCostDetailListNew(@Param("dto") ExpressBillQueryDto dto);

    List<ExpressCostBillCountDto> getExpressCostBillCount(@Param("dto")ExpressBillQueryDto dto);

    /**
     * 不转义分页查询id
     *
     * @param dto
     * @return
     */
    List<Long> queryIds(@Param("dto") ExpressBillQueryDto dto);


}
