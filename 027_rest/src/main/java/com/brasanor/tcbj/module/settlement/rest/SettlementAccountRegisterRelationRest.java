/*
 * Exposes the settlement account registration endpoints under
 * /v1/settlementAccountRegisterRelation, and every handler ends by returning the RestResponse of
 * SettlementAccountRegisterRelationService as is. Customer and organization ids reach the service
 * from one of two sources. The management-side handlers read them from the ServiceContext
 * attachments keyed yes.req.cus.b2b.customerid and yes.req.cus.b2b.organizationid. The H5 variants
 * take them from request parameters or the request body instead. Paired endpoints such as
 * queryIsResignProtocol and queryIsResignProtocolForH5 therefore call the same service method and
 * differ only in where the ids come from, and the controller keeps no state besides the injected
 * service.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountLogoutReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementRootAccountRespDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ResignProtocolReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.ResignProtocolRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountRegisterRelationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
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
 * 进件信息表 前端控制器
 * </p>
 *
 */
@Api(tags = "结算组件：结算账户进件关系服务")
@Validated
@RestController
@RequestMapping("/v1/settlementAccountRegisterRelation")
public class SettlementAccountRegisterRelationRest {

    @Resource
    private SettlementAccountRegisterRelationService service;

    @PutMapping(value = "/queryByOrgId")
    @ApiOperation(value = "结算账户进件数据-组织id方式查询" , notes = "根据orgId查询条件查询结算账户进件关系表数据，filter=SettlementAccountRegisterRelationReqDto")
    RestResponse<SettlementAccountRegisterRespDto> queryByOrgId(
            @RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        // The request body is forwarded as is; no context id is added here, unlike
        // addSettlementAccountRegister.
        return service.queryByOrgId(settlementAccountRegisterReqDto);
    }

    @PutMapping(value = "/queryByOrgIdBatch")
    @ApiOperation(value = "结算账户进件数据-批量组织id方式查询" , notes = "根据orgId查询条件查询结算账户进件关系表数据，filter=SettlementAccountRegisterRelationReqDto")
    RestResponse<List<SettlementAccountRegisterRespDto>> queryByOrgIdBatch(
            @RequestBody List<Long> orgIdList) {
        // The body is a bare JSON array of organization ids, for example [101, 102], not a wrapper
        // object; the list is passed on with no check for empty or duplicate entries.
        return service.queryByOrgIdBatch(orgIdList);
    }

    @PostMapping(value = "/addSettlementAccountRegister")
    @ApiOperation(value = "新增账户进件" , notes = "大B小b客户新增登记簿进件账号")
    RestResponse<Long> addSettlementAccountRegister(
            @RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        // Both ids are read as strings from the current call's ServiceContext attachments, and
        // either may be null or empty when the caller did not supply it.
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String curOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        //小b登记簿进件
        if(!StringUtils.isEmpty(customerid)){
            // StringUtils.isEmpty treats null and an empty string alike, so only a present id
            // overwrites the customerId sent in the body; a non-numeric value such as "12x" makes
            // Long.valueOf throw NumberFormatException before the service is reached.
            settlementAccountRegisterReqDto.setCustomerId(Long.valueOf(customerid));
        }
        //大b登记簿进件
        if(!StringUtils.isEmpty(curOrgId)){
            // The organization id follows the same rule: when both attachments are set, both
            // fields are filled, and when neither is set, the body's own values reach the service
            // untouched.
            settlementAccountRegisterReqDto.setOrganizationId(Long.valueOf(curOrgId));
        }
        return service.addSettlementAccountRegister(settlementAccountRegisterReqDto);
    }

    @PutMapping(value = "/modifySettlementAccountRegister")
    @ApiOperation(value = "修改账户进件资料" , notes = "大B小b客户修改登记簿进件账号资料")
    RestResponse<Integer> modifySettlementAccountRegister(
            @RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        // Unlike the add endpoint, no context ids are injected, so the body alone decides which
        // record is changed.
        return service.modifySettlementAccountRegister(settlementAccountRegisterReqDto);
    }

