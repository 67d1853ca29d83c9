package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.LogicWarehouseReqDto;
import com.brasanor.tcbj.api.dto.request.WarehouseThresholReqDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseOrgRespDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicsWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseThresholdRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @desc  : 逻辑仓服务接口
 */
public interface ILogicWarehouseService {

    /**
     * 新增逻辑仓
     *
     * @param reqDto
     * @return
     */
    Long addLogicWarehouse(LogicWarehouseReqDto reqDto);

    /**
     * 修改逻辑仓
     *
     * @param reqDto
     */
    void modifyLogicWarehouse(LogicWarehouseReqDto reqDto);

    /**
     * 删除逻辑仓
     *
     * @param code
     * @param id
     */
    void removeLogicWarehouse(String code, Long id);

    /**
     * 查询逻辑仓
     *
     * @param id
     * @return
     */
    LogicWarehouseRespDto queryById(Long id);

    /**
     * 分页查询逻辑仓
     *
     * @param reqDto
     */
    PageInfo<LogicWarehouseRespDto> queryByPage(LogicWarehouseReqDto reqDto);

    /**
     * 逻辑仓货品安全库存数量查询
     *
     * @param warehouseReqDto
     * @return
     */
    List<WarehouseThresholdRespDto> queryWarehouseThreshold(WarehouseThresholReqDto warehouseReqDto);

    /**
     * 查询逻辑仓列表
     *
     * @param names
     * @return
     */
    List<LogicWarehouseRespDto> queryWarehouseByName(List<String> names);
    
    /**
     * 查询逻辑仓列表
     *
     * @param codes
     * @return
     */
    List<LogicWarehouseRespDto> queryWarehouseByCode(List<String> codes);

    /**
     * 查询逻辑仓列表
     * @param codes
     * @return
     */
    List<LogicWarehouseRespDto> queryInTransitWarehouseByCode(List<String> codes);
    

    /**
     * 查询当前用户的有的组织机构列表
     * 
     * @return
     */
    List<LogicWarehouseOrgRespDto> queryOrgList();
    
    
    /**
     * 查询所有的物理仓
     * @return
     */
    List<PhysicsWarehouseRespDto> queryPhysicsWarehouse();
}
