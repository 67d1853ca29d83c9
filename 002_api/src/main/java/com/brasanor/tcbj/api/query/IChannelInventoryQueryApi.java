package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.ShInventoryPageQueryReqDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 渠道仓库存查询接口
 * </p>
 *
 */
@Api(tags = "渠道仓库存表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IChannelInventoryQueryApi", value = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/channelInventory", url = "${tcbj.center.report.api:}")
public interface IChannelInventoryQueryApi {

	/**
	 * 渠道仓库存分页查询抢占库存
	 * @param reqDto
	 * @return result = PageInfo<ShInventoryPreemptionRespDto>
	 */
	@PostMapping(value = "/queryPreemptionPage")
	@ApiOperation(value = "渠道仓库存表分页数据",
			notes = "根据filter查询条件查询渠道仓库存表数据，filter=ChannelInventoryReqDto")
	RestResponse<PageInfo<ShInventoryPreemptionRespDto>> queryPreemptionPage(
			@RequestBody ShInventoryPageQueryReqDto reqDto);

	/**
	 * 查询关联供货仓库存
	 * @param channelWarehouseCode
	 * @param cargoCode
	 * @return result = List<RelShareInventoryRespDto>
	 */
	@PostMapping(value = "/queryRelVirtualInventory/{channelWarehouseCode}/{cargoCode}")
	@ApiOperation(value = "查询关联供货仓库存", notes = "查询关联供货仓库存")
	RestResponse<List<RelShareInventoryRespDto>> queryRelVirtualInventory(@PathVariable("channelWarehouseCode") String channelWarehouseCode,
																		  @PathVariable("cargoCode") String cargoCode);

	/***
	 * 根据商品查询逻辑仓库存
	 * @param reqDto
	 */
	@PostMapping(value = "/queryLogicInventory")
	@ApiOperation(value = "根据商品查询逻辑仓", notes = "根据商品查询逻辑仓")
	RestResponse<PageInfo<LogicInventoryRespDto>> queryLogicInventory(@RequestBody LogicInventoryReqDto reqDto);

	/**
	 * 根据商品长编码和逻辑仓编码查询不同批次库存
	 * @param logicWarehouseCode
	 * @param cargoCode
	 * @return result = List<RelShareInventoryRespDto>
	 */
	@PostMapping(value = "/queryLogicBatchInventory/{logicWarehouseCode}/{cargoCode}")
	@ApiOperation(value = "根据商品长编码和逻辑仓编码查询不同批次库存", notes = "根据商品长编码和逻辑仓编码查询不同批次库存")
	RestResponse<List<RelShareInventoryRespDto>> queryLogicBatchInventory(
			@PathVariable("logicWarehouseCode") String logicWarehouseCode,
			@PathVariable("cargoCode") String cargoCode);

}
