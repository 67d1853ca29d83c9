/*
 * Mapper for contact-to-store-salesman relation rows with two paged queries that share one request
 * DTO, bound as tbPersonPartnerRelReqDto.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.TbPersonPartnerRelReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.tcbj.dao.eo.TbPersonPartnerRelEo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 联系人和门店业务员关系表 Mapper 接口
 * </p>
 *
 */
public interface TbPersonPartnerRelMapper extends BaseMapper<TbPersonPartnerRelEo> {

    /**
     * Returns a PageHelper Page of salesman relation views; rows are paged only if PageHelper was
     * started on the calling thread before this call.
     */
    Page<StoreSalesmanRelationRespDto> querySalesmanByPage(@Param("tbPersonPartnerRelReqDto") TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto);

    /**
     * Takes the same request but returns the relation entities themselves.
     */
    Page<TbPersonPartnerRelEo> queryByPage(@Param("tbPersonPartnerRelReqDto") TbPersonPartnerRelReqDto tbPersonPartnerRelReqDto);
}
