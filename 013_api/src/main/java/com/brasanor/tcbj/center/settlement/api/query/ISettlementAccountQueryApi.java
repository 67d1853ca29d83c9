/*
 * Declares the Feign client for settlement accounts under /v1/settlementAccount. It offers GET
 * calls by id and by account number, a paged filter query, and a balance query for accounts at the
 * bank. Every call is a plain GET whose inputs sit in the path or query string, and no call order
 * is required. The url comes from tcbj.center.settlement.api. The contextId separates this bean
 * from the other tcbj-center-settlement clients.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountZhongXingRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 结算账户表查询接口
 * </p>
 *
 */
@Api(tags = "结算账户表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlementAccountQueryApi", name = "tcbj-center-settlement", path = "/v1/settlementAccount", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountQueryApi {

    /**
     * Path lookup by primary key, for example GET /v1/settlementAccount/2 for id 2.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结算账户表", notes = "根据id查询结算账户表")
    RestResponse<SettlementAccountRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter must be present. pageNum and pageSize take 1 and 10 where these annotations bind a
     * request that omits them.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结算账户表分页数据", notes = "根据filter查询条件查询结算账户表数据，filter=SettlementAccountReqDto")
    RestResponse<PageInfo<SettlementAccountRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * accountNo is marked optional, so a request without it still reaches the handler. What an
     * absent account number returns is decided by that handler.
     */
    @GetMapping(value = "/queryByAccountNo")
    @ApiOperation(value = "根据账户编号查询结算账户信息", notes = "根据账户编号查询结算账户信息")
        RestResponse<SettlementAccountRespDto> queryByAccountNo(@RequestParam(value = "accountNo", required = false) String accountNo);

    /**
     * The reply is a plain List rather than a PageInfo, so although pageNum and pageSize are sent,
     * no total count or page metadata comes back. The notes say an empty accountNo queries every
     * account.
     */
    @GetMapping(value = "/queryZhongXinMoney")
    @ApiOperation(value = "根据中台记账账户查询中台中信账户余额相关信息", notes = "根据中台记账账户查询中台中信账户余额相关信息，若查询参数为空则会查询所有")
    RestResponse<List<SettlementAccountZhongXingRespDto>> queryZhongXinMoneyByAccountNo(@RequestParam(value = "accountNo", required = false) String accountNo,
                                                                                        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                        @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
