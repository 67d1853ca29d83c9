/*
 * Turns an SAP customer message into a customer record, an organization named after the customer,
 * a queue message and a customer-tenant relation. handle maps the "HEADER" fields into one
 * CustomerReqDto that all later steps share and fill in. addCustomerOrg runs first so that
 * orgInfoId is set before addCustomer saves the customer, and addSapCustomerOrgRelation runs last.
 * addCustomer updates when a customer with the same code exists and adds otherwise, then publishes
 * the customer on "SAVE_SUPPLIER_TAG". Exceptions from the organization and customer steps reach
 * the caller, while the relation step only logs them.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.IEasCustomerOrgRelationApi;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户数据处理
 * </p>
 *
 */
@Service
public class SapCenterHandleCustomerServiceImpl implements ISapCenterHandleService {

    private static final Logger logger = LoggerFactory.getLogger(SapCenterHandleCustomerServiceImpl.class);


    @Resource
    private ICustomerApi customerApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private RequestBaseData requestBaseData;
    @Resource
    private IOrganizationExtApi organizationExtApi;
    @Value("${level.name}")
    private String level;
    @Value("${customer.orgIdUrl}")
    private String orgIdUrl;

    /**
     * getCustomerLevel returns this level id for any non-blank type other than "1P经销商".
     */
    @Value("${customerLevel.max}")
    private Long customerLevelMax;
    /**
     * getCustomerLevel returns this level id for a blank type or "1P经销商"; the only caller passes
     * null, so every synced customer gets it.
     */
    @Value("${customerLevel.min}")
    private Long customerLevelMin;

    /**
     * Parent id for customer organizations created in addCustomerOrg.
     */
    private static final Long DEFAULT_ORG_PARENT_ID = 1252411810853067012L;
    /**
     * Fixed status and type ids assigned to every customer built from a message.
     */
    private static final Long CUSTOMER_STATUS_ID = 1256288005151458333L;
    private static final Long CUSTOMER_TYPE_ID = 1283393536750893057L;
    @Resource
    private IEasCustomerOrgRelationApi easCustomerOrgRelationApi;

    @Resource
    private ICommonsMqService commonsMqService;

    


    @Override
    public String getModelType() {
        return SapModelTypeEnum.CUSTOMER.getValue();
    }

    @Override
    public void handle(Map<String, Object> reqDto) {
        logger.info("客户数据同步开始：{}", JSON.toJSONString(reqDto));
        // The order matters: the organization step writes orgInfoId into the dto before
        // addCustomer sends it, and addCustomer sets the id before the relation step.
        CustomerReqDto customerReqDto = toPcpCustomerData(reqDto);
        addCustomerOrg(customerReqDto);
        addCustomer(customerReqDto);
        addSapCustomerOrgRelation(customerReqDto);
    }

    private CustomerReqDto toPcpCustomerData(Map<String, Object> reqDto) {
        // JSON.toJSON turns the Map into a JSONObject; a message without "HEADER" gives null here,
        // and the first getString below throws NullPointerException.
        JSONObject data = (JSONObject) JSON.toJSON(reqDto);
        JSONObject customerData = data.getJSONObject("HEADER");
        CustomerReqDto customerReqDto = new CustomerReqDto();
        customerReqDto.setCode(customerData.getString("PARTNER"));//客户标识
        customerReqDto.setName(customerData.getString("NAME_ORG1"));//客户名称
        customerReqDto.setAliasname(customerData.getString("BU_SORT1"));//客户别名
        customerReqDto.setOldCode(customerData.getString("BU_SORT2"));//旧客户号
        // The SAP partner number is reused as the EAS code and third-party id; addCustomer checks
        // existence by the third-party id.
        customerReqDto.setEasCode(customerReqDto.getCode());//外部同步eas编码
        customerReqDto.setThirdPartyId(customerReqDto.getCode());//客户标识
        // addSapCustomerOrgRelation sends this value as the tenant code.
        customerReqDto.setThirdParentPartyId("CN01");//有用，在关系表用
        customerReqDto.setType(2);
        customerReqDto.setCustomerTypeId(CUSTOMER_TYPE_ID);//客户类型
        // A null type makes getCustomerLevel return customerLevelMin.
        customerReqDto.setLevelId(getCustomerLevel(null));//客户级别
        customerReqDto.setStatusId(CUSTOMER_STATUS_ID);//客户状态
        customerReqDto.setTenantId(requestBaseData.getTenantId());
        customerReqDto.setInstanceId(requestBaseData.getInstanceId());
        return customerReqDto;
    }


