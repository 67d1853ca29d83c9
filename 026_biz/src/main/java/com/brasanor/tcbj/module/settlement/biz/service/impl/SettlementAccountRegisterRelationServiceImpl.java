/*
 * Builds and reads settlement-account registration records by first resolving the caller's
 * customer and organization through the customer and organization query APIs, then filling the
 * request with organization type, credit code, legal-person data or parent dealers before handing
 * it to the remote settlement APIs. Most single-account reads funnel into
 * queryRegisterAccountByCustomerId: the org-id, request-context, switch, dealer-check,
 * resign-check and credit-code-check paths all end there. Protocol sign records for a registration
 * are scanned to attach the protocol id with the latest create time. The class holds no state
 * beyond its injected API clients, and the caller's request DTOs are mutated in place before
 * forwarding.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.enums.citic.CiticUserTypeEnum;
import com.brasanor.tcbj.center.settlement.api.IProtocolSignApi;
import com.brasanor.tcbj.center.settlement.api.ISettlementAccountRegisterRelationApi;
import com.brasanor.tcbj.center.settlement.api.constant.BusinessLicenseTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.ProtocolSignAgreeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.ProtocolTypeEnum;
import com.brasanor.tcbj.center.settlement.api.constant.SettleAccOrgTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.request.ParentOrgInfoDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.ProtocolSignReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountLogoutReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementAccountRegisterReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolInfoRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.ProtocolSignRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementRootAccountRespDto;
import com.brasanor.tcbj.center.settlement.api.query.IProtocolInfoQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.IProtocolSignQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlemenRootAccountQueryApi;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountRegisterRelationQueryApi;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ResignProtocolReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.response.ResignProtocolRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.SettlementAccountRegisterRelationService;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 对应商户的进件申请
 *
 */
@Service
public class SettlementAccountRegisterRelationServiceImpl implements SettlementAccountRegisterRelationService {

    private static final Logger logger = LoggerFactory.getLogger(SettlementAccountRegisterRelationServiceImpl.class);


    /**
     * Read side of registration relations: lookups by org id, in batch, by relation id, by id and
     * as a list.
     */
    @Resource
    private ISettlementAccountRegisterRelationQueryApi iSettlementAccountRegisterRelationQueryApi;

    /**
     * Write side of registration relations: create, modify and logout.
     */
    @Resource
    private ISettlementAccountRegisterRelationApi iSettlementAccountRegisterRelationApi;

    /**
     * Organization detail with its extended info (credit code, org name, legal person), used to
     * fill or validate registrations.
     */
    @Resource
    private IOrganizationQueryExtApi iOrganizationQueryExtApi;

    /**
     * Customer records resolved from an org id or a customer id; also gives the upper org ids of a
     * retailer and the current user's org list.
     */
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    /**
     * Organization plus organization info, used only when reading a registration by relation id.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Gives the employee name recorded as signer when a protocol is re-signed.
     */
    @Resource
    private IEmployeeQueryApi employeeQueryApi;

    @Resource
    private IProtocolSignApi protocolSignApi;

    @Resource
    private IProtocolSignQueryApi protocolSignQueryApi;

    /**
     * Gives the latest protocol of a type, offered for signing or compared against existing
     * signatures.
     */
    @Resource
    private IProtocolInfoQueryApi protocolInfoQueryApi;

    @Resource
    private ISettlemenRootAccountQueryApi rootAccountQueryApi;

    /**
     * 通过当前组织id和组织类型查询进件信息
     *
     * @param settlementAccountRegisterReqDto 通过前端传入的组织id，获取后台相关的组织类型以及信用代码信息
     * @return
     */
    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryByOrgId(SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        //通过组织id获取客户ID。组织信息-》通过组织ID获取客户ID数据
        CustomerRespDto oneDto = iCustomerExtQueryApi.queryOneByOrgId(settlementAccountRegisterReqDto.getOrganizationId().longValue()).getData();
        // The organization id is unboxed with longValue, so it must be non-null; a missing
        // customer for the org stops the query with a BizException.
        if (oneDto == null) {
            throw new BizException("组织信息为空");
        }
        // The org lookup is used only for the customer id; the by-id lookup returns the record
        // carrying type and company info used below.
        CustomerRespDto cusDto = iCustomerExtQueryApi.queryById(oneDto.getId()).getData();
        //通过客户ID获取对应的客户信息（地区/组织id等等）
        if (cusDto == null) {
            throw new BizException("组织客户信息为空");
        }
        // The caller's request object is overwritten with the customer type, so any type sent by
        // the client is ignored.
        settlementAccountRegisterReqDto.setOrganizationType(cusDto.getType());
        // Only dealers get a credit code on the query; for a dealer the company info must be
        // present here.
        if (SettleAccOrgTypeEnum.DEALER.getCode().equals(settlementAccountRegisterReqDto.getOrganizationType())) {
            settlementAccountRegisterReqDto.setOrganizationCreditCode(cusDto.getCompanyInfoDto().getCreditCode());
        }
        return iSettlementAccountRegisterRelationQueryApi.queryByOrgId(settlementAccountRegisterReqDto);
    }

