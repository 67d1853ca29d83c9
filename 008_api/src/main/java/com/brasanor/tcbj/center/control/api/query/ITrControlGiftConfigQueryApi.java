/*
 * Queries the on/off configuration of gift quota rules from tcbj-center-control over OpenFeign,
 * under /v1/trControlGiftConfig. It looks up a record by its id, by organization id, or by page
 * with a filter string, and all three are GET calls returning RestResponse.
 */
package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "赠品额度规则开关配置表服务")
@FeignClient(name = "tcbj-center-control", path = "/v1/trControlGiftConfig", url = "${tcbj.center.control.api:}", contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlGiftConfigQueryApi")
public interface ITrControlGiftConfigQueryApi {

    @ApiOperation(value = "根据id查询赠品额度规则开关配置表", notes = "根据id查询赠品额度规则开关配置表")
    @GetMapping(value = "/{id}")
    RestResponse<TrControlGiftConfigRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Sends orgId as a query parameter to /queryGiftConfigById, so the lookup key is the
     * organization rather than the record id that queryById takes.
     */
    @ApiOperation(value = "根据id查询赠品额度规则开关配置表", notes = "根据id查询赠品额度规则开关配置表")
    @GetMapping(value = "/queryGiftConfigById")
    RestResponse<TrControlGiftConfigRespDto> queryByOrgId(@RequestParam(value = "orgId") Long orgId);

    /**
     * A null pageNum or pageSize is left out of the query, and the bound defaults then give page 1
     * of 10 rows. The filter carries the request DTO named in the notes as one string.
     */
    @ApiOperation(value = "赠品额度规则开关配置表分页数据", notes = "根据filter查询条件查询赠品额度规则开关配置表数据，filter=TrControlGiftConfigReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<TrControlGiftConfigRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
