/*
 * Serves shipment statistics queries. Id lookup and paging pass straight to
 * ISalesOrderShipmentStatisticsService. The two statistics methods fetch rows from the service and
 * assemble one SalesOrderStatisticsExtDto holding the rows, their grand totals and the warehouses
 * named in their details. The two sync methods start service work for the query's start and end
 * times and return the shared RestResponse.VOID. Nothing is kept between calls besides the
 * injected service.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SalesOrderStatisticsQueryDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderShipmentStatisticsRespDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsDto;
import com.brasanor.tcbj.api.dto.response.SalesOrderStatisticsExtDto;
import com.brasanor.tcbj.api.dto.response.StatisticsDetailRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseExtRespDto;
import com.brasanor.tcbj.api.query.ISalesOrderShipmentStatisticsQueryApi;
import com.brasanor.tcbj.biz.service.ISalesOrderShipmentStatisticsService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SalesOrderShipmentStatisticsQueryApiImpl implements ISalesOrderShipmentStatisticsQueryApi{
	
	@Resource
	private ISalesOrderShipmentStatisticsService salesOrderShipmentStatisticsService;

	@Override
	public RestResponse<SalesOrderShipmentStatisticsRespDto> queryById(Long id) {
		return new RestResponse<>(salesOrderShipmentStatisticsService.queryById(id));
	}
	
	@Override
	public RestResponse<PageInfo<SalesOrderShipmentStatisticsRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(salesOrderShipmentStatisticsService.queryByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<SalesOrderStatisticsExtDto> salesOrderShipmentStatistics(SalesOrderStatisticsQueryDto queryDto) {
		// The steps below only aggregate the service's rows. The list and every row's detail list
		// must be non-null, or the loop or the stream call throws NullPointerException.
		List<SalesOrderStatisticsDto> list = salesOrderShipmentStatisticsService.salesOrderShipmentStatistics(queryDto);

		// 数据组装
		SalesOrderStatisticsExtDto dto = new SalesOrderStatisticsExtDto();
		dto.setList(list);
		// Totals are seeded from a freshly created dto, so they start from its default values, and
		// each row's figures are added on top. For example, with zero defaults, rows with numbers
		// 3 and 5 and volumes 1.2 and 0.8 give 8 and 2.0.
		Long totalNumber = dto.getTotalNumber();
		BigDecimal totalVolume = dto.getTotalVolume();
		// The set merges repeated warehouses only where WarehouseExtRespDto's equals and hashCode
		// treat two code-and-name pairs as equal. Its iteration order, which becomes the order of
		// the returned list, is not defined.
		Set<WarehouseExtRespDto> whs = Sets.newHashSet();
		for (SalesOrderStatisticsDto statisticsDto : list) {
			totalNumber = totalNumber + statisticsDto.getTotalNumber();
			totalVolume = totalVolume.add(statisticsDto.getTotalVolume());
			List<StatisticsDetailRespDto> details = statisticsDto.getDetail();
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

	@Override
	public RestResponse<SalesOrderStatisticsExtDto> salesOrderNutritionistStatistics(SalesOrderStatisticsQueryDto queryDto) {
		// This uses the same assembly as salesOrderShipmentStatistics; only the rows come from the
		// service's nutritionist statistics query.
		List<SalesOrderStatisticsDto> list = salesOrderShipmentStatisticsService.salesOrderNutritionistStatistics(queryDto);

		// 数据组装
		SalesOrderStatisticsExtDto dto = new SalesOrderStatisticsExtDto();
		dto.setList(list);
		Long totalNumber = dto.getTotalNumber();
		BigDecimal totalVolume = dto.getTotalVolume();
		Set<WarehouseExtRespDto> whs = Sets.newHashSet();
		for (SalesOrderStatisticsDto statisticsDto : list) {
			totalNumber = totalNumber + statisticsDto.getTotalNumber();
			totalVolume = totalVolume.add(statisticsDto.getTotalVolume());
			List<StatisticsDetailRespDto> details = statisticsDto.getDetail();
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

	@Override
	public RestResponse<Void> querySyncSalesOrderNutritionist(SalesOrderStatisticsQueryDto queryDto){
		// Only the start and end times of the query DTO are forwarded; queryDto itself must be
		// non-null.
		salesOrderShipmentStatisticsService.syncSalesOrderNutritionist(queryDto.getStartTime(),queryDto.getEndTime());
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> querySyncOtherDeliveryOrder(SalesOrderStatisticsQueryDto queryDto){
		salesOrderShipmentStatisticsService.syncOtherDeliveryOrder(queryDto.getStartTime(),queryDto.getEndTime());
		return RestResponse.VOID;
	}

}