    /**
     * 通过当前组织id和组织类型直接批量查询进件信息
     *
     * @param orgIdList
     * @return
     */
    @Override
    public RestResponse<List<SettlementAccountRegisterRespDto>> queryByOrgIdBatch(List<Long> orgIdList) {
        // One request per org id in input order; a single org without a customer aborts the whole
        // batch, and an empty input list sends an empty list on.
        List<SettlementAccountRegisterReqDto> list = new ArrayList<>();
        for (Long orgId : orgIdList) {
            SettlementAccountRegisterReqDto settlementAccountRegisterReqDto = new SettlementAccountRegisterReqDto();
            settlementAccountRegisterReqDto.setOrganizationId(orgId);
            CustomerRespDto oneDto = iCustomerExtQueryApi.queryOneByOrgId(orgId).getData();
            if (oneDto == null) {
                throw new BizException("组织信息为空");
            }
            CustomerRespDto cusDto = iCustomerExtQueryApi.queryById(oneDto.getId()).getData();
            //通过客户ID获取对应的客户信息（地区/组织id等等）
            if (cusDto == null) {
                throw new BizException("组织客户信息为空");
            }
            // Same enrichment as queryByOrgId, costing two customer lookups per org id.
            settlementAccountRegisterReqDto.setOrganizationType(cusDto.getType());
            if (SettleAccOrgTypeEnum.DEALER.getCode().equals(settlementAccountRegisterReqDto.getOrganizationType())) {
                settlementAccountRegisterReqDto.setOrganizationCreditCode(cusDto.getCompanyInfoDto().getCreditCode());
            }
            list.add(settlementAccountRegisterReqDto);
        }
        return iSettlementAccountRegisterRelationQueryApi.queryByOrgIdBatch(list);
    }

