package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportReDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderReportRespDto;
import com.brasanor.tcbj.api.dto.response.ConsignmentOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 运单查询接口
 * </p>
 *
 */
@Api(tags = "运单服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IConsignmentOrderQueryApi", value = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/consignmentOrder", url="${tcbj.center.report.api:}")
public interface IConsignmentOrderQueryApi {

	/**
	 * 根据id查询运单
	 * @param id
	 * @return result = ConsignmentOrderRespDto
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询运单", notes = "根据id查询运单")
	RestResponse<ConsignmentOrderRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 运单分页查询
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return result = PageInfo<ConsignmentOrderRespDto>
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "运单分页数据",
			notes = "根据filter查询条件查询运单数据，filter=ConsignmentOrderReqDto")
	RestResponse<PageInfo<ConsignmentOrderRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 运单列表查询
	 * @param reqDto
	 * @return result = PageInfo<ConsignmentOrderReportRespDto>
	 */
	@PostMapping(value = "/queryPage")
	@ApiOperation(value = "运单列表分页数据",
			notes = "根据查询条件查询运单数据，ConsignmentOrderQueryReqDto")
	RestResponse<PageInfo<ConsignmentOrderReportRespDto>> queryWaybillListPage(
			@RequestBody ConsignmentOrderReportReDto reqDto);

	/**
	 * 根据业务单号查询运单配置信息
	 * @param businessNos
	 * @return result = List<ConsignmentOrderDeliveryInfoRespDto>
	 */
	@PostMapping(value = "/queryDeliveryInfoByBusinessNoList")
	@ApiOperation(value = "根据业务单号查询运单配置信息", notes = "根据业务单号查询运单配置信息")
	RestResponse<List<ConsignmentOrderDeliveryInfoRespDto>> queryDeliveryInfoByBusinessNoList(
			@RequestBody List<String> businessNos);
}
