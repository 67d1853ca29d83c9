/*
 * Syncs an SAP finance organization into two stores: a cost-organization record and an
 * organization record. handle reads "orgCode" and "orgName" from the top level of the message and
 * calls addCostOrg, then addSalesOrg. Each looks up its store by code first and creates a record
 * only when none is found, so a repeated message for the same code reuses the existing ids. New
 * organizations are placed under a fixed parent id, with tenant and instance taken from the
 * injected RequestBaseData. handle discards the ids both steps return.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.IEasCostOrgApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCostOrgRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEasCostOrgQueryApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 【sap财务组织数据同步】
 *
 */
@Service
public class SapCenterHandleCostOrgServiceImpl implements ISapCenterHandleService {
    private static final Logger logger = LoggerFactory.getLogger(SapCenterHandleCostOrgServiceImpl.class);

    @Resource
    private IEasCostOrgQueryApi easCostOrgQueryApi;

    @Resource
    private IEasCostOrgApi easCostOrgApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IOrganizationExtApi organizationExtApi;

    @Resource
    private RequestBaseData requestBaseData;

    /**
     * Parent id given to every organization created here; the customer handler uses the same
     * value.
     */
    private static final Long DEFAULT_ORG_PARENT_ID = 1252411810853067012L;


    /**
     * Returns the COSTORG value of SapModelTypeEnum as the model type key of this handler.
     */
    @Override
    public String getModelType() {
        return SapModelTypeEnum.COSTORG.getValue();
    }

    @Override
    public void handle(Map<String, Object> reqDto) {
        logger.info("财务组织同步开始：{}", JSON.toJSONString(reqDto));
        //获取组织编码 和 组织名称
        String orgCode = (String) reqDto.get("orgCode");
        String orgName = (String) reqDto.get("orgName");
        //存储财务组织
        addCostOrg(orgCode, orgName);

        // Runs only after addCostOrg returns, so an exception there leaves the organization
        // uncreated.
        addSalesOrg(orgCode, orgName);
    }

    /**
     * 存储财务组织
     */
    private long addCostOrg(String orgCode, String orgName) {
        logger.info("addCostOrg {} {}", orgCode, orgName);
        List<String> codes = new ArrayList<>();
        codes.add(orgCode);
        List<EasCostOrgRespDto> list = RestResponseHelper.extractData(easCostOrgQueryApi.queryListCodes(codes));
        if (list != null && !list.isEmpty()) {
            return list.get(0).getId();
        }
        EasCostOrgReqDto costOrgReqDto = new EasCostOrgReqDto();
        costOrgReqDto.setEasId(orgCode);
        costOrgReqDto.setEasOrgCode(orgCode);
        costOrgReqDto.setOrgName(orgName);
        costOrgReqDto.setOrgType("公司");
        costOrgReqDto.setCostCenter("1");
        costOrgReqDto.setOrgStatus("0");
        return RestResponseHelper.extractData(easCostOrgApi.addEasCostOrg(costOrgReqDto));
    }


    /**
     * 存储销售组织
     */
    private Long addSalesOrg(String orgCode, String orgName) {
        logger.info("addSalesOrg {} {}", orgCode, orgName);
        OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
        orgAdvQueryReqDto.setCode(orgCode);
        //查询组织信息
        OrganizationDto organization = RestResponseHelper.extractData(organizationQueryApi.queryOneByOrgCode(null, orgCode));
        if (organization == null) {
            OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
            orgAdvAddReqDto.setCode(orgCode);
            orgAdvAddReqDto.setName(orgName);
            orgAdvAddReqDto.setType("2");
            orgAdvAddReqDto.setTenantId(requestBaseData.getTenantId());
            orgAdvAddReqDto.setInstanceId(requestBaseData.getInstanceId());
            orgAdvAddReqDto.setParentId(DEFAULT_ORG_PARENT_ID);
            // The add response's data is read directly, without RestResponseHelper.
            return organizationExtApi.add(orgAdvAddReqDto).getData().getOrgId();
        }
        return organization.getId();
    }
}
