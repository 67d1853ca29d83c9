/*
 * Declares the settlement account registration service. It looks up registrations by org id,
 * customer id, relation id or record id, creates and modifies them, and handles protocol
 * re-signing. It also checks credit code changes, fetches root accounts, logs accounts out and
 * lists them. Several methods accept customerId and orgId as alternatives, and some take no
 * identifier at all, leaving the implementation to resolve the caller's context.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountLogoutReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementRootAccountRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ResignProtocolReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.ResignProtocolRespDto;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 核算主键与分销商或组织、供应商或商家和商品关联信息表 服务类
 * </p>
 */
public interface SettlementAccountRegisterRelationService {

    /**
     * Takes the whole register request DTO rather than a bare org id, and returns one
     * registration.
     */
    RestResponse<SettlementAccountRegisterRespDto> queryByOrgId(@RequestBody SettlementAccountRegisterReqDto reqDto);

    /**
     * Batch form of queryByOrgId: the org ids arrive as a list in the request body, and a list of
     * registrations comes back.
     */
    RestResponse<List<SettlementAccountRegisterRespDto>> queryByOrgIdBatch(@RequestBody List<Long> orgIds);

    /**
     * Creation returns a Long, while modifySettlementAccountRegister below returns an Integer.
     */
    RestResponse<Long> addSettlementAccountRegister(@RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto);

    /**
     * Returns an Integer in the response rather than Void.
     */
    RestResponse<Integer> modifySettlementAccountRegister(@RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto);

    /**
     * 查询是否，是客户工厂
     *
     * @param curOrgId
     * @return
     */
    RestResponse<SettlementAccountRegisterRespDto> queryRegisterAccountByOrgId(@RequestParam(name = "curOrgId", required = false) String curOrgId);

    /**
     * 查询是否，是客户经销商
     *
     * @param customerid
     * @return
     */
    RestResponse<SettlementAccountRegisterRespDto> queryRegisterAccountByCustomerId(@RequestParam(name = "customerid", required = false) String customerid);

    /**
     * 查询是否，是hasRegisterAccForOrgOrCon
     *
     * @return
     */
    RestResponse<SettlementAccountRegisterRespDto> queryRegiAccByCusIdOrOrgId();

    /**
     * 查询指定经销商或工厂是否存在注册信息（用于工厂切换）
     *
     * @param customerId 经销商ID，用于判断当前是否选择经销商登录
     * @param orgId      注意，这里，若customerId不为空，则orgId可以不传，若customerId为空，则需要传orgId
     * @return 注册信息：存在则返回，不存在则返回null（若，正常的完整的流程，不可能不存在）
     */
    RestResponse<SettlementAccountRegisterRespDto> queryRegiAccForSwitch(@RequestParam(value = "customerid", required = false) String customerId,
                                                                         @RequestParam(value = "organizationid", required = false) String orgId);

    /**
     * This method and queryById both bind a path variable named id but are separate operations, so
     * callers must pick the one that matches the id they hold.
     */
    RestResponse<SettlementAccountRegisterRespDto> queryByRelationId(@PathVariable("id") Long id);

    /**
     * 查询当前重签协议信息如果存在
     * @return
     */
    RestResponse<ResignProtocolRespDto> queryIsResignProtocol(String customerId, String currentOrgId);

    /**
     * Takes a ResignProtocolReqDto body and returns a Long; it pairs with queryIsResignProtocol,
     * which reports the current re-sign protocol information when present.
     */
    RestResponse<Long> resignSettlementProtocol(@RequestBody ResignProtocolReqDto resignProtocolReqDto);

    /**
     * 根据分销商id查询分销商是否存在核算账户
     *
     * @param customerId
     * @return
     */
    RestResponse<Boolean> queryDealerIsExistAccount(@PathVariable("customerid") String customerId);

    /**
     * 相应内部接口，用于检查，该C是否修改了信用代码，若发现发生修改，则置为失效
     *
     * @param customerId
     * @param orgId
     * @param newCreditCode
     */
    RestResponse<Void> checkCreditCodeChage(@RequestParam(value = "customerid", required = false, name = "后管调用必传客户id") Long customerId,
                                            @RequestParam(value = "organizationid", required = false, name = "H5调用必传组织id") Long orgId,
                                            @RequestParam(value = "creditCode", required = true, name = "发生变化的社会信用代码") String newCreditCode);

    /**
     * The root account is keyed by a typeCode path variable rather than by a customer or an org.
     */
    RestResponse<SettlementRootAccountRespDto> queryRootAccount(@PathVariable("typeCode") String typeCode);

    /**
     * 注销核算账号
     *
     * @return
     */
    RestResponse<Void> logoutSettlementAccount(@RequestBody SettlementAccountLogoutReqDto settlementAccountLogoutReqDto);

    /**
     * 根据id查询核算注册信息
     *
     * @param id
     * @return
     */
    RestResponse<SettlementAccountRegisterRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询核算信息列表
     *
     * @return
     */
    RestResponse<List<SettlementAccountRegisterRespDto>> querySettAccoList(String customerId, String currentOrgId);
}
