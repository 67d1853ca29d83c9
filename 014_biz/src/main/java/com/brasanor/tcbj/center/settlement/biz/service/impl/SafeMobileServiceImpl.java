/*
 * Manages an organization's safe-mobile record and gates its creation or change on two checks.
 * First, the submitted ID card number must match the legal representative's card number that the
 * organization query service returns for the org. Second, the SMS code must pass the verify-code
 * service. getOrgInfo is the shared path to that organization data and fails unless the response
 * and both nested DTOs are present. Reads by org id also take the card code from that organization
 * data. The remaining update, delete and page methods pass straight to the DAS without those
 * checks.
 */
package com.brasanor.tcbj.center.settlement.biz.service.impl;

import com.alibaba.druid.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.request.SafeMobileReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.SafeMobileRespDto;
import com.brasanor.tcbj.center.settlement.api.exception.AssertUtils;
import com.brasanor.tcbj.center.settlement.api.exception.SettlementExceptionCode;
import com.brasanor.tcbj.center.settlement.biz.service.ISafeMobileService;
import com.brasanor.tcbj.center.settlement.dao.das.SafeMobileDas;
import com.brasanor.tcbj.center.settlement.dao.eo.SafeMobileEo;
import com.brasanor.yundt.cube.center.identity.api.v3.IVerifyCodeApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SafeMobileServiceImpl implements ISafeMobileService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Passed as the type argument to checkVerifyCode.
     */
    private static final Integer MOBILE_VERIFY_TYPE = 2;

    @Resource
    private SafeMobileDas safeMobileDas;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IVerifyCodeApi verifyCodeApi;

    /**
     * 1、校验身份证号和机构实名认证身份证号是否一致
     * 2、校验短信验证码
     */
    @Override
    public Long addOrModifySafeMobile(SafeMobileReqDto addReqDto) {

        // All four inputs are checked before any remote call is made.
        AssertUtils.notNull(addReqDto.getOrgId(), "组织id不能为空");
        AssertUtils.notNull(addReqDto.getCardCode(), "cardCode不能为空");
        AssertUtils.notNull(addReqDto.getMobileCode(), "mobileCode不能为空");
        AssertUtils.notNull(addReqDto.getUniqueId(), "uniqueId验证码后台生成时返回的唯一标识不能为空");

        // 调user-center接口查询orgId对应的机构信息
        OrgAndOrgInfoRespDto orgInfo = getOrgInfo(addReqDto.getOrgId());

        // 校验身份证号
        if (!StringUtils.equals(addReqDto.getCardCode(), orgInfo.getOrganizationInfoDto().getLegalCardNum())) {
            // Reached on a card mismatch before the SMS code is checked, so this failure never
            // calls the verify-code service.
            logger.info("【安全手机】身份证号有误：输入的手机号为：{}，档案中的法人手机号为：{}", addReqDto.getCardCode(), orgInfo.getOrganizationInfoDto().getLegalCardNum());
            throw SettlementExceptionCode.CARDCODE_ERROR.getException();
        }

        // 校验短信验证码
        RestResponse<Boolean> restResponse = verifyCodeApi.checkVerifyCode(addReqDto.getMobileCode(), addReqDto.getUniqueId(), MOBILE_VERIFY_TYPE);
        // extractData unwraps the service's response; a false result throws MOBIL_NOT_EXIT, and
        // nothing is written.
        Boolean verifyResult = RestResponseHelper.extractData(restResponse);
        if (!verifyResult) {
            throw SettlementExceptionCode.MOBIL_NOT_EXIT.getException();
        }

        SafeMobileEo safeMobileEo = new SafeMobileEo();
        DtoHelper.dto2Eo(addReqDto, safeMobileEo);
        // A null id means create. orgInfoId comes from the org data, not the request, so the new
        // row is tied to the org's info record.
        if (addReqDto.getId() == null) {
            safeMobileEo.setOrgInfoId(orgInfo.getOrganizationInfoDto().getId());
            this.safeMobileDas.insert(safeMobileEo);
        } else {
            // The lookup matches both id and orgId, so an id that belongs to another org fails the
            // assertion instead of being updated.
            SafeMobileEo queryEo = new SafeMobileEo();
            queryEo.setId(addReqDto.getId());
            queryEo.setOrgId(addReqDto.getOrgId());
            SafeMobileEo existEo = this.safeMobileDas.selectOne(queryEo);
            AssertUtils.notNull(existEo, String.format("安全手机记录不存在，id=%s，orgId=%s", addReqDto.getId(), addReqDto.getOrgId()));
            this.safeMobileDas.updateSelective(safeMobileEo);
        }
        // On insert this is the id the DAS left on the entity; on update it is whatever id dto2Eo
        // copied from the request.
        return safeMobileEo.getId();
    }

    /**
     * Fetches organization and organization-info data for orgId and asserts that the result and
     * both nested DTOs are non-null. Callers can therefore dereference getOrganizationInfoDto()
     * without further checks.
     */
    private OrgAndOrgInfoRespDto getOrgInfo(Long orgId) {
        RestResponse<OrgAndOrgInfoRespDto> orgInfoRespDtoRestResp = organizationQueryApi.queryOrgAndOrgInfo(orgId);
        OrgAndOrgInfoRespDto orgInfoRespDto = RestResponseHelper.extractData(orgInfoRespDtoRestResp);
        AssertUtils.notNull(orgInfoRespDto, String.format("组织信息表不存在，orgId=%s", orgId));
        AssertUtils.notNull(orgInfoRespDto.getOrganizationInfoDto(), String.format("组织信息(OrganizationInfoDto)表不存在，orgId=%s", orgId));
        AssertUtils.notNull(orgInfoRespDto.getOrganizationDto(), String.format("组织信息(OrganizationDto)表不存在，orgId=%s", orgId));

        return orgInfoRespDto;
    }

    /**
     * Writes the request straight through updateSelective, with none of the card, SMS or ownership
     * checks of addOrModifySafeMobile.
     */
    @Override
    public void modifyStSafeMobile(SafeMobileReqDto modifyReqDto) {
        SafeMobileEo safeMobileEo = new SafeMobileEo();
        DtoHelper.dto2Eo(modifyReqDto, safeMobileEo);
        this.safeMobileDas.updateSelective(safeMobileEo);
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeStSafeMobile(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            safeMobileDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * The argument is an org id, not a record id. The record is found by that org id together with
     * the org-info id from getOrgInfo, and the card code in the result is taken from the org data
     * rather than from the stored row.
     */
    @Override
    public SafeMobileRespDto queryById(Long orgId) {
        AssertUtils.notNull(orgId, "组织id不能为空！");

        OrgAndOrgInfoRespDto orgInfo = getOrgInfo(orgId);

        SafeMobileEo queryEo = new SafeMobileEo();
        queryEo.setOrgInfoId(orgInfo.getOrganizationInfoDto().getId());
        queryEo.setOrgId(orgId);
        SafeMobileEo safeMobileEo = this.safeMobileDas.selectOne(queryEo);
        SafeMobileRespDto safeMobileRespDto = new SafeMobileRespDto();
        DtoHelper.eo2Dto(safeMobileEo, safeMobileRespDto);

        // orgInfo中取值
        safeMobileRespDto.setCardCode(orgInfo.getOrganizationInfoDto().getLegalCardNum());

        return safeMobileRespDto;
    }

    @Override
    public PageInfo<SafeMobileRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        SafeMobileReqDto safeMobileReqDto = JSON.parseObject(filter, SafeMobileReqDto.class);

        SafeMobileEo safeMobileEo = new SafeMobileEo();
        DtoHelper.dto2Eo(safeMobileReqDto, safeMobileEo);
        // Unlike queryById, the page query filters only on the parsed JSON fields and does not
        // replace cardCode with organization data.
        PageInfo<SafeMobileEo> eoPageInfo = this.safeMobileDas.selectPage(safeMobileEo, pageNum, pageSize);
        PageInfo<SafeMobileRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<SafeMobileRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, SafeMobileRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