    /**
     * 补充组织信息后新增进件申请
     *
     * @param settlementAccountRegisterReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addSettlementAccountRegister(SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        Long customerid = settlementAccountRegisterReqDto.getCustomerId();
        Long curOrgId = settlementAccountRegisterReqDto.getOrganizationId();
        CustomerRespDto cusDto = null;
        // At least one of customer id and org id is required; when both are given the customer id
        // wins.
        if (ObjectUtils.isEmpty(customerid) && ObjectUtils.isEmpty(curOrgId)) {
            throw new BizException("组织客户ID为空");
        }
        if (!ObjectUtils.isEmpty(customerid)) {
            cusDto = iCustomerExtQueryApi.queryById(customerid).getData();
        } else if (!ObjectUtils.isEmpty(curOrgId)) {
            cusDto = iCustomerExtQueryApi.queryOneByOrgId(curOrgId).getData();
        }
        if (cusDto == null) {
            throw new BizException("组织信息为空，请在客商档案处维护");
        }
        // With a customer id, the customer's own org replaces any org id sent in, e.g. customer 5
        // with org 12 and request org 9 gives a registration for org 12.
        if (!ObjectUtils.isEmpty(customerid)) {
            curOrgId = cusDto.getOrgInfoId();
        }

        logger.info("获取到客户数据-客商，orgId={}，cusDto={}", customerid, JSON.toJsonString(cusDto));
        //补充组织信息
        settlementAccountRegisterReqDto.setOrganizationId(curOrgId);
        settlementAccountRegisterReqDto.setOrganizationType(cusDto.getType());

        // The customer code is stored on the request as the customer org code.
        settlementAccountRegisterReqDto.setCustomerOrgCode(cusDto.getCode());
        // Organization detail is read for the resolved org id, after the override above.
        OrgAdvDetailRespDto orgDto = iOrganizationQueryExtApi.queryById(curOrgId).getData();
        logger.info("获取到组织数据，curOrgId={}，orgDto={}", curOrgId, JSON.toJsonString(orgDto));
        if (orgDto == null) {
            throw new BizException("组织详情信息为空");
        }
        // Non-personal registrations need extended org info with a credit code; String.valueOf
        // turns a null register type into "null", which is treated as non-personal and so also
        // needs company info.
        if(!CiticUserTypeEnum.PERSONAL.getKey().equals(String.valueOf(settlementAccountRegisterReqDto.getRegisterType())) && (orgDto.getOrgAdvInfoRespDto() == null || orgDto.getOrgAdvInfoRespDto().getCreditCode() == null)){
            throw new BizException("组织公司信息为空，请客商档案信息维护后再申请进件");
        }
        //根据所属客户类型，若为零售商，则需查询上层经销商信息
        if (CustomerTypeEnum.RETAILER.getCode().equals(cusDto.getType())) {
            List<Long> parOrgIdList = RestResponseHelper.extractData(iCustomerExtQueryApi.queryUpperOrgIdsByOrgId(curOrgId));
            List<ParentOrgInfoDto> parOrgMapList = new ArrayList<>();
            for (Long parOrgId : parOrgIdList) {
                OrgAdvDetailRespDto parentOrgDto = RestResponseHelper.extractData(iOrganizationQueryExtApi.queryById(parOrgId));
                // Parents without extended info are skipped silently; each kept parent is tagged
                // with the DEALER code and its own credit code.
                if (parentOrgDto.getOrgAdvInfoRespDto() != null) {
                    ParentOrgInfoDto porgDto = new ParentOrgInfoDto();
                    porgDto.setOrganizationId(parOrgId);
                    porgDto.setOrganizationCreditCode(parentOrgDto.getOrgAdvInfoRespDto().getCreditCode());
                    porgDto.setOrganizationType(SettleAccOrgTypeEnum.DEALER.getCode());
                    parOrgMapList.add(porgDto);
                }
            }
            // The collected list replaces any parent list sent by the client and may be empty.
            settlementAccountRegisterReqDto.setParOrgList(parOrgMapList);
        } else if (CustomerTypeEnum.DEALER.getCode().equals(cusDto.getType())) { // 经销商直接进件，需要把当前经销商的公司信息作为账户的资料，包括统一信用代码/姓名等
            // For dealers the org name, credit code and legal person from the org record overwrite
            // whatever the client sent.
            settlementAccountRegisterReqDto.setRegisterName(orgDto.getOrgAdvInfoRespDto().getOrgName());
            settlementAccountRegisterReqDto.setOrganizationCreditCode(orgDto.getOrgAdvInfoRespDto().getCreditCode());
            settlementAccountRegisterReqDto.setLegalName(orgDto.getOrgAdvInfoRespDto().getLegalName());
            settlementAccountRegisterReqDto.setLegalIdCard(orgDto.getOrgAdvInfoRespDto().getLegalCardNum());
        }
        return iSettlementAccountRegisterRelationApi.addSettlementAccountRegister(settlementAccountRegisterReqDto);
    }

    /**
     * 修改资金账户
     *
     * @param settlementAccountRegisterReqDto
     * @return
     */
    @Override
    public RestResponse<Integer> modifySettlementAccountRegister(SettlementAccountRegisterReqDto settlementAccountRegisterReqDto) {
        // The org must exist even for personal registrations, although its data is then not used.
        OrgAdvDetailRespDto orgDto = iOrganizationQueryExtApi.queryById(settlementAccountRegisterReqDto.getOrganizationId()).getData();
        if (orgDto == null) {
            throw new BizException("当前组织信息为空");
        }
        // getRegisterType must be non-null since toString is called on it; only non-personal
        // registrations refresh name and legal person from the org, while the credit code is left
        // as sent.
        if(!CiticUserTypeEnum.PERSONAL.getKey().equals(settlementAccountRegisterReqDto.getRegisterType().toString())){
            if (orgDto.getOrgAdvInfoRespDto() == null) {
                throw new BizException("当前组织详情信息为空,无法重新获取企业名称、企业法人、法人身份证号码，重新修改失败");
            }
            settlementAccountRegisterReqDto.setRegisterName(orgDto.getOrgAdvInfoRespDto().getOrgName());
            settlementAccountRegisterReqDto.setLegalName(orgDto.getOrgAdvInfoRespDto().getLegalName());
            settlementAccountRegisterReqDto.setLegalIdCard(orgDto.getOrgAdvInfoRespDto().getLegalCardNum());
        }
        return iSettlementAccountRegisterRelationApi.modifySettlementAccountRegister(settlementAccountRegisterReqDto);
    }

