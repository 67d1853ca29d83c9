/*
 * Builds and reads a report that compares stock with warehouse-system (WMS) balances.
 * initComparisonData starts a run by tagging the new rows with the next version number. WMS
 * balances for a date range can then be refreshed, either by reading rows and writing them back in
 * a batch or by one range update in the mapper. The report is read back one page at a time. Date
 * bounds are strings and are passed to the mapper as given.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.InventoryComparisonReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryComparisonReportRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InventoryComparisonReportEo;
import com.brasanor.tcbj.dao.mapper.InventoryComparisonReportMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>库存与仓储库存对比 Das 实现</p>
 * 
 */
@Service
public class InventoryComparisonReportDas extends AbstractBaseDas<InventoryComparisonReportEo, String> {

	@Resource
	private InventoryComparisonReportMapper inventoryComparisonReportMapper;

	/**
	 * Reads the highest stored version and pre-increments it, so the insert and the caller get the
	 * same number. For example, a maximum of 7 gives version 8 for both.
	 */
	public Integer initComparisonData() {
		int version = inventoryComparisonReportMapper.maxVersion();
		inventoryComparisonReportMapper.initComparisonData(++version);
		return version;
	}

	/**
	 * Returns rows for the date range. A caller can adjust them and pass them to
	 * updateWmsBalanceBatch.
	 */
	public List<InventoryComparisonReportRespDto> queryUpdateWmsBalance(String startDate, String endDate){
		return inventoryComparisonReportMapper.queryUpdateWmsBalance(startDate, endDate);
	}

	public void updateWmsBalanceBatch(List<InventoryComparisonReportRespDto> list){
		inventoryComparisonReportMapper.updateWmsBalanceBatch(list);
	}

	/**
	 * Updates the whole date range in one mapper call, without loading rows here.
	 */
	public void updateWmsBalance(String startDate, String endDate){
		inventoryComparisonReportMapper.updateWmsBalance(startDate, endDate);
	}

	/**
	 * startPage must stay right before the query, because PageHelper applies it to the next query
	 * on this thread. A null page number or size throws NullPointerException at intValue.
	 */
	public PageInfo<InventoryComparisonReportRespDto> queryInventoryReportComparisonReport(InventoryComparisonReqDto inventoryComparisonReqDto) {
		//设置分页
		PageHelper.startPage(inventoryComparisonReqDto.getPageNum().intValue(), inventoryComparisonReqDto.getPageSize().intValue());
		List<InventoryComparisonReportRespDto> list = inventoryComparisonReportMapper.queryInventoryReportComparisonReport(inventoryComparisonReqDto);
		return new PageInfo<>(list);
	}
}
