/*
 * Contract for physical-warehouse inbound and outbound volume statistics. It covers single-record
 * create, modify, remove and fetch by id, and a keyword-paged list. It also has a no-argument sync
 * that returns nothing, and an aggregate read keyed by a list of delivery numbers. queryPage takes
 * no arguments and returns a plain list, not PageInfo.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.PhysicWarehouseStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsExtRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicWarehouseStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 物理仓出入库量统计服务接口
 */
public interface IPhysicWarehouseStatisticsService {

    /**
     * 新增物理仓出入库量统计
     * 
     * @param reqDto
     * @return
     */
    Long addPhysicWarehouseStatistics(PhysicWarehouseStatisticsReqDto reqDto);

    /**
     * 修改物理仓出入库量统计
     * 
     * @param reqDto
     */
    void modifyPhysicWarehouseStatistics(PhysicWarehouseStatisticsReqDto reqDto);

    /**
     * 删除物理仓出入库量统计
     * 
     * @param code
     * @param id
     */
    void removePhysicWarehouseStatistics(String code, Long id);

    /**
     * 查询物理仓出入库量统计
     * 
     * @param id
     * @return
     */
    PhysicWarehouseStatisticsRespDto queryById(Long id);

    /**
     * 分页查询物理仓出入库量统计列表
     * 
     * @param keyword
     * @param pageNum
     * @param pageSize
     */
    PageInfo<PhysicWarehouseStatisticsRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * Takes no input and returns nothing, so callers learn of a failure only through an exception.
     */
    void syncPhysicWarehouseStatistics();

    /**
     * Returns one extended statistics DTO for the whole list of delivery numbers, not one result
     * per number.
     */
    PhysicWarehouseStatisticsExtRespDto queryPhysicWarehouseStatistics(List<String> deliveryNumber);

    /**
     * 物理仓出入库量统计
     * @return
     */
    List<PhysicWarehouseStatisticsRespDto> queryPage();
}