    /**
     * 根据组织id查询客户id 再根据客户id查询对应进件账户信息
     *
     * @param curOrgId
     * @return
     */
    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryRegisterAccountByOrgId(String curOrgId) {
        // The id string is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException.
        if (StringUtils.isEmpty(curOrgId)) {
            throw new BizException("组织客户ID为空");
        }
        CustomerRespDto oneDto = iCustomerExtQueryApi.queryOneByOrgId(Long.valueOf(curOrgId)).getData();
        if (oneDto == null) {
            throw new BizException("找不到该客户信息通过组织id【" + curOrgId + "】");
        }
        // Delegates by customer id so both entry points return the same shape, including the
        // prefill for unregistered customers.
        return queryRegisterAccountByCustomerId(oneDto.getId().toString());
    }

    /**
     * 根据客户id查询进件账户信息
     *
     * @param customerid
     * @return
     */
    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryRegisterAccountByCustomerId(String customerid) {
        SettlementAccountRegisterRespDto sRespDto = null;
        if (StringUtils.isEmpty(customerid)) {
            throw new BizException("组织客户ID为空");
        }
        // Every failure inside is logged and re-thrown as a BizException; a BizException keeps its
        // own message, anything else is wrapped with its message.
        try {
            RestResponse<CustomerExtDetailRespDto> customerExtDetailResp = iCustomerExtQueryApi.queryById(Long.valueOf(customerid));
            CustomerExtDetailRespDto cusDto = RestResponseHelper.extractData(customerExtDetailResp);
            logger.info("获取到客户数据，orgId={}，cusDto={}", customerid, JSON.toJsonString(cusDto));
            if (cusDto == null) {
                throw new BizException("客户信息为空通过客户id【" + customerid + "】" + customerExtDetailResp.toString());
            }
            Long curOrgId = cusDto.getOrgInfoId();
            SettlementAccountRegisterReqDto sReqDto = new SettlementAccountRegisterReqDto();
            sReqDto.setOrganizationId(curOrgId);
            sReqDto.setOrganizationType(cusDto.getType());
            // Dealers must have company info with an org code before their credit code is added to
            // the query.
            if (SettleAccOrgTypeEnum.DEALER.getCode().equals(cusDto.getType())) {
                if (cusDto.getCompanyInfoDto() == null || cusDto.getCompanyInfoDto().getOrgCode() == null) {
                    throw new BizException("组织公司信息为空，请经销商维护客户档案信息后再申请进件");
                }
                sReqDto.setOrganizationCreditCode(cusDto.getCompanyInfoDto().getCreditCode());
            }
            RestResponse<SettlementAccountRegisterRespDto> sResp = iSettlementAccountRegisterRelationQueryApi.queryByOrgId(sReqDto);
            sRespDto = RestResponseHelper.extractData(sResp);
            // A registration exists: attach the protocol id of its most recent signature.
            if (ObjectUtils.isNotEmpty(sRespDto)) {
                ProtocolSignReqDto proReqDto = new ProtocolSignReqDto();
                proReqDto.setBusinessId(sRespDto.getId());
                // Only the first page of up to 10 sign records for this registration is scanned,
                // and create times must be non-null for compareTo.
                RestResponse<PageInfo<ProtocolSignRespDto>> proResp = protocolSignQueryApi.queryByPage(JSON.toJsonString(proReqDto), 1, 10);
                PageInfo<ProtocolSignRespDto> pageInfo = RestResponseHelper.extractData(proResp);
                if (ObjectUtils.isNotEmpty(pageInfo.getList()) && pageInfo.getList().size() > 0) {
                    // Latest-wins scan, e.g. records A at 10:00, B at 12:00, C at 11:00 start at
                    // A, move to B, and keep B; the strict comparison keeps the earlier-listed
                    // record on equal times.
                    Date lastestDate = pageInfo.getList().get(0).getCreateTime();
                    sRespDto.setProtocolId(pageInfo.getList().get(0).getProtocolId());
                    for (ProtocolSignRespDto signDto : pageInfo.getList()) {
                        if (lastestDate.compareTo(signDto.getCreateTime()) < 0) {
                            lastestDate = signDto.getCreateTime();
                            sRespDto.setProtocolId(signDto.getProtocolId());
                        }
                    }
                }
            } else {
                // No registration: a prefill is built from the customer's company data with no id,
                // which callers use to tell "not registered" apart.
                sRespDto = new SettlementAccountRegisterRespDto();
                if (cusDto.getCompanyInfoDto() != null && cusDto.getCompanyInfoDto().getOrgCode() != null) {
                    sRespDto.setLegalName(cusDto.getCompanyInfoDto().getLegalName());
                    sRespDto.setLegalIdCard(cusDto.getCompanyInfoDto().getLegalCardNum());
                    sRespDto.setRegisterName(cusDto.getCompanyInfoDto().getOrgName());
                    sRespDto.setOrganizationCreditCode(cusDto.getCompanyInfoDto().getCreditCode());
                    // The business licence number is filled only when the licence type equals the
                    // BUSINESS_LICENSE code, and it reuses the credit code.
                    if (!ObjectUtils.isEmpty(cusDto.getCompanyInfoDto().getBusinessLicenseType()) && cusDto.getCompanyInfoDto().getBusinessLicenseType().equals(BusinessLicenseTypeEnum.BUSINESS_LICENSE.getCode())) {
                        sRespDto.setBusinessLicenseNo(cusDto.getCompanyInfoDto().getCreditCode());
                    }
                }
                if (CustomerTypeEnum.DEALER.getCode().equals(cusDto.getType())) {
                    // Dealers are prefilled with the CORP register type, parsed from its string
                    // key.
                    sRespDto.setRegisterType(Integer.parseInt(CiticUserTypeEnum.CORP.getKey()));
                }
                // The latest YHXY protocol id is attached so the prefill points at the protocol to
                // be signed.
                RestResponse<ProtocolInfoRespDto> protRestResp = protocolInfoQueryApi.queryLatestProtocolByType(ProtocolTypeEnum.YHXY.getCode());
                ProtocolInfoRespDto protocolInfoRespDto = RestResponseHelper.extractData(protRestResp);
                if (ObjectUtils.isNotEmpty(protocolInfoRespDto.getId())) {
                    sRespDto.setProtocolId(protocolInfoRespDto.getId());
                }
            }
        } catch (Exception e) {
            logger.info(e.getMessage());
            e.printStackTrace();
            if (e instanceof BizException) {
                throw (BizException) e;
            }
            throw new BizException(e.getMessage());
        }
        return new RestResponse<>(sRespDto);
    }

