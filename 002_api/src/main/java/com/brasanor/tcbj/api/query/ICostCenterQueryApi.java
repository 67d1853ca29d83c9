package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 成本中心维护查询接口
 * </p>
 *
 */
@Api(tags = "成本中心维护服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICostCenterQueryApi", value = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/costCenter", url = "${tcbj.center.report.api:}")
public interface ICostCenterQueryApi {

	/**
	 * 根据id查询成本中心维护
	 * @param id
	 * @return result = CostCenterRespDto
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询成本中心维护", notes = "根据id查询成本中心维护")
	RestResponse<CostCenterRespDto> queryById(@PathVariable("id") Long id);
	
	/**
	 * 成本中心维护分页查询
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return result = PageInfo<CostCenterRespDto>
	 */
	@PostMapping(value = "/page")
	@ApiOperation(value = "成本中心维护分页数据",
			notes = "根据filter查询条件查询成本中心维护数据，filter=CostCenterReqDto")
	RestResponse<PageInfo<CostCenterRespDto>> queryByPage(
			@RequestParam(value = "filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
	/**
	 * 成本中心维护分页查询
	 * @param reqDto
	 * @return result = PageInfo<CostCenterRespDto>
	 */
	@PostMapping(value = "/post/page")
	@ApiOperation(value = "成本中心维护分页数据", notes = "成本中心维护分页数据，filter=LogicWarehouseReqDto")
	RestResponse<PageInfo<CostCenterRespDto>> queryByPageByPost(@RequestBody CostCenterReqDto reqDto);
}
