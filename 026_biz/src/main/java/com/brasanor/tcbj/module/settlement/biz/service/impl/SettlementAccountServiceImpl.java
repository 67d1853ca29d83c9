/*
 * Resolves the caller's settlement account through the register-relation service, then reads,
 * exports and changes that account through remote settlement-center APIs. queryCurrent and
 * queryPageRecord pick the account the same way. If cusId or orgId is given, the lookup goes to
 * queryRegiAccForSwitch; otherwise queryRegiAccByCusIdOrOrgId is called with no arguments. A
 * missing relation, or one with an empty account number, gives a response with null data rather
 * than an error. exportRecord reuses queryPageRecord, so the before-balances derived there are
 * what reach the spreadsheet. The other methods fill request DTOs and forward them; the class
 * keeps no state beyond its injected beans.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountApi;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccBindCardStatusEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeBalanceTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettlementAccountFlowChangeTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.DepositBalanceReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountBindCardReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowParamReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountFlowReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountBindCardRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountFlowRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountBindCardQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountFlowQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountQueryApi;
import com.brasanor.tcbj.module.settlement.biz.dto.request.AccountFlowParamReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.BizWithdrawReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.SettlementAccountFlowPageRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.SettlementBalanceExportReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.SettlementRouteBalanceExportReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountRegisterRelationService;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class SettlementAccountServiceImpl implements SettlementAccountService {

    private final static org.slf4j.Logger logger = LoggerFactory.getLogger(SettlementAccountServiceImpl.class);

    @Resource
    private SettlementAccountRegisterRelationService accountRegisterRelationService;

    @Resource
    private IContext context;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ISettlementAccountQueryApi settlementAccountQueryApi;

    @Resource
    private ISettlementAccountFlowQueryApi settlementAccountFlowQueryApi;

    @Resource
    private ISettlementAccountBindCardQueryApi settlementAccountBindCardQueryApi;

    @Resource
    private ISettlementAccountApi accountApi;

    /**
     * Returns the resolved account with its bound cards attached to the same response the account
     * query returned.
     */
    @Override
    public RestResponse<SettlementAccountRespDto> queryCurrent(String cusId, String orgId) {
        SettlementAccountRegisterRespDto accountRegisterRespDto = null;
        // Either identifier being non-empty selects the switch lookup, and both are passed as
        // given even when one of them is empty.
        if (ObjectUtils.isNotEmpty(cusId)||ObjectUtils.isNotEmpty(orgId)){
            accountRegisterRespDto = RestResponseHelper.extractData(accountRegisterRelationService.queryRegiAccForSwitch(cusId,orgId));
        }else {
            accountRegisterRespDto = RestResponseHelper.extractData(accountRegisterRelationService.queryRegiAccByCusIdOrOrgId());
        }
        // A null relation and one whose account number is null or empty are handled alike.
        if (ObjectUtils.isEmpty(accountRegisterRespDto)||StringUtils.isEmpty(accountRegisterRespDto.getAccountNo())){
            return new RestResponse<>(null);
        }
        RestResponse<SettlementAccountRespDto> accountResponse = settlementAccountQueryApi.queryByAccountNo(accountRegisterRespDto.getAccountNo());
        SettlementAccountBindCardReqDto reqDto = new SettlementAccountBindCardReqDto();
        // The card query is keyed by the account number the settlement center returned, not by the
        // one on the relation.
        reqDto.setAccountNo(accountResponse.getData().getAccountNo());
        // Only bindings whose status is SUCCESS are listed; bindings in any other status are left
        // out.
        reqDto.setBindStatus(SettleAccBindCardStatusEnum.SUCCESS.getCode());
        List<SettlementAccountBindCardRespDto> bindCardList = RestResponseHelper.extractData(settlementAccountBindCardQueryApi.queryListByAccount(reqDto));
        // The list is set on the DTO inside accountResponse, so the remote response object itself
        // is returned, enriched.
        accountResponse.getData().setBindCardList(bindCardList);
        return accountResponse;
    }

    /**
     * Loads one page of balance flows for the resolved account, fills each flow's before-balances
     * and sums income and expense for that page. Account resolution puts relationId ahead of the
     * cusId/orgId and default lookups that queryCurrent uses.
     */
    @Override
    public RestResponse<SettlementAccountFlowPageRespDto> queryPageRecord(AccountFlowParamReqDto dto) {
        SettlementAccountRegisterRespDto currentAccountRegister=null;
        if(dto.getRelationId()!=null) {
            currentAccountRegister = RestResponseHelper.extractData(accountRegisterRelationService.queryById(dto.getRelationId()));
        }else if (ObjectUtils.isNotEmpty(dto.getCusId())||ObjectUtils.isNotEmpty(dto.getOrgId())){
            currentAccountRegister = RestResponseHelper.extractData(accountRegisterRelationService.queryRegiAccForSwitch(dto.getCusId(),dto.getOrgId()));
        }else {
            currentAccountRegister = RestResponseHelper.extractData(accountRegisterRelationService.queryRegiAccByCusIdOrOrgId());
        }
        // Null data here reaches exportRecord as an empty result and becomes its "-1" response.
        if(ObjectUtils.isEmpty(currentAccountRegister)||StringUtils.isEmpty(currentAccountRegister.getAccountNo())){
            return new RestResponse(null);
        }
        SettlementAccountFlowParamReqDto paramReqDto = new SettlementAccountFlowParamReqDto();
        CubeBeanUtils.copyProperties(paramReqDto,dto);
        // Set after the property copy, so the resolved account replaces any account number carried
        // over from the request.
        paramReqDto.setAccountNo(currentAccountRegister.getAccountNo());
        RestResponse<PageInfo<SettlementAccountFlowRespDto>> pageInfoRestResponse = settlementAccountFlowQueryApi.queryPageByAccount(paramReqDto);
        Map<String, Object> resMap = new HashMap<>();
        resMap.put("pageInfo", pageInfoRestResponse.getData());
        SettlementAccountFlowPageRespDto respDto =  new SettlementAccountFlowPageRespDto();
        respDto.setPageInfo(pageInfoRestResponse.getData());
        // Both totals start at zero and stay zero for an empty page; they cover only the rows on
        // this page, not every row matching the filter.
        BigDecimal incomeAmount = BigDecimal.ZERO;
        BigDecimal expendAmount = BigDecimal.ZERO;
        if (ObjectUtils.isNotEmpty(pageInfoRestResponse.getData()) && CollectionUtil.isNotEmpty(pageInfoRestResponse.getData().getList())) {
            for (SettlementAccountFlowRespDto flow : pageInfoRestResponse.getData().getList()) {
                // A change type that is neither INCOME nor EXPENSE adds to neither total, yet the
                // else branches below still treat it like an expense.
                if (flow.getChangeType().equals(SettlementAccountFlowChangeTypeEnum.INCOME.getCode())) {
                    incomeAmount = incomeAmount.add(flow.getChangeBalance());
                }
                if (flow.getChangeType().equals(SettlementAccountFlowChangeTypeEnum.EXPENSE.getCode())) {
                    expendAmount = expendAmount.add(flow.getChangeBalance());
                }
                //由变更后余额反推变更前余额，未变更的余额类型前后一致
                if(flow.getChangeBalanceType().equals(SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode())){
                    // Example: an INCOME of 50 with afterBalance 150 gives beforeBalance 100, and
                    // an EXPENSE of 30 with afterBalance 100 gives 130.
                    if (flow.getChangeType().equals(SettlementAccountFlowChangeTypeEnum.INCOME.getCode())) {
                        flow.setBeforeBalance(flow.getAfterBalance().subtract(flow.getChangeBalance()));
                    }else{
                        flow.setBeforeBalance(flow.getAfterBalance().add(flow.getChangeBalance()));
                    }
                    // Only the main balance moved, so the route balance is the same before and
                    // after.
                    flow.setBeforeRouteBalance(flow.getAfterRouteBalance());
                }else {
                    // Any changeBalanceType other than BALANCE counts as a route-balance change,
                    // and the same income and expense arithmetic is applied to the route balance
                    // instead.
                    if (flow.getChangeType().equals(SettlementAccountFlowChangeTypeEnum.INCOME.getCode())) {
                        flow.setBeforeRouteBalance(flow.getAfterRouteBalance().subtract(flow.getChangeBalance()));
                    }else {
                        flow.setBeforeRouteBalance(flow.getAfterRouteBalance().add(flow.getChangeBalance()));
                    }
                    flow.setBeforeBalance(flow.getAfterBalance());
                }
            }
        }

        respDto.setIncomeAmount(incomeAmount);
        respDto.setExpendAmount(expendAmount);
        return new RestResponse<>(respDto);
    }

    /**
     * Exports the matching flows as an xls file and returns its URL with code "0", or code "-1"
     * with null data when nothing matches. The request's page size is overwritten in place with
     * 200000, so a single page holds the export; rows beyond that count are not exported.
     */
    @Override
    public RestResponse<Object> exportRecord(AccountFlowParamReqDto dto) {

        //分页查询结果
        dto.setPageSize(200000);
        // Going through queryPageRecord means the exported before-balances are the derived ones,
        // and account resolution follows the same precedence.
        SettlementAccountFlowPageRespDto settlementAccountFlowPageRespDto = RestResponseHelper.extractData(this.queryPageRecord(dto));
        SettlementAccountFlowPageRespDto pageRespDto = Optional.ofNullable(settlementAccountFlowPageRespDto).orElse(new SettlementAccountFlowPageRespDto());
        List<SettlementAccountFlowRespDto> list = pageRespDto.getPageInfo() == null ? null : pageRespDto.getPageInfo().getList();
        if (CollectionUtils.isEmpty(list)){
            return new RestResponse<>("-1", "导出结算账户余额变更流水,数据为空", null);
        }
        //基础信息准备
        String excelName = "cube/结算账户余额变更流水_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        String exportUrl;
        try{
            // The requested changeBalanceType picks the column layout: BALANCE exports main
            // balances, and null or any other value exports route balances. The constant sits on
            // the left, so a null type does not throw.
            if (SettlementAccountFlowChangeBalanceTypeEnum.BALANCE.getCode().equals(dto.getChangeBalanceType())){
                // The parallel stream still keeps the page's row order, because collecting to a
                // list keeps encounter order for an ordered source.
                List<SettlementBalanceExportReqDto> settlementBalanceExportReqDtos = list.parallelStream().map(settlementAccountFlowRespDto -> {
                    SettlementBalanceExportReqDto settlementBalanceExportReqDto = new SettlementBalanceExportReqDto();
                    settlementBalanceExportReqDto.setAfterBalance(settlementAccountFlowRespDto.getAfterBalance());
                    settlementBalanceExportReqDto.setBeforeBalance(settlementAccountFlowRespDto.getBeforeBalance());
                    settlementBalanceExportReqDto.setOptTradeNo(settlementAccountFlowRespDto.getOptTradeNo());
                    settlementBalanceExportReqDto.setChangeBalance(settlementAccountFlowRespDto.getChangeBalance());
                    settlementBalanceExportReqDto.setAccountFlowNo(settlementAccountFlowRespDto.getAccountFlowNo());
                    settlementBalanceExportReqDto.setAccountFlowType(settlementAccountFlowRespDto.getAccountFlowTypeStr());
                    // Change times are turned into text here so the sheet shows them as yyyy-MM-dd
                    // HH:mm:ss.
                    String changeTime = DateUtil.getDateFormat(settlementAccountFlowRespDto.getChangeTime(), "yyyy-MM-dd HH:mm:ss");
                    settlementBalanceExportReqDto.setChangeTime(changeTime);
                    settlementBalanceExportReqDto.setChangeTypeStr(settlementAccountFlowRespDto.getChangeTypeStr());
                    return settlementBalanceExportReqDto;
                }).collect(Collectors.toList());
                // The file name is the fixed title plus the current time as yyyyMMddHHmmss, and
                // the string returned becomes the response data.
                exportUrl = EasyPoiExportUtil.getExportUrl(settlementBalanceExportReqDtos, SettlementBalanceExportReqDto.class, null, excelName, "xls");
            }else {
                List<SettlementRouteBalanceExportReqDto> settlementRouteBalanceExportReqDtos = list.parallelStream().map(settlementAccountFlowRespDto -> {
                    SettlementRouteBalanceExportReqDto settlementRouteBalanceExportReqDto = new SettlementRouteBalanceExportReqDto();
                    settlementRouteBalanceExportReqDto.setOptTradeNo(settlementAccountFlowRespDto.getOptTradeNo());
                    settlementRouteBalanceExportReqDto.setBeforeRouteBalance(settlementAccountFlowRespDto.getBeforeRouteBalance());
                    settlementRouteBalanceExportReqDto.setAfterRouteBalance(settlementAccountFlowRespDto.getAfterRouteBalance());
                    settlementRouteBalanceExportReqDto.setChangeBalance(settlementAccountFlowRespDto.getChangeBalance());
                    settlementRouteBalanceExportReqDto.setAccountFlowNo(settlementAccountFlowRespDto.getAccountFlowNo());
                    settlementRouteBalanceExportReqDto.setAccountFlowType(settlementAccountFlowRespDto.getAccountFlowTypeStr());
                    String changeTime = DateUtil.getDateFormat(settlementAccountFlowRespDto.getChangeTime(), "yyyy-MM-dd HH:mm:ss");
                    settlementRouteBalanceExportReqDto.setChangeTime(changeTime);
                    settlementRouteBalanceExportReqDto.setChangeTypeStr(settlementAccountFlowRespDto.getChangeTypeStr());
                    return settlementRouteBalanceExportReqDto;
                }).collect(Collectors.toList());
                exportUrl = EasyPoiExportUtil.getExportUrl(settlementRouteBalanceExportReqDtos, SettlementRouteBalanceExportReqDto.class, null, excelName, "xls");
            }
        }catch (Exception e){
            // The error is logged with its stack trace and rethrown unchanged, so the caller still
            // receives it.
            logger.error("导出结算账户余额变更流水-错误",e);
            throw e;
        }
        return new RestResponse<>("0", "导出结算账户余额变更流水成功" , exportUrl);
    }

    /**
     * Builds the settlement-center request from the caller's card, password, amount and account
     * number. The org id comes only from the current user's organization lookup, since the
     * incoming DTO supplies none.
     */
    @Override
    public RestResponse<String> depositBalance(@RequestBody BizWithdrawReqDto withdrawReqDto){
        RestResponse<Long> currentUserOrgIdResp = customerExtQueryApi.queryCurrentUserOrgId();
        // The log records only the account number and the amount.
        logger.info("【提现】提现账号为：{},提现金额为：{}",withdrawReqDto.getAccountNo(),withdrawReqDto.getBalance());
        DepositBalanceReqDto reqDto = new DepositBalanceReqDto();
        Long orgId = RestResponseHelper.extractData(currentUserOrgIdResp);
        reqDto.setOrgId(orgId);
        reqDto.setBindCardId(withdrawReqDto.getBindCardId());
        reqDto.setUserPassword(withdrawReqDto.getUserPassword());
        reqDto.setBalance(withdrawReqDto.getBalance());
        reqDto.setAccountNo(withdrawReqDto.getAccountNo());
        return accountApi.depositBalance(reqDto);
    }
    /**
     * Fetches one flow by id, with the id as the only field set. The result is returned without
     * the before-balance derivation that queryPageRecord applies.
     */
    @Override
    public RestResponse<SettlementAccountFlowRespDto> queryDetail(Long id) {
        SettlementAccountFlowReqDto param = new SettlementAccountFlowReqDto();
        param.setId(id);
        return settlementAccountFlowQueryApi.queryDetail(param);
    }

    /**
     * Both arguments go straight to the settlement center, with no checks here.
     */
    @Override
    public RestResponse<Void> modifyPoundageAgency(Long id, Integer poundageAgency) {
        return accountApi.modifyPoundageAgency(id, poundageAgency);
    }

}
