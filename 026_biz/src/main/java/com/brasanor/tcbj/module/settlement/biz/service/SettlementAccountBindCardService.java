/*
 * Declares operations on settlement account bind-card records. It covers add, modify, lookup by
 * id, paged query, listing by account and fetching the single card bound to an account number. A
 * bank code query sits alongside them.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CiticBankCodesQueryResDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface SettlementAccountBindCardService {

    RestResponse<Long> addSettlementAccountBindCard(@RequestBody SettlementAccountBindCardReqDto settlementAccountBindCardReqDto);

    RestResponse<Void> modifySettlementAccountBindCard(@RequestBody SettlementAccountBindCardReqDto settlementAccountBindCardReqDto);

    RestResponse<SettlementAccountBindCardRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Both paging parameters are optional and declare no default value, so they can reach the
     * implementation as null when omitted.
     */
    RestResponse<PageInfo<SettlementAccountBindCardRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    /**
     * Takes the whole request DTO as the match criteria and returns a list, whereas
     * queryForBindCardByAccount returns one card.
     */
    RestResponse<List<SettlementAccountBindCardRespDto>> queryListByAccount(@RequestBody SettlementAccountBindCardReqDto reqDto);

    /**
     * 通过 accountNo查询唯一bindCard, accountNo唯一绑定一张卡
     *
     * @param accountNo
     * @return
     */
    RestResponse<SettlementAccountBindCardRespDto> queryForBindCardByAccount(@PathVariable("accountNo") String accountNo);

    /**
     * bankCode and bankName are each optional query parameters, so either, both or neither may be
     * supplied.
     */
    RestResponse<List<CiticBankCodesQueryResDto>> bankCodesQuery(@RequestParam(required = false) String bankCode,
                                                                 @RequestParam(required = false) String bankName);
}
