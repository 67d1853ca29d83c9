package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionTradeDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓储费用交易分摊明细表查询接口
 * </p>
 *
 */
@Api(tags = "仓储费用交易分摊明细表服务")
@FeignClient(
        contextId = "com-brasanor-tcbj-api-query-IStorageChargeApportionTradeDetailQueryApi",
        name = "${tcbj.center.report.api.name:tcbj-center-report}",
        path = "/v1/storageChargeApportionTradeDetail", url = "${yundt.cube.center.report.api:}")
public interface IStorageChargeApportionTradeDetailQueryApi {

    /**
     * 根据id查询对象数据
     * @param id  主键ID
     * @return RestResponse<StorageChargeApportionTradeDetailRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询仓储费用交易分摊明细表", notes = "根据id查询仓储费用交易分摊明细表")
    RestResponse<StorageChargeApportionTradeDetailRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 分页查询
     * @param filter 查询条件（StorageChargeApportionTradeDetailReqDto 的 JSON）
     * @param pageNum 页码，默认 1
     * @param pageSize 每页条数，默认 10
     * @return 分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "仓储费用交易分摊明细表分页数据", notes = "根据filter查询条件查询仓储费用交易分摊明细表数据，filter=StorageChargeApportionTradeDetailReqDto")
    RestResponse<PageInfo<StorageChargeApportionTradeDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);



}
