/*
 * Exposes settlement-account card-binding records over HTTP under /v1/settlementAccountBindCard.
 * Each endpoint makes one call on the injected service and returns that service's RestResponse
 * unchanged, so any lookup, validation of field contents or error handling happens in the service,
 * not here. The controller holds no state beyond that service reference, and no endpoint relies on
 * another being called first.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountBindCardService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 结算账户绑卡表 服务类
 * <p>
 */
@Api(tags = "结算账户绑卡表服务")
@Validated
@RestController
@RequestMapping("/v1/settlementAccountBindCard")
public class SettlementAccountBindCardRest {
    /**
     * Filled in by the container, and every handler dereferences it, so the class works only as a
     * Spring-managed bean.
     */
    @Resource
    private SettlementAccountBindCardService settlementAccountBindCardService;

    /**
     * The empty path means a POST to the base path itself creates a record; the Long returned is
     * whatever the service puts in the response.
     */
    @PostMapping("")
    @ApiOperation(value = "新增结算账户绑卡表", notes = "新增结算账户绑卡表")
    RestResponse<Long> addSettlementAccountBindCard(@RequestBody SettlementAccountBindCardReqDto addReqDto) {
        return settlementAccountBindCardService.addSettlementAccountBindCard(addReqDto);
    }

    /**
     * Binds the JSON body to the same request DTO used for creation; nothing in this method checks
     * that the body identifies an existing record.
     */
    @PutMapping("/modifySettlementAccountBindCard")
    @ApiOperation(value = "修改结算账户绑卡表", notes = "修改结算账户绑卡表")
    RestResponse<Void> modifySettlementAccountBindCard(@RequestBody SettlementAccountBindCardReqDto modifyReqDto) {
        return settlementAccountBindCardService.modifySettlementAccountBindCard(modifyReqDto);
    }

    /**
     * Spring converts the path segment to Long before the call, so a non-numeric id fails at
     * binding and never reaches the service.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询结算账户绑卡表", notes = "根据id查询结算账户绑卡表")
    RestResponse<SettlementAccountBindCardRespDto> queryById(@PathVariable("id") Long id) {
        return settlementAccountBindCardService.queryById(id);
    }

    /**
     * filter arrives as a raw string and is forwarded without parsing; pageNum and pageSize are
     * optional, so either reaches the service as null when omitted.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "结算账户绑卡表分页数据", notes = "根据filter查询条件查询结算账户绑卡表数据，filter=SettlementAccountBindCardReqDto")
    RestResponse<PageInfo<SettlementAccountBindCardRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false) Integer pageNum,
            @RequestParam(value = "pageSize", required = false) Integer pageSize) {
        return settlementAccountBindCardService.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Reads its criteria from a POST body; the mandatory account number mentioned in the notes is
     * not checked in this method.
     */
    @PostMapping(value = "/queryListByAccount")
    @ApiOperation(value = "根据结算账户查询绑卡信息集合", notes = "根据结算账户查询绑卡信息集合（结算账户编号必填）")
    RestResponse<List<SettlementAccountBindCardRespDto>> queryListByAccount(@RequestBody SettlementAccountBindCardReqDto dto) {
        return settlementAccountBindCardService.queryListByAccount(dto);
    }

    /**
     * The account number stays a String taken straight from the path and is forwarded as-is.
     */
    @GetMapping(value="/queryForBindCardByAccount/{accountNo}")
    @ApiOperation(value = "用于新增绑卡查询", notes = "用于新增绑卡的数据查询")
    RestResponse<SettlementAccountBindCardRespDto> queryForBindCardByAccount(@PathVariable("accountNo") String accountNo){
        return settlementAccountBindCardService.queryForBindCardByAccount(accountNo);
    }

    /**
     * Both filters are optional and forwarded as-is, so a request with neither sends two nulls to
     * the service.
     */
    @GetMapping("/bankCodes")
    @ApiOperation(value = "e管家人行联行号列表查询-模糊查询", notes = "e管家人行联行号列表查询-模糊查询")
    RestResponse<List<CiticBankCodesQueryResDto>> bankCodesQuery(@RequestParam(required = false) String bankCode,
        @RequestParam(required = false) String bankName){
        return settlementAccountBindCardService.bankCodesQuery(bankCode, bankName);
    }


}