    private void addCustomer(CustomerReqDto customerReqDto) {
        logger.info("addCustomer：{}", JSONObject.toJSONString(customerReqDto));
        // The code is wrapped in a one-element list, so at most the customer with that code is
        // expected back.
        RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryCustomerListByCodes(Lists.newArrayList(customerReqDto.getThirdPartyId()));
        logger.info("查询客户是否存在：{}", JSONObject.toJSONString(restResponse));
        WmsCustomerReqDto wmsCustomerReqDto = new WmsCustomerReqDto();
        // A null or empty data list both count as "not found" and lead to an insert.
        if (ObjectUtil.isNotEmpty(restResponse.getData())) {
            List<CustomerRespDto> customerRespDtos = restResponse.getData();
            logger.info("查询客户信息不为空，更新客户信息！");
            // The first match's id turns the call into an update of that customer.
            customerReqDto.setId(customerRespDtos.get(0).getId());
            customerReqDto.setUpdatePerson("SAP");
            // The update response is logged and checked; a failed update stops before the queue
            // message below.
            RestResponse<Void> customerRespone = customerApi.update(customerReqDto);
            logger.info("修改客户：{}", JSONObject.toJSONString(customerRespone));
            RestResponseHelper.extractData(customerRespone);
            CubeBeanUtils.copyProperties(wmsCustomerReqDto, customerReqDto);
        } else {
            customerReqDto.setAuditStatus("AUDIT_PASS");
            customerReqDto.setCreatePerson("SAP");
            customerReqDto.setUpdatePerson("SAP");
            RestResponse<Long> customerRespone = customerApi.add(customerReqDto);
            logger.info("新增客户：{}", JSONObject.toJSONString(customerRespone));
            // The id from the add response is stored on the shared dto so that later steps see the
            // new customer.
            customerReqDto.setId(RestResponseHelper.extractData(customerRespone));
            CubeBeanUtils.copyProperties(wmsCustomerReqDto, customerReqDto);
            // For a new customer the queued payload has its id cleared after the copy, while the
            // update branch keeps the existing id in it.
            wmsCustomerReqDto.setId(null);
        }
        // One message is sent in either branch, after the customer write has returned.
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSONObject.toJSON(wmsCustomerReqDto));
        commonsMqService.sendSingleMessage("SAVE_SUPPLIER_TAG", messageVo);
    }

    /**
     * 存储sap租户和客户的关系
     */
    private void addSapCustomerOrgRelation(CustomerReqDto customerReqDto) {
        try {
            logger.info("addSapCustomerOrgRelation：{}", JSON.toJSONString(customerReqDto));
            List<EasCustomerOrgRelationReqDto> list = new ArrayList<>();
            EasCustomerOrgRelationReqDto dto = new EasCustomerOrgRelationReqDto();
            dto.setCustomerCode(customerReqDto.getCode());
            dto.setTenantCode(customerReqDto.getThirdParentPartyId());
            list.add(dto);
            easCustomerOrgRelationApi.syncEasCustomerOrgRelation(list);
        } catch (Exception e) {
            logger.info("记录关系异常：{}", e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 存储客户组织
     */
    private void addCustomerOrg(CustomerReqDto customerReqDto) {
        String orgCode = customerReqDto.getCode();
        String orgName = customerReqDto.getName();
        logger.info("addCustomerOrg {} {}", orgCode, orgName);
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
            // The add response's data is read directly; its orgId becomes the customer's
            // organization.
            Long orgId = organizationExtApi.add(orgAdvAddReqDto).getData().getOrgId();
            customerReqDto.setOrgInfoId(orgId);
        } else {
            customerReqDto.setOrgInfoId(organization.getId());
        }
    }

    /**
     * 根据客户类型判断客户级别
     */
    private Long getCustomerLevel(String type) {
        if (StringUtils.isBlank(type)) {
            return customerLevelMin;
        }
        switch (type) {
            case "1P经销商":
                return customerLevelMin;
            case "租户":
                return customerLevelMax;
            default:
                return customerLevelMax;
        }
    }


}
