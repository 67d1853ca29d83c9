/*
 * Retail order mapper that adds one statement filtered by a request bound as dto.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ReSalesOrderOtherReqDto;
import com.brasanor.tcbj.dao.eo.ReSalesOrderOtherEo;

import org.apache.ibatis.annotations.Param;

/**
 * 零售订单
 *
 */
public interface ReSalesOrderOtherMapper extends BaseMapper<ReSalesOrderOtherEo> {
    /**
     * The Integer result carries the row count MyBatis reports for the statement.
     */
    Integer deleteAll(@Param("dto") ReSalesOrderOtherReqDto reSalesOrderOtherReqDto);
}
