/*
 * Looks up logic warehouse data by calling LogicWarehouseMapper: warehouses matched by reference
 * or by code and classify, warehouse thresholds, physical and in-transit warehouses,
 * organisations, and a paged inventory total. It extends AbstractBaseDas for LogicWarehouseEo, and
 * only queryTotalByPage contains logic of its own, which decides whether to page.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseOrgRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseThresholdRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.WarehouseThresholdEo;
import com.brasanor.tcbj.dao.mapper.LogicWarehouseMapper;
import com.brasanor.tcbj.dao.vo.IntransitWarehouseVo;
import com.brasanor.tcbj.dao.vo.LogicInventoryRespVo;
import com.brasanor.tcbj.dao.vo.LogicWarehouseVo;
import com.brasanor.tcbj.dao.vo.PhysicsWarehouseVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 逻辑仓Das
 */
@Service
public class LogicWarehouseDas extends AbstractBaseDas<LogicWarehouseEo, String> {

    @Resource
    private LogicWarehouseMapper logicWarehouseMapper;


    public List<LogicWarehouseVo> selectByRefWarehouse(LogicWarehouseVo logicWarehouseVo) {
        return logicWarehouseMapper.selectByRefWarehouse(logicWarehouseVo);
    }

    /**
     * The codes list and the classify value are passed together to the mapper's
     * selectByWarehouseCode.
     */
    public List<LogicWarehouseVo> selectByWarehouse(List<String> whCodes,String classify) {
        return logicWarehouseMapper.selectByWarehouseCode(whCodes,classify);
    }

    public List<WarehouseThresholdRespDto> queryWarehouseThreshold(WarehouseThresholdEo warehouseThresholdEo) {
        return logicWarehouseMapper.queryWarehouseThreshold(warehouseThresholdEo);
    }

    public List<PhysicsWarehouseVo> queryPhysicsWarehouse() {

        return logicWarehouseMapper.queryPhysicsWarehouse();
    }

    public List<IntransitWarehouseVo> queryIntransitWarehouseByPhysicsCode(String physicsWarehouseCode) {

        return logicWarehouseMapper.queryIntransitWarehouseByPhysicsCode(physicsWarehouseCode);
    }

    /**
     * Returns the mapper's Page directly, so a caller gets the rows and, when paging is active,
     * the totals too.
     */
    public Page<LogicInventoryRespVo> queryTotalByPage(LogicInventoryReqDto logicInventoryReqDto) {

        // The page is started only when the request and both pageNum and pageSize are present. A
        // null request, or one missing either value, runs the query without a PageHelper page set
        // here.
        if (logicInventoryReqDto != null && logicInventoryReqDto.getPageNum() != null && logicInventoryReqDto.getPageSize() != null) {
            PageHelper.startPage(logicInventoryReqDto.getPageNum(), logicInventoryReqDto.getPageSize());
        }
        // The request is passed on even when it is null, and the mapper must accept that case.
        return logicWarehouseMapper.queryTotalByPage(logicInventoryReqDto);
    }

    public List<LogicWarehouseOrgRespDto> queryOrgList() {
        return logicWarehouseMapper.queryOrgList();
    }
}
