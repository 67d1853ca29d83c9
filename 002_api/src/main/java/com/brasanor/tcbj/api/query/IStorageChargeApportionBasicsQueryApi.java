package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionBasicsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓储费用分摊记录表 查询服务
 * </p>
 *
 */

@Api(tags = "仓储费用分摊记录表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStorageChargeApportionBasicsQueryApi", name = "yundt-cube-center-report", path = "/v1/storage", url = "${yundt.cube.center.report.api:}")
public interface IStorageChargeApportionBasicsQueryApi {

    /**
     * 根据id查询仓储费用分摊记录表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓储费用分摊记录表", notes = "根据id查询仓储费用分摊记录表")
    RestResponse<StorageChargeApportionBasicsRespDto> queryById(@PathVariable(name ="id") Long id);

    /**
     * 仓储费用分摊记录表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "仓储费用分摊记录表分页数据", notes = "根据filter查询条件查询仓储费用分摊记录表数据，filter=StorageChargeApportionBasicsReqDto")
    RestResponse<PageInfo<StorageChargeApportionBasicsRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