    /**
     * 根据客户id和组织id查询进件信息
     *
     * @return
     */
    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryRegiAccByCusIdOrOrgId() {
        // Customer id and org id come from request-context attachments; the customer id wins when
        // both are present.
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        String curOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        if (!StringUtils.isEmpty(customerid)) {
            return queryRegisterAccountByCustomerId(customerid);
        }
        if (!StringUtils.isEmpty(curOrgId)) {
            return queryRegisterAccountByOrgId(curOrgId);
        }
        // With neither attachment the result carries null data instead of an exception, unlike
        // queryRegiAccForSwitch.
        return new RestResponse(null);
    }

    /**
     * 根据客户id、组织id查询，若两者皆存在优先客户id
     *
     * @param customerid
     * @param organizationid
     * @return
     */
    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryRegiAccForSwitch(@RequestParam(value = "customerid", required = false) String customerid, @RequestParam(value = "organizationid", required = false) String organizationid) {
        //若客户id不为空查询对应进件信息
        if (!StringUtils.isEmpty(customerid)) {
            return queryRegisterAccountByCustomerId(customerid);
        }
        if (!StringUtils.isEmpty(organizationid)) {
            return queryRegisterAccountByOrgId(organizationid);
        }
        // Both ids empty is an error here.
        throw new BizException("查询参数条件为空");
    }

    /**
     * 判断当前经销商是否存在进件信息
     *
     * @param customerid
     * @return
     */
    @Override
    public RestResponse<Boolean> queryDealerIsExistAccount(String customerid) {
        //通过组织客户id获取相关客商信息
        SettlementAccountRegisterRespDto accDto = queryRegisterAccountByCustomerId(customerid).getData();
        // True only for a real registration (id present) whose org type is the DEALER code, or the
        // CUSTOMER code with a non-personal register type; a prefill has no id and yields false.
        if (accDto != null && accDto.getId() != null && (accDto.getOrganizationType().equals(SettleAccOrgTypeEnum.DEALER.getCode()) ||
            (accDto.getOrganizationType().equals(SettleAccOrgTypeEnum.CUSTOMER.getCode()) && !CiticUserTypeEnum.PERSONAL.getKey().equals(accDto.getRegisterType().toString())))) {
            return new RestResponse<>(true);
        }
        return new RestResponse<>(false);
    }


