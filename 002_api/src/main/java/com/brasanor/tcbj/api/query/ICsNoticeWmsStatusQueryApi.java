package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsNoticeWmsStatusReqDto;
import com.brasanor.tcbj.api.dto.response.CsNoticeWmsStatusRespDto;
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
 * 出库/入库通知单wms状态 服务类
 * </p>
 */
@Api(tags = "出库/入库通知单wms状态服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-ICsNoticeWmsStatusQueryApi",name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/csNoticeWmsStatus", url = "${tcbj.center.report.api:}")
public interface ICsNoticeWmsStatusQueryApi {

    /**
     * 根据id查询出库/入库通知单wms状态
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询出库/入库通知单wms状态", notes = "根据id查询出库/入库通知单wms状态")
    RestResponse<CsNoticeWmsStatusRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据传入参数分页查询出库/入库通知单wms状态
     *
     * @param subSelectCriteria
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "出库/入库通知单wms状态分页数据", notes = "根据filter查询条件查询出库/入库通知单wms状态数据，filter=CsNoticeWmsStatusReqDto")
    RestResponse<PageInfo<CsNoticeWmsStatusRespDto>> queryByPage(@RequestBody CsNoticeWmsStatusReqDto subSelectCriteria);

}
