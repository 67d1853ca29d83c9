package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerLevelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * CustomerLevel 服务
 * </p>
 *
 */
@Api(tags = "客户中心:PCP客户级别服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICustomerLevelQueryApi", name ="${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2/customer-level", url = "${tcbj.center.report.api:}")
public interface IPCPCustomerLevelQueryApi {

    /**
   	 * 根据id查询客户级别
   	 * @param id
   	 * @return
   	 */
    @GetMapping(value = "/{id}")
   	@ApiOperation(value = "根据id查询客户级别", notes = "根据id查询客户级别")
   	RestResponse<PCPCustomerLevelRespDto> queryById(@PathVariable("id") Long id);


   	/**
   	 * 客户级别分页数据
   	 * @param reqDto
   	 * @return
   	 */
    @GetMapping(value = "/page")
   	@ApiOperation(value = "客户级别分页数据", notes = "根据filter查询条件查询客户级别数据，filter=CustomerLevelReqDto")
   	RestResponse<PageInfo<PCPCustomerLevelRespDto>> queryByPage(@RequestParam("filter") String reqDto,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