    /**
     * 根据进件id查询相关信息
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryByRelationId(@PathVariable("id") Long id) {
        // The registration is looked up by its relation id; a missing one or one without an id
        // ends in the BizException at the end of the method.
        SettlementAccountRegisterRespDto registerRespDto = iSettlementAccountRegisterRelationQueryApi.queryByRelationId(id).getData();
        if (registerRespDto != null && registerRespDto.getId() != null) {
            OrgAndOrgInfoRespDto orgInfoRespDto = organizationQueryApi.queryOrgAndOrgInfo(registerRespDto.getOrganizationId()).getData();
            // Non-personal registrations get their name and legal person refreshed from the
            // current org info, and a deleted org info stops the read.
            if(!CiticUserTypeEnum.PERSONAL.getKey().equals(registerRespDto.getRegisterType().toString())){
                if (orgInfoRespDto == null || orgInfoRespDto.getOrganizationInfoDto() == null) {
                    throw new BizException("组织信息为空，组织信息已被删除，请在客商中心处维护");
                }
                registerRespDto.setLegalName(orgInfoRespDto.getOrganizationInfoDto().getLegalName());
                registerRespDto.setLegalIdCard(orgInfoRespDto.getOrganizationInfoDto().getLegalCardNum());
                registerRespDto.setRegisterName(orgInfoRespDto.getOrganizationInfoDto().getOrgName());
            }
            ProtocolSignReqDto proReqDto = new ProtocolSignReqDto();
            proReqDto.setBusinessId(registerRespDto.getId());
            //获取当前申请用户签订的协议
            RestResponse<PageInfo<ProtocolSignRespDto>> proResp = protocolSignQueryApi.queryByPage(JSON.toJsonString(proReqDto), 1, 10);
            PageInfo<ProtocolSignRespDto> pageInfo = RestResponseHelper.extractData(proResp);
            if (ObjectUtils.isNotEmpty(pageInfo.getList()) && pageInfo.getList().size() > 0) {
                Date lastestDate = pageInfo.getList().get(0).getCreateTime();
                //签署协议id
                registerRespDto.setProtocolId(pageInfo.getList().get(0).getProtocolId());
                for (ProtocolSignRespDto signDto : pageInfo.getList()) {
                    if (lastestDate.compareTo(signDto.getCreateTime()) < 0) {
                        lastestDate = signDto.getCreateTime();
                        registerRespDto.setProtocolId(signDto.getProtocolId());
                    }
                }
            }
            return new RestResponse<>(registerRespDto);
        }
        throw new BizException("进件资料为空，请联系管理员处理。");
    }

    /**
     * 查询当前组织或客户是否存在协议需重新签订
     *
     * @param customerid
     * @param curOrgId
     * @return
     */
    @Override
    public RestResponse<ResignProtocolRespDto> queryIsResignProtocol(String customerid, String curOrgId) {
        // Null data by default means no re-signing is needed, including when neither id is given.
        RestResponse<ResignProtocolRespDto> protocolResp = new RestResponse<>(null);
        try {
            RestResponse<SettlementAccountRegisterRespDto> registerResp = null;
            //通过组织id或客户id获取当前组织或客户信息
            if (!StringUtils.isEmpty(customerid) || !StringUtils.isEmpty(curOrgId)) {
                if (!StringUtils.isEmpty(customerid)) {
                    registerResp = queryRegisterAccountByCustomerId(customerid);
                } else if (!StringUtils.isEmpty(curOrgId)) {
                    registerResp = queryRegisterAccountByOrgId(curOrgId);
                }
                SettlementAccountRegisterRespDto dto = RestResponseHelper.extractData(registerResp);
                // Only real registrations are checked; prefills without an id return the default.
                if (dto != null && dto.getId() != null) {
                    //获取最新的协议
                    ProtocolInfoRespDto protocolInfoRespDto = RestResponseHelper.extractData(protocolInfoQueryApi.queryLatestProtocolByType(ProtocolTypeEnum.YHXY.getCode()));
                    ResignProtocolRespDto resignProtocolRespDto = new ResignProtocolRespDto();
                    // Fields of the latest YHXY protocol are copied into the response shape.
                    BeanUtils.copyProperties(protocolInfoRespDto, resignProtocolRespDto);
                    // No check when the latest protocol has no id or its type equals the VERSION1
                    // code.
                    if (ObjectUtils.isNotEmpty(resignProtocolRespDto.getId()) && !resignProtocolRespDto.getProtocolType().equals(ProtocolTypeEnum.VERSION1.getCode())) {
                        ProtocolSignReqDto reqDto = new ProtocolSignReqDto();
                        reqDto.setProtocolId(resignProtocolRespDto.getId());
                        reqDto.setBusinessType(ProtocolTypeEnum.YHXY.getCode());
                        reqDto.setBusinessId(dto.getId());
                        // Looks for a signature of this exact protocol on this registration on the
                        // first page; none found means re-signing is needed and the relation id is
                        // returned as a string for resignSettlementProtocol.
                        RestResponse<PageInfo<ProtocolSignRespDto>> signRespDtoRestResponse = protocolSignQueryApi.queryByPage(JSON.toJsonString(reqDto), 1,10);
                        PageInfo<ProtocolSignRespDto> psPageInfo = RestResponseHelper.extractData(signRespDtoRestResponse);
                        if (psPageInfo.getList().size() == 0) {
                            resignProtocolRespDto.setRelationId(dto.getId().toString());
                            protocolResp =  new RestResponse<>(resignProtocolRespDto);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are not rethrown: the response keeps null data and carries result code "0"
            // with the exception message.
            logger.error(e.getMessage());
            e.printStackTrace();
            protocolResp.setResultCode("0");
            protocolResp.setResultMsg(e.getMessage());
        }
        return protocolResp;
    }

    /**
     * 重新签订协议
     *
     * @param resignProtocolReqDto
     * @return
     */
    @Override
    public RestResponse<Long> resignSettlementProtocol(@RequestBody ResignProtocolReqDto resignProtocolReqDto) {
        //判断是否同意
        if (!resignProtocolReqDto.getIsAgree().equals(ProtocolSignAgreeEnum.AGREE.getCode())) {
            throw new BizException("请勾选是否同意");
        }
        ProtocolSignReqDto protocolReqDto = new ProtocolSignReqDto();
        protocolReqDto.setProtocolId(resignProtocolReqDto.getProtocolId());
        // The signer id comes from the request-context keys, and the signer name from the employee
        // query, which takes no argument.
        String userId = (String) ServiceContext.getContext().getKeys().get("yes.req.userId");
        EmployeeRespDto employeeRespDto = RestResponseHelper.extractData(employeeQueryApi.queryByUserId());
        protocolReqDto.setSignUserId(userId);
        protocolReqDto.setSignPersonName(employeeRespDto.getName());
        protocolReqDto.setSignTime(new Date());
        // Every signature recorded here is marked agreed, stamped with the current time, typed
        // YHXY and bound to the relation id from the request.
        protocolReqDto.setIsAgree(true);
        protocolReqDto.setBusinessType(ProtocolTypeEnum.YHXY.getCode());
        protocolReqDto.setBusinessId(resignProtocolReqDto.getRelationId());
        //重新签订协议
        return protocolSignApi.addProtocolSign(protocolReqDto);
    }

    /**
     * 检查当前的统一社会信用代码与签订协议的统一社会信用代码是否一致
     *
     * @param customerid
     * @param organizationid
     * @param creditCode
     * @return
     */
    @Override
    public RestResponse<Void> checkCreditCodeChage(Long customerid, Long organizationid, String creditCode) {
        // Long ids are turned into strings or null, so queryRegiAccForSwitch throws when both are
        // null; creditCode must be non-null because equals is called on it.
        SettlementAccountRegisterRespDto registerRespDto = queryRegiAccForSwitch(customerid == null ? null : customerid.toString(), organizationid == null ? null : organizationid.toString()).getData();
        // Changing the code is blocked only when a registration exists, its code differs, and the
        // org is a dealer or a non-personal retailer, e.g. dealer registered with X and new code Y
        // throws, while X passes.
        if (registerRespDto != null && registerRespDto.getId() != null && !creditCode.equals(registerRespDto.getOrganizationCreditCode())
                && (registerRespDto.getOrganizationType().equals(CustomerTypeEnum.DEALER.getCode()) || (registerRespDto.getOrganizationType().equals(CustomerTypeEnum.RETAILER.getCode()) && !CiticUserTypeEnum.PERSONAL.getKey().equals(registerRespDto.getRegisterType().toString())))) {
            throw new BizException("旧统一信用代码已申请钱包账户，不允许修改社会信用代码。若需变更社会信用代码，请注销钱包");
        }
        return new RestResponse<>();
    }

    /**
     * Reads the first page of up to 1000 org infos for the current user and requires orgid among
     * them, e.g. orgs 3 and 7 pass for 7 but throw for 8.
     */
    private void validPolicy(Long orgid) {
        RestResponse<PageInfo<OrgInfoDto>> restResponse = iCustomerExtQueryApi.queryOrgInfoPageByUserId(null, null, 1, 1000);
        PageInfo<OrgInfoDto> pageInfo = RestResponseHelper.extractData(restResponse);
        boolean isExist = false;
        if (pageInfo.getSize() > 0) {
            for (OrgInfoDto orgDto : pageInfo.getList()) {
                if (orgDto.getOrgInfoId().compareTo(orgid) == 0) {
                    isExist = true;
                }
            }
        }
        if (pageInfo.getSize() == 0 || !isExist) {
            throw new BizException("非组织对应用户，无结算账户相关权限");
        }

    }

    /**
     * Pass-through to the root-account query by type code.
     */
    @Override
    public RestResponse<SettlementRootAccountRespDto> queryRootAccount(String typeCode) {
        return rootAccountQueryApi.queryRootAccount(typeCode);
    }

    /**
     * 注销对象钱包账户
     *
     * @param logoutReqDto
     * @return
     */
    @Override
    public RestResponse<Void> logoutSettlementAccount(SettlementAccountLogoutReqDto logoutReqDto) {
        // Pass-through to the remote logout with no local checks.
        return iSettlementAccountRegisterRelationApi.logoutSettlementAccount(logoutReqDto);
    }

    @Override
    public RestResponse<SettlementAccountRegisterRespDto> queryById(Long id) {
        // Pass-through to the remote read by id, without the protocol or org enrichment done in
        // queryByRelationId.
        return iSettlementAccountRegisterRelationQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<SettlementAccountRegisterRespDto>> querySettAccoList(String customerid, String organizationid) {
        SettlementAccountRegisterReqDto sReqDto = new SettlementAccountRegisterReqDto();
        CustomerExtDetailRespDto cusDto = null;
        // Customer id wins over org id; the org path first resolves the customer id and then reads
        // the detailed record, and both empty is refused.
        if (StringUtils.isNotEmpty(customerid)) {
            RestResponse<CustomerExtDetailRespDto> customerExtDetailResp = iCustomerExtQueryApi.queryById(Long.valueOf(customerid));
            cusDto = RestResponseHelper.extractData(customerExtDetailResp);
        } else if (StringUtils.isNotEmpty(organizationid)) {
            CustomerRespDto oneDto = RestResponseHelper.extractData(iCustomerExtQueryApi.queryOneByOrgId(Long.valueOf(organizationid)));
            RestResponse<CustomerExtDetailRespDto> customerExtDetailResp = iCustomerExtQueryApi.queryById(oneDto.getId());
            cusDto = RestResponseHelper.extractData(customerExtDetailResp);
        } else {
            throw new BizException("id不能为空");
        }
        // When the customer lookup yields nothing, the request goes out with no organization
        // fields set.
        if (ObjectUtils.isNotEmpty(cusDto)) {
            if (cusDto == null) {
                throw new BizException("客户信息为空");
            }
            sReqDto.setOrganizationId(cusDto.getOrgInfoId());
            sReqDto.setOrganizationType(cusDto.getType());
            // Same dealer rule as the single lookup: company info with an org code is required,
            // then the credit code is added.
            if (SettleAccOrgTypeEnum.DEALER.getCode().equals(cusDto.getType())) {
                if (cusDto.getCompanyInfoDto() == null || cusDto.getCompanyInfoDto().getOrgCode() == null) {
                    throw new BizException("组织公司信息为空，请经销商维护客户档案信息后再申请进件");
                }
                sReqDto.setOrganizationCreditCode(cusDto.getCompanyInfoDto().getCreditCode());
            }
        }
        return iSettlementAccountRegisterRelationQueryApi.querySettAccoList(sReqDto);
    }
}
