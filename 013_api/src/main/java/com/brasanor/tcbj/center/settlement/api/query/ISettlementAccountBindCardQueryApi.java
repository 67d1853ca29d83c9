/*
 * Declares the Feign client for the bind-card records of settlement accounts under
 * /v1/settlementAccountBindCard. Most calls are GETs that take ids, account numbers or filter
 * strings. Listing the cards of an account instead sends a JSON request DTO in a POST body. A
 * separate GET returns bank codes for lookups by bank name or code. No call needs another to run
 * first. Like the other clients it targets tcbj-center-settlement, and its contextId must stay
 * unique among them.
 */
package com.brasanor.tcbj.center.settlement.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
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
 * <p>
 * 结算账户绑卡信息表查询接口
 * </p>
 *
 */
@Api(tags = "结算账户绑卡表服务")
@FeignClient(contextId = "com-brasanor-tcbj-center-settlement-api-query-ISettlementAccountBindCardQueryApi", name = "tcbj-center-settlement", path = "/v1/settlementAccountBindCard", url = "${tcbj.center.settlement.api:}")
public interface ISettlementAccountBindCardQueryApi {

    /**
     * A path lookup by primary key, for example GET /v1/settlementAccountBindCard/9 for id 9.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结算账户绑卡表", notes = "根据id查询结算账户绑卡表")
    RestResponse<SettlementAccountBindCardRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter must be sent. pageNum and pageSize default to 1 and 10 when these annotations bind a
     * request without them.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结算账户绑卡表分页数据", notes = "根据filter查询条件查询结算账户绑卡表数据，filter=SettlementAccountBindCardReqDto")
    RestResponse<PageInfo<SettlementAccountBindCardRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * A POST is used so that the whole request DTO travels as a JSON body rather than as query
     * parameters. Per the notes, its account number must be filled in.
     */
    @ApiOperation(value = "根据结算账户查询绑卡信息集合", notes = "根据结算账户查询绑卡信息集合（结算账户编号必填）")
    @PostMapping("/queryListByAccount")
    RestResponse<List<SettlementAccountBindCardRespDto>> queryListByAccount(@RequestBody SettlementAccountBindCardReqDto paramReqDto);

    /**
     * The account number is placed in the path, so it must not contain characters that would break
     * URL path matching. The call returns a single record prepared for adding a new card.
     */
    @GetMapping(value = "/queryForBindCardByAccount/{accountNo}")
    @ApiOperation(value = "用于新增绑卡查询", notes = "用于新增绑卡的数据查询")
    RestResponse<SettlementAccountBindCardRespDto> queryForBindCardByAccount(@PathVariable("accountNo") String accountNo);

    /**
     * Both parameters are optional, so a call may send either one, both or neither. The result is
     * a list with no paging.
     */
    @GetMapping(value = "/bankCodes")
    @ApiOperation(value = "e管家人行联行号列表查询-模糊查询", notes = "e管家人行联行号列表查询-模糊查询")
    RestResponse<List<CiticBankCodesQueryResDto>> bankCodesQuery(
            @RequestParam(required = false) String bankName,
            @RequestParam(required = false) String bankCode);
}
