/*
 * Logic and physical inventory reporting. Each kind has a list query and a count query that take
 * the same request DTO, so the page and its totals use one filter. @Mapper lets MyBatis-Spring
 * scanning register the interface.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.PhysicalInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryRespDto;
import com.brasanor.tcbj.dao.eo.CsLogicInventoryTotalEo;
import com.brasanor.tcbj.dao.vo.LogicInventoryRespVo;
import com.github.pagehelper.Page;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CsLogicInventoryTotalMapper extends BaseMapper<CsLogicInventoryTotalEo>{

    /**
     * Page is PageHelper's type. The results are paged and carry a total only when a page was
     * started on the calling thread before this call.
     */
    Page<LogicInventoryRespVo> queryByPage(LogicInventoryReqDto reqDto);

    /**
     * 逻辑库存列表总数
     * @param reqDto
     * @return
     */
    LogicInventoryCountDto queryByCount(LogicInventoryReqDto reqDto);

    List<PhysicalInventoryRespDto> queryPhysicalByPage(PhysicalInventoryReqDto reqDto);

    PhysicalInventoryCountDto queryPhysicalByCount(PhysicalInventoryReqDto reqDto);

    BigDecimal queryByIntransit(String longCode, String batch);
}
