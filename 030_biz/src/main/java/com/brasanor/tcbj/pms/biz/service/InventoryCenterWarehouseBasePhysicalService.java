/*
 * Declares management of physical warehouses: add, update, fetch by id, list a page, and list the
 * logic warehouses tied to one physical warehouse. Add and update share PhysicalWarehouseVO as
 * their optional, validated body. Both list methods return PageHelper's PageInfo, one over
 * PhysicalWarehouseVO and one over LogicWarehouseVO.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.GetPhysicalWarehouseListPageParams;
import com.brasanor.tcbj.pms.biz.model.LogicWarehouseVO;
import com.brasanor.tcbj.pms.biz.model.PhysicalWarehouseVO;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@Api(value = "InventoryCenterWarehouseBasePhysicalService", description = "the InventoryCenterWarehouseBasePhysicalService API")
public interface InventoryCenterWarehouseBasePhysicalService {

	/**
	 * A null body can arrive because it is not required.
	 */
	RestResponse<Object> addPhysicalWarehouse(
			@ApiParam(value = "") @Valid @RequestBody(required = false) PhysicalWarehouseVO body);

	/**
	 * The id is a String here, while the relation query below takes physicalWarehouseId as a Long.
	 */
	RestResponse<PhysicalWarehouseVO> getPhysicalWarehouseById(
			@ApiParam(value = "", required = true) @PathVariable("id") String id);

	RestResponse<PageInfo<PhysicalWarehouseVO>> getPhysicalWarehouseListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetPhysicalWarehouseListPageParams body);

	RestResponse<PageInfo<LogicWarehouseVO>> getPhysicalWarehouseRelationListPage(
			@ApiParam(value = "", required = true) @PathVariable("physicalWarehouseId") Long physicalWarehouseId,
			@NotNull @ApiParam(value = "每页大小", required = true) @Valid @RequestParam(value = "pageSize", required = true) String pageSize,
			@NotNull @ApiParam(value = "页码", required = true) @Valid @RequestParam(value = "pageNum", required = true) String pageNum,
			@ApiParam(value = "仓库编码") @Valid @RequestParam(value = "logicWarehouseCode", required = false) String logicWarehouseCode);

	/**
	 * Update reuses the same VO as add, so any validation constraints on PhysicalWarehouseVO apply
	 * to both calls alike.
	 */
	RestResponse<Object> updatePhysicalWarehouse(
			@ApiParam(value = "") @Valid @RequestBody(required = false) PhysicalWarehouseVO body);

}
