package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BatchAdjustmentOrderReqDto;
import com.brasanor.tcbj.api.dto.response.BatchAdjustmentOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 批次调整单查询接口
 * </p>
 *
 */
@Api(tags = "批次调整单服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IBatchAdjustmentOrderQueryApi", value = "${tcbj.center.report.name:tcbj-center-report}", path = "/v1/batchAdjustmentOrder", url = "${tcbj.center.report.api:}")
public interface IBatchAdjustmentOrderQueryApi {
	
	/**
	 * 根据id查询批次调整单
	 * @param id
	 * @return result = BatchAdjustmentOrderRespDto
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询批次调整单", notes = "根据id查询批次调整单")
	RestResponse<BatchAdjustmentOrderRespDto> queryById(@PathVariable("id") Long id);
	
	/**
	 * 批次调整单分页查询
	 * @param reqDto
	 * @return result = PageInfo<BatchAdjustmentOrderRespDto>
	 */
	@PostMapping(value = "/page")
	@ApiOperation(value = "批次调整单分页数据",
			notes = "根据filter查询条件查询批次调整单数据，filter=BatchAdjustmentOrderReqDto")
	RestResponse<PageInfo<BatchAdjustmentOrderRespDto>> queryByPage(
			@RequestBody BatchAdjustmentOrderReqDto reqDto);

}
