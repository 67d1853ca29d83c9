package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionDetailRespDto;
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
 * 仓储费用分摊明细表 查询服务
 * </p>
 *
 */

@Api(tags = "仓储费用分摊明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IStorageChargeApportionDetailQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storageChargeApportionDetail", url = "${tcbj.center.report.api:}")
public interface IStorageChargeApportionDetailQueryApi {

    /**
     * 根据id查询仓储费用分摊明细表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓储费用分摊明细表", notes = "根据id查询仓储费用分摊明细表")
    RestResponse<StorageChargeApportionDetailRespDto> queryById(@PathVariable(name ="id") Long id);

    /**
     * 仓储费用分摊明细表分页数据
     *
     * @param storageChargeApportionDetailReqDto
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "仓储费用分摊明细表分页数据", notes = "根据filter查询条件查询仓储费用分摊明细表数据，filter=StorageChargeApportionDetailReqDto")
    RestResponse<PageInfo<StorageChargeApportionDetailRespDto>> queryByPage(@RequestBody StorageChargeApportionDetailReqDto storageChargeApportionDetailReqDto);
    
}