    @GetMapping(value = "/queryRegisterAccountByOrgId")
    @ApiOperation(value = "结算账户进件数据-通过后台组织id方式查询" , notes = "后台直接根据orgId查询条件查询结算账户进件关系表数据")
    RestResponse<SettlementAccountRegisterRespDto> queryRegisterAccountByOrgId() {
        String curOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        // The attachment string is passed unparsed and may be null; this handler does not check
        // for a missing organization id.
        return service.queryRegisterAccountByOrgId(curOrgId);
    }

    @GetMapping(value = "/queryRegisterAccountByCustomerId")
    @ApiOperation(value = "结算账户进件数据-通过客户id方式查询" , notes = "后台直接根据CustomerId查询条件查询结算账户进件关系表数据")
    RestResponse<SettlementAccountRegisterRespDto> queryRegisterAccountByCustomerId() {
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        // The customer id is passed as the raw attachment string, possibly null, without parsing.
        return service.queryRegisterAccountByCustomerId(customerid);
    }

    @GetMapping(value = "/queryDealerIsExistAccount/{customerid}")
    @ApiOperation(value = "结算账户进件数据-通过客户id方式查询" , notes = "用于查询客户id下对应的组织id的大B组织是否已经创建了进件账户，有=返回TRUE,无=返回FALSE")
    RestResponse<Boolean> queryDealerIsExistAccount(@PathVariable("customerid") String customerid) {
        // The customer id comes from the URL path as a string and is passed on unparsed; the
        // Boolean in the response is produced by the service.
        return service.queryDealerIsExistAccount(customerid);
    }

    @GetMapping(value = "/queryRegiAccByCusIdOrOrgId")
    @ApiOperation(value = "结算账户进件数据-通过客户id或者组织id方式查询" , notes = "后台直接根据CustomerId或orgId查询条件查询结算账户进件关系表数据")
    RestResponse<SettlementAccountRegisterRespDto> queryRegiAccByCusIdOrOrgId() {
        // Nothing from the request is read here, neither parameters nor context attachments; the
        // service is called with no arguments.
        return service.queryRegiAccByCusIdOrOrgId();
    }

    @GetMapping(value = "/queryRegiAccForSwitch")
    @ApiOperation(value = "h5端-结算账户进件申请前查询数据" , notes = "前端必须传入组织id或客户id参数，否则不允许查询")
    RestResponse<SettlementAccountRegisterRespDto> queryRegiAccForSwitch(@RequestParam(value = "customerid", required = false) String customerid, @RequestParam(value = "organizationid", required = false) String organizationid) {
        // Both parameters are optional, so either or both may arrive as null; this handler does
        // not enforce that at least one is present.
        return service.queryRegiAccForSwitch(customerid,organizationid);
    }

    @PostMapping(value = "/addSettlementAccountRegisterForH5")
    @ApiOperation(value = "新增账户进件-用于H5商城" , notes = "大B小b客户新增登记簿进件账号-用于H5商城")
    RestResponse<Long> addSettlementAccountRegisterForH5(
            @RequestBody SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        // Makes the same service call as addSettlementAccountRegister but skips the context
        // lookup, so customer and organization ids must already be in the body.
        return service.addSettlementAccountRegister(settlementAccountRegisterReqDto);
    }

    @GetMapping(value = "/queryByRelationId/{id}")
    @ApiOperation(value = "用于点击修改按钮重载档案数据" , notes = "用于点击修改按钮重载档案的数据")
    RestResponse<SettlementAccountRegisterRespDto> queryByRelationId(@PathVariable("id") Long id) {
        return service.queryByRelationId(id);
    }


    @GetMapping(value = "/queryIsResignProtocol")
    @ApiOperation(value = "已进件的用户查询是否需要重签协议" , notes = "用于登录的时候查询用户是否已进件，进件的情况下是否有协议更新，如果有的话，需要把最新的协议id返回给前端")
    RestResponse<ResignProtocolRespDto> queryIsResignProtocol() {
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String curOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        // The ids come from the context here, whereas queryIsResignProtocolForH5 supplies the same
        // two arguments from optional query parameters.
        return service.queryIsResignProtocol(customerid,curOrgId);
    }

