/*
 * Exposes logic-warehouse read operations as REST responses by delegating each call to one
 * injected service and wrapping the result in a RestResponse. The GET-style page query is the only
 * method with logic of its own: it turns a JSON filter string into a request object and stamps the
 * page arguments onto it before delegating. The POST-style variant reaches the same service method
 * with a ready-made object.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.LogicWarehouseReqDto;
import com.brasanor.tcbj.api.dto.request.WarehouseThresholReqDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseOrgRespDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicsWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseThresholdRespDto;
import com.brasanor.tcbj.api.query.ILogicWarehouseQueryApi;
import com.brasanor.tcbj.biz.service.ILogicWarehouseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LogicWarehouseQueryApiImpl implements ILogicWarehouseQueryApi {

	@Resource
	private ILogicWarehouseService logicWarehouseService;

	@Override
	public RestResponse<LogicWarehouseRespDto> queryById(Long id) {
		return new RestResponse<>(logicWarehouseService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<LogicWarehouseRespDto>> queryByPage(String filter,
			Integer pageNum, Integer pageSize) {
		// When parsing yields null, as fastjson does for a null filter, an empty request is built
		// so the page setters below have a target.
		LogicWarehouseReqDto logicWarehouseReqDto = JSONObject.parseObject(filter, LogicWarehouseReqDto.class);
		if (logicWarehouseReqDto == null) {
			logicWarehouseReqDto = new LogicWarehouseReqDto();
		}
		// The page arguments overwrite any page fields in the JSON: a filter of {"pageNum":3} with
		// pageNum 1 queries page 1, and a null argument clears the filter's own value.
		logicWarehouseReqDto.setPageNum(pageNum);
		logicWarehouseReqDto.setPageSize(pageSize);
		return new RestResponse<>(logicWarehouseService.queryByPage(logicWarehouseReqDto));
	}

	@Override
	public RestResponse<PageInfo<LogicWarehouseRespDto>> queryByPageByPost(LogicWarehouseReqDto reqDto) {
		// Nothing is set here, so paging comes only from the fields already in the request body.
		return new RestResponse<>(logicWarehouseService.queryByPage(reqDto));
	}

	@Override
	public RestResponse<List<WarehouseThresholdRespDto>> queryWarehouseThreshold(WarehouseThresholReqDto reqDto) {
		return new RestResponse<>(logicWarehouseService.queryWarehouseThreshold(reqDto));
	}

	@Override
	public RestResponse<List<LogicWarehouseRespDto>> queryWarehouseByName(
			List<String> warehouseNames) {
		return new RestResponse<>(logicWarehouseService.queryWarehouseByName(warehouseNames));
	}

	@Override
	public RestResponse<List<LogicWarehouseRespDto>> queryWarehouseByCode(
			List<String> warehouseCodes) {
		return new RestResponse<>(logicWarehouseService.queryWarehouseByCode(warehouseCodes));
	}

	@Override
	public RestResponse<List<LogicWarehouseRespDto>> queryInTransitWarehouseByCode(
			List<String> warehouseCodes) {
		return new RestResponse<>(logicWarehouseService.queryInTransitWarehouseByCode(warehouseCodes));
	}
	
	@Override
    public RestResponse<List<LogicWarehouseOrgRespDto>> queryOrgList() {
	    // Built with the raw constructor, so the list's element type is not checked at compile
	    // time.
	    return new RestResponse(logicWarehouseService.queryOrgList());
    }

	@Override
	public RestResponse<List<PhysicsWarehouseRespDto>> queryPhysicsWarehouse() {
		return new RestResponse<>(logicWarehouseService.queryPhysicsWarehouse());
	}
}
