package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓储费用分摊表 查询服务
 * </p>
 *
 */

@Api(tags = "仓储费用分摊表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStorageChargeApportionQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeApportion", url = "${tcbj.center.report.api:}")
public interface IStorageChargeApportionQueryApi {

    /**
     * 根据id查询仓储费用分摊表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓储费用分摊表", notes = "根据id查询仓储费用分摊表")
    RestResponse<StorageChargeApportionRespDto> queryById(@PathVariable(name ="id") Long id);

    /**
     * 仓储费用分摊表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "仓储费用分摊表分页数据", notes = "根据filter查询条件查询仓储费用分摊表数据，filter=StorageChargeApportionReqDto")
    RestResponse<PageInfo<StorageChargeApportionRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