    @GetMapping(value = "/queryIsResignProtocolForH5")
    @ApiOperation(value = "已进件的用户查询是否需要重签协议" , notes = "用于登录的时候查询用户是否已进件，进件的情况下是否有协议更新，如果有的话，需要把最新的协议id返回给前端")
    RestResponse<ResignProtocolRespDto> queryIsResignProtocolForH5(@RequestParam(value = "customerid", required = false) String customerid, @RequestParam(value = "organizationid", required = false) String organizationid ) {
        return service.queryIsResignProtocol(customerid, organizationid);
    }

    @PostMapping(value = "/resignSettlementProtocol")
    @ApiOperation(value = "后管-用于重新签署进件协议" , notes = "用于登录时重新签署进件协议")
    RestResponse<Long> resignSettlementProtocol(
            @RequestBody ResignProtocolReqDto resignProtocolReqDto) {
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String curOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        // Both setters run unconditionally, so any ids sent in the body are replaced, by null when
        // an attachment is absent; the H5 variant below keeps the body's values.
        resignProtocolReqDto.setCustomerid(customerid);
        resignProtocolReqDto.setOrganizationid(curOrgId);
        return service.resignSettlementProtocol(resignProtocolReqDto);
    }

    @PostMapping(value = "/resignSettlementProtocolForH5")
    @ApiOperation(value = "H5-用于重新签署进件协议" , notes = "用于登录时重新签署进件协议")
    RestResponse<Long> resignSettlementProtocolForH5(
            @RequestBody ResignProtocolReqDto resignProtocolReqDto) {
        return service.resignSettlementProtocol(resignProtocolReqDto);
    }

    @GetMapping(value = "/checkCreditCodeChage")
    @ApiOperation(value = "社会信用代码变更校验接口" , notes = "用于客商中心修改保存前调取查验是否存在进件账户，在进件的情况下社会信用代码不允许修改")
    RestResponse<Void> checkCreditCodeChage(@RequestParam("customerid") Long customerid, @RequestParam("creditCode") String creditCode) {
        // The middle argument is fixed to null, so only the customer id and credit code are
        // supplied; both parameters are required, and Spring rejects a request missing either, or
        // with a non-numeric customerid, before this method runs.
        return service.checkCreditCodeChage(customerid,null,creditCode);
    }

    @GetMapping(value = "/queryRootAccount/{typeCode}")
    @ApiOperation(value = "查询结算收款根账户", notes = "根据收款方类型查询收款账户")
    public RestResponse<SettlementRootAccountRespDto> queryRootAccount(@PathVariable("typeCode") String typeCode) {
        return service.queryRootAccount(typeCode);
    }

    /**
     * 注销中台账号
     */
    @PostMapping("/logoutSettlementAccount")
    @ApiOperation(value = "注销中台账号", notes = "注销中台账号")
    public RestResponse<Void> logoutSettlementAccount(@RequestBody SettlementAccountLogoutReqDto logoutReqDto) {
        // The logout request body goes to the service unchanged; no context ids are added.
        return service.logoutSettlementAccount(logoutReqDto);
    }

    @GetMapping(value = "/queryById/{id}")
    @ApiOperation(value = "通过id查询进件相关信息" , notes = "通过进件id查询进件相关信息")
    RestResponse<SettlementAccountRegisterRespDto> queryById(@PathVariable("id")Long id) {
        return service.queryById(id);
    }

    @GetMapping(value = "/querySettAccoListMgmt")
    @ApiOperation(value = "查询当前组织id下的所有注销和未注销的结算账户" , notes = "用于后管获取所有结算进件账户")
    RestResponse<List<SettlementAccountRegisterRespDto>> querySettAccoListMgmt() {
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String organizationid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        // Calls the same service method as querySettAccoListH5, but takes both ids from the
        // context attachments rather than from query parameters.
        return service.querySettAccoList(customerid,organizationid);
    }


    @GetMapping(value = "/querySettAccoListH5")
    @ApiOperation(value = "查询当前组织id下的所有注销和未注销的结算账户" , notes = "用户H5小B商城来获取结算进件账户")
    RestResponse<List<SettlementAccountRegisterRespDto>> querySettAccoListH5(@RequestParam(value = "customerid", required = false) String customerid, @RequestParam(value = "organizationid", required = false) String organizationid) {
        return service.querySettAccoList(customerid,organizationid);
    }


}
