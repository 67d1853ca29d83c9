/*
 * Reads logic-warehouse and physical-warehouse inventory through CsLogicInventoryTotalMapper. Each
 * kind has a page query and a count query. queryTotalByPage pages only when the request carries
 * both page values. queryPhysicalByPage always pages. queryByIntransit returns a single
 * BigDecimal.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.PhysicalInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryCountDto;
import com.brasanor.tcbj.api.dto.response.PhysicalInventoryRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.CsLogicInventoryTotalEo;
import com.brasanor.tcbj.dao.mapper.CsLogicInventoryTotalMapper;
import com.brasanor.tcbj.dao.vo.LogicInventoryRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 逻辑仓Das
 */
@Service
public class CsLogicInventoryTotalDas extends AbstractBaseDas<CsLogicInventoryTotalEo, String> {

    @Resource
    CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    /**
     * Returns the mapper's Page directly. For example, a request with pageNum 2 and pageSize 20
     * gets the second page of 20 rows, while a null request, or one missing either value, runs the
     * query unpaged.
     */
    public Page<LogicInventoryRespVo> queryTotalByPage(LogicInventoryReqDto logicInventoryReqDto){
        if (logicInventoryReqDto != null && logicInventoryReqDto.getPageNum() != null && logicInventoryReqDto.getPageSize() != null) {
            PageHelper.startPage(logicInventoryReqDto.getPageNum(), logicInventoryReqDto.getPageSize());
        }
        return csLogicInventoryTotalMapper.queryByPage(logicInventoryReqDto);
    }

    public LogicInventoryCountDto queryTotalByCount(LogicInventoryReqDto filter){
        return csLogicInventoryTotalMapper.queryByCount(filter);
    }

    /**
     * Unlike queryTotalByPage, this method reads the page values without a null check, so the
     * filter must be non-null and must carry them.
     */
    public PageInfo<PhysicalInventoryRespDto> queryPhysicalByPage(PhysicalInventoryReqDto filter) {
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        List<PhysicalInventoryRespDto> dto = csLogicInventoryTotalMapper.queryPhysicalByPage(filter);
        return new PageInfo<>(dto);
    }


    /**
     * Returns the aggregate count DTO for the same kind of filter that queryPhysicalByPage uses.
     */
    public PhysicalInventoryCountDto queryPhysicalByCount(PhysicalInventoryReqDto filter) {
        return csLogicInventoryTotalMapper.queryPhysicalByCount(filter);
    }

    /**
     * Looks up the in-transit quantity for a single item long code in a single physical warehouse.
     */
    public BigDecimal queryByIntransit(String itemLongCode, String physicsWarehouseCode) {
        return csLogicInventoryTotalMapper.queryByIntransit( itemLongCode,  physicsWarehouseCode);
    }
}
