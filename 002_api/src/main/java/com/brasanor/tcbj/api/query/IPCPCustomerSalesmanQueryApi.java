package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.PCPCustomerSalesmanRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * CustomerSalesman 服务
 * </p>
 *
 */
@Api(tags = "客户中心:PCP业务员表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICustomerSalesmanQueryApi", name ="${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2/customer-salesman", url = "${tcbj.center.report.api:}")
public interface IPCPCustomerSalesmanQueryApi {

    /**
   	 * 根据id查询业务员表
   	 * @param id
   	 * @return
   	 */
    @GetMapping(value = "/{id}")
   	@ApiOperation(value = "根据id查询业务员表", notes = "根据id查询业务员表")
   	RestResponse<PCPCustomerSalesmanRespDto> queryById(@PathVariable("id") Long id);


   	/**
   	 * 业务员表分页数据
   	 * @param reqDto
   	 * @return
   	 */
    @GetMapping(value = "/page")
   	@ApiOperation(value = "业务员表分页数据", notes = "根据filter查询条件查询业务员表数据，filter=CustomerSalesmanReqDto")
   	RestResponse<PageInfo<PCPCustomerSalesmanRespDto>> queryByPage(@RequestParam("filter") String reqDto,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
