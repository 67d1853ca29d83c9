/*
 * Serves order-placement statistics. Id lookup and string-filter paging are delegated to
 * ISalesOrderStatisticsService. salesOrderPlaceOrder turns the service's rows into one
 * SalesOrderStatisticsExtDto holding those rows, their summed number and volume, and the
 * warehouses named in their details.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsExtDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.StatisticsDetailRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseExtRespDto;
import com.brasanor.tcbj.api.query.ISalesOrderStatisticsQueryApi;
import com.brasanor.tcbj.biz.service.ISalesOrderStatisticsService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 下单统计查询api实现
 * </p>
 */
@Service
public class SalesOrderStatisticsQueryApiImpl implements ISalesOrderStatisticsQueryApi {

    @Resource
    private ISalesOrderStatisticsService salesOrderStatisticsService;

    @Override
    public RestResponse<SalesOrderStatisticsRespDto> queryById(Long id) {
        return new RestResponse<>(salesOrderStatisticsService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SalesOrderStatisticsRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(salesOrderStatisticsService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<SalesOrderStatisticsExtDto> salesOrderPlaceOrder(SalesOrderStatisticsQueryDto queryDto) {
        List<SalesOrderStatisticsDto> list = salesOrderStatisticsService.salesOrderPlaceOrder(queryDto);

        // 数据组装
        SalesOrderStatisticsExtDto dto = new SalesOrderStatisticsExtDto();
        dto.setList(list);
        // Running totals start from the new dto's default values and grow by each row's figures.
        // For example, rows of 10 and 4 over zero defaults report 14. A null row total fails on
        // Long unboxing or in BigDecimal.add.
        Long totalNumber = dto.getTotalNumber();
        BigDecimal totalVolume = dto.getTotalVolume();
        // Warehouses from all rows are gathered in a set, so repeats collapse according to
        // WarehouseExtRespDto equality. The order of the final list follows the set and is not
        // guaranteed.
        Set<WarehouseExtRespDto> whs = Sets.newHashSet();
        for (SalesOrderStatisticsDto statisticsDto : list) {
            totalNumber = totalNumber + statisticsDto.getTotalNumber();
            totalVolume = totalVolume.add(statisticsDto.getTotalVolume());
            List<StatisticsDetailRespDto> details = statisticsDto.getDetail();
            // Each detail line contributes a new code-and-name pair, so a row with an empty detail
            // list adds totals but no warehouse.
            details.stream().forEach(i->{
                WarehouseExtRespDto wh = new WarehouseExtRespDto();
                wh.setWarehouseCode(i.getWarehouseCode());
                wh.setWarehouseName(i.getWarehouseName());
                whs.add(wh);
            });
        }
        dto.setTotalNumber(totalNumber);
        dto.setTotalVolume(totalVolume);
        dto.setWarehouses(Lists.newArrayList(whs));
        return new RestResponse<>(dto);
    }
}
