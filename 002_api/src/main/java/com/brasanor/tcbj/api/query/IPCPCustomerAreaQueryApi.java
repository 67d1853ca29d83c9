package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * CustomerArea 服务
 * </p>
 *
 */
@Api(tags = "客户中心:PCP客户区域信息服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICustomerAreaQueryApi", name ="${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2/customer-area", url = "${tcbj.center.report.api:}")
public interface IPCPCustomerAreaQueryApi {

    /**
   	 * 根据id查询客户区域信息
   	 * @param id
   	 * @return
   	 */
    @GetMapping(value = "/{id}")
   	@ApiOperation(value = "根据id查询客户区域信息", notes = "根据id查询客户区域信息")
   	RestResponse<CustomerAreaRespDto> queryById(@PathVariable("id") Long id);


   	/**
   	 * 客户区域信息分页数据
   	 * @param reqDto
   	 * @return
   	 */
    @GetMapping(value = "/page")
   	@ApiOperation(value = "客户区域信息分页数据", notes = "根据filter查询条件查询客户区域信息数据，filter=CustomerAreaReqDto")
   	RestResponse<PageInfo<CustomerAreaRespDto>> queryByPage(@RequestParam("filter") String reqDto,
                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询客户区域树
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "查询客户区域树", notes = "查询客户区域树")
    RestResponse<List<CustomerAreaTreeRespDto>> queryForTree(@SpringQueryMap CustomerAreaTreeReqDto reqDto);
}
