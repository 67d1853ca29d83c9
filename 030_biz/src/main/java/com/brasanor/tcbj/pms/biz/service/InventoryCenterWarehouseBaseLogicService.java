/*
 * Declares management of logic warehouses: add, delete, fetch by id, list a page, and change
 * status. Every write takes an optional, validated parameter body and returns an untyped
 * RestResponse<Object>. Both reads return LogicWarehouseVO data, and the list is paged through
 * PageHelper's PageInfo rather than CommonListPage.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.AddLogicWarehouseParams;
import com.brasanor.tcbj.pms.biz.model.DeleteLogicWarehouseParams;
import com.brasanor.tcbj.pms.biz.model.GetLogicWarehouseListPageParams;
import com.brasanor.tcbj.pms.biz.model.LogicWarehouseVO;
import com.brasanor.tcbj.pms.biz.model.UpdateLogicWarehouseStatusParams;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Api(value = "InventoryCenterWarehouseBaseLogicService", description = "the InventoryCenterWarehouseBaseLogicService API")
public interface InventoryCenterWarehouseBaseLogicService {

	/**
	 * Since the body is not required, add, delete and status updates may each receive null and
	 * must reject or ignore it themselves.
	 */
	RestResponse<Object> addLogicWarehouse(
			@ApiParam(value = "") @Valid @RequestBody(required = false) AddLogicWarehouseParams body);

	/**
	 * Deletion is described by a DeleteLogicWarehouseParams body rather than a path id, so what
	 * gets deleted depends on that body's fields.
	 */
	RestResponse<Object> deleteLogicWarehouse(
			@ApiParam(value = "") @Valid @RequestBody(required = false) DeleteLogicWarehouseParams body);

	RestResponse<LogicWarehouseVO> getLogicWarehouseById(
			@ApiParam(value = "", required = true) @PathVariable("id") String id);

	/**
	 * The result is a PageInfo, so callers read paging totals from PageHelper's type rather than
	 * from CommonListPage.
	 */
	RestResponse<PageInfo<LogicWarehouseVO>> getLogicWarehouseListPage(
			@ApiParam(value = "") @Valid @RequestBody(required = false) GetLogicWarehouseListPageParams body);

	/**
	 * Status changes go through their own params type, separate from add and delete.
	 */
	RestResponse<Object> updateLogicWarehouseStatus(
			@ApiParam(value = "") @Valid @RequestBody(required = false) UpdateLogicWarehouseStatusParams body);

}
