/*
 * Declares a Feign client that reads the customer-area rows of single-item control rules, under
 * /v1/control/item/area. It offers a lookup by id and a paged search driven by a filter string,
 * where pageNum and pageSize default to 1 and 10 when omitted. It also has a third call,
 * queryList, which posts a ControlItemAreaReqDto as the request body. queryList returns every
 * matching row as a plain list, with no PageInfo and no page limit, so the result can grow with
 * the data.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemAreaReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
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
 * An empty url property lets Feign resolve tcbj-center-control by service name. The contextId
 * separates this client's configuration from the other clients of the same service.
 */
@Api(tags = "单品管控客户区域关系表服务")
@FeignClient(value = "tcbj-center-control", path = "/v1/control/item/area", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-IControlItemAreaQueryApi")
public interface IControlItemAreaQueryApi {

    /**
     * 根据id查询 单品管控客户区域关系表返回ControlItemAreaRespDto
     *
     * @param id id
     * @return ControlItemAreaRespDto
     */
    @ApiOperation(value = "根据id查询单品管控客户区域关系表", notes = "根据id查询单品管控客户区域关系表")
    @GetMapping(value = "/{id}")
    RestResponse<ControlItemAreaRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据filter查询条件查询 单品管控客户区域关系表数据，并分页
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 分页数据
     */
    @ApiOperation(value = "单品管控客户区域关系表分页数据", notes = "根据filter查询条件查询单品管控客户区域关系表数据，filter=ControlItemAreaReqDto")
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<ControlItemAreaRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据查询条件获取所有符合条件的数据
     *
     * @param reqDto 查询条件
     * @return 符合条件的数据列表
     */
    @ApiOperation(value = "根据查询条件获取所有符合条件的数据", notes = "根据查询条件获取所有符合条件的数据")
    @PostMapping(value = "/queryList")
    RestResponse<List<ControlItemAreaRespDto>> queryList(@RequestBody ControlItemAreaReqDto reqDto);

}
