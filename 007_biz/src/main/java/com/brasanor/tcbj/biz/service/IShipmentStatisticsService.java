package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.LargeDataScreenRespDto;
import com.brasanor.tcbj.api.dto.response.ShipmentStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Shipment statistics. Besides record CRUD it has a sync that takes no arguments, a totals query
 * that uses the same request type as add and modify, and a daily multi-channel order share keyed
 * by an integer day offset.
 */
public interface IShipmentStatisticsService {
    /**
     * 添加发货统计
     * @param shipmentStatisticsReqDto
     * @return
     */
    Long addShipmentStatistics(ShipmentStatisticsReqDto shipmentStatisticsReqDto);

    /**
     * 修改发货统计
     * @param shipmentStatisticsReqDto
     */
    void modifyShipmentStatistics(ShipmentStatisticsReqDto shipmentStatisticsReqDto);

    /**
     * 删除发货统计
     * @param code
     * @param id
     */
    void removeShipmentStatistics(String code, Long id);

    /**
     * 根据ID查询发货统计
     * @param id
     * @return
     */
    ShipmentStatisticsRespDto queryById(Long id);

    /**
     * 分页查询发货统计
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ShipmentStatisticsRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * 同步发货统计数据
     */
    void syncShipmentStatisticsData();

    /**
     * 查询总发货统计数据
     * @param shipmentStatisticsReqDto 筛选条件
     * @return 发货统计合计
     */
    ShipmentStatisticsRespDto queryTotal(ShipmentStatisticsReqDto shipmentStatisticsReqDto);

    /**
     * 查询订单占比（每日多渠道订单占比）
     * @param bef_date 开始时间（具体时间+1-当前月天数）
     * @return
     */
    List<LargeDataScreenRespDto> queryOrderProportion(Integer bef_date);
}
