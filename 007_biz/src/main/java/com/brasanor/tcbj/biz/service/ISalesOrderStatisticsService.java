package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 销售订单统计列表 服务类
 * </p>
 *
 */
public interface ISalesOrderStatisticsService {

    /**
     * 新增销售订单统计列表
     * @param salesOrderStatisticsReqDto 销售订单统计列表
     * @return key=>id value=>销售订单统计列表主键
     */
    Long addSalesOrderStatistics(SalesOrderStatisticsReqDto salesOrderStatisticsReqDto);

    /**
     * 修改销售订单统计列表
     * @param salesOrderStatisticsReqDto 销售订单统计列表
     */
    void modifySalesOrderStatistics(SalesOrderStatisticsReqDto salesOrderStatisticsReqDto);

    /**
     * 删除销售订单统计列表
     * @param code 销售订单统计列表编码
     * @param id   销售订单统计列表主键
     */
    void removeSalesOrderStatistics(String code, Long id);

    /**
     * 根据主键ID查询销售订单统计列表
     * @param id 销售订单统计列表主键
     * @return 销售订单统计列表
     */
    SalesOrderStatisticsRespDto queryById(Long id);

    /**
     * 根据关键词查询销售订单统计列表
     * @param keyWord   销售订单统计列表关键词
     * @param pageNum   页码
     * @param pageSize  记录数
     * @return 销售订单统计列表列表
     */
    PageInfo<SalesOrderStatisticsRespDto> queryByPage(String keyWord, Integer pageNum, Integer pageSize);

    /**
     * 初始化订单分摊统计数据
     * @param startCreateTime
     * @param endCreateTime
     */
    void syncSalesOrderStatistics(Date startCreateTime, Date endCreateTime);

    /**
     * 根据盒码批号查询销售订单进出量
     * @param salesOrderStatisticsQueryDto
     * @return
     */
    List<SalesOrderStatisticsDto> salesOrderPlaceOrder(SalesOrderStatisticsQueryDto salesOrderStatisticsQueryDto);

}
