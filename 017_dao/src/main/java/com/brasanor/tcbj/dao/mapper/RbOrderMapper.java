/*
 * Rebate order mapper with a lookup by customer ids and day, plus two statistics queries.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.request.RebateOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.dto.response.RebateOrderDetailRespDto;
import com.brasanor.tcbj.dao.eo.RbOrderEo;
import com.brasanor.tcbj.dao.vo.RbOrderVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 返利单Mapper
 *
 */
public interface RbOrderMapper extends BaseMapper<RbOrderEo> {
    /**
     * 查询返利单
     *
     * @param customerIds 客户id
     * @param day         天数
     * @return 返利单
     */
    List<RbOrderVo> selectRbOrderVoByDay(@Param("customerIds") List<Long> customerIds, @Param("day") String day);

    List<RebateDetailRespDto> discountStatistics(RebateDetailReqDto reqDto);

    /**
     * Binds the same way as discountStatistics: the request's properties are referenced directly,
     * with no prefix.
     */
    List<RebateOrderDetailRespDto> rebateOrderDetailStatistics(RebateOrderDetailReqDto reqDto);
}
