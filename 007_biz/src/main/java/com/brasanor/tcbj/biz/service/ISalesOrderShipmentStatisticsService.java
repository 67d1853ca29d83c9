package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SalesOrderShipmentStatisticsReqDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderShipmentStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsDto;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 销售订单-发货数量统计（sp）服务类
 * </p>
 *
 */
public interface ISalesOrderShipmentStatisticsService {

    /**
     * 新增销售订单-发货数量统计（sp）
     * @param salesOrderShipmentStatisticsReqDto 销售订单-发货数量统计（sp）
     * @return key=>id value=>销售订单-发货数量统计（sp）主键
     */
    Long addSalesOrderShipmentStatistics(SalesOrderShipmentStatisticsReqDto salesOrderShipmentStatisticsReqDto);

    /**
     * 修改销售订单-发货数量统计（sp）
     * @param salesOrderShipmentStatisticsReqDto 销售订单-发货数量统计（sp）
     */
    void modifySalesOrderShipmentStatistics(SalesOrderShipmentStatisticsReqDto salesOrderShipmentStatisticsReqDto);

    /**
     * 删除销售订单-发货数量统计（sp）
     * @param code 销售订单-发货数量统计（sp）编码
     * @param id   销售订单-发货数量统计（sp）主键
     */
    void removeSalesOrderShipmentStatistics(String code, Long id);

    /**
     * 根据主键ID查询销售订单-发货数量统计（sp）
     * @param id 销售订单-发货数量统计（sp）主键
     * @return 销售订单-发货数量统计（sp）
     */
    SalesOrderShipmentStatisticsRespDto queryById(Long id);

    /**
     * 根据关键词查询销售订单-发货数量统计（sp）
     * @param keyWord   销售订单-发货数量统计（sp）关键词
     * @param pageNum   页码
     * @param pageSize  记录数
     * @return 销售订单-发货数量统计（sp）列表
     */
    PageInfo<SalesOrderShipmentStatisticsRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);

    /**
     * 初始化订单分摊统计数据
     * @param startCreateTime
     * @param endCreateTime
     */
    void syncSalesOrderShipmentStatistics(Date startCreateTime, Date endCreateTime);

    /**
     * 营养士订单统计
     * @param startCreateTime
     * @param endCreateTime
     */
    void syncSalesOrderNutritionist(Date startCreateTime, Date endCreateTime);

    /**
     * This takes the same start and end creation-time window as the two sync methods above. Both
     * bounds are java.util.Date, and which ends are inclusive is left to the implementation.
     */
    void syncOtherDeliveryOrder(Date startCreateTime, Date endCreateTime);

    /**
     * 根据盒码批号查询销售订单进出量
     * @param salesOrderStatisticsQueryDto
     * @return
     */
    List<SalesOrderStatisticsDto> salesOrderShipmentStatistics(SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

    /**
     * 营养士出货报表统计
     * @param salesOrderStatisticsQueryDto
     * @return
     */
    List<SalesOrderStatisticsDto> salesOrderNutritionistStatistics(SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

}
