package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.VerifyDealBillRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 对账结算处理单 查询接口
 * </p>
 *
 */
@Api(tags = "对账结算处理单服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-IVerifyDealBillQueryApi", name="tcbj-center-settlement", path = "/v1/verifyDealBill", url="${tcbj.center.settlement.api:}")
public interface IVerifyDealBillQueryApi {

    /**
     * 根据id查询对账结算处理单
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询对账结算处理单", notes = "根据id查询对账结算处理单")
    RestResponse<VerifyDealBillRespDto> queryById(
            @PathVariable(value = "id") Long id);

    /**
     * 对账结算处理单分页数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "对账结算处理单分页数据", notes = "根据filter查询条件查询对账结算处理单数据，filter=VerifyDealBillReqDto")
    RestResponse<PageInfo<VerifyDealBillRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
