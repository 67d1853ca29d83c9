package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyBalanceDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 钱包账户对账异常明细表 查询接口
 * </p>
 *
 */
@Api(tags = "钱包账户对账异常明细表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyBalanceDetailQueryApi", name="tcbj-center-settlement", path = "/v1/verifyBalanceDetail", url="${tcbj.center.settlement.api:}")
public interface IVerifyBalanceDetailQueryApi {

    /**
     * 根据id查询钱包账户对账异常明细表
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询钱包账户对账异常明细表", notes = "根据id查询钱包账户对账异常明细表")
    RestResponse<VerifyBalanceDetailRespDto> queryById(
            @PathVariable(value = "id") Long id);

    /**
     * 钱包账户对账异常明细表分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "钱包账户对账异常明细表分页数据", notes = "根据filter查询条件查询钱包账户对账异常明细表数据，filter=VerifyBalanceDetailReqDto")
    RestResponse<PageInfo<VerifyBalanceDetailRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 当天未对账钱包账户分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/queryWaitVerifyByPage")
    @ApiOperation(value = "当天未对账钱包账户", notes = "根据filter查询条件查询钱包账户对账异常明细表数据，filter=VerifyBalanceDetailReqDto")
    RestResponse<PageInfo<VerifyBalanceDetailRespDto>> queryWaitVerifyByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
