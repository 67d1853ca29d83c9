/*
 * Syncs one SAP customer record into the customer and organization centers. handle turns the
 * request map's HEADER object into a CustomerReqDto, then works through three steps in order: it
 * makes sure an organization with the customer's code exists, it adds or updates the customer by
 * that code and publishes the saved data on the SAVE_SUPPLIER_TAG topic, and it records a
 * customer-tenant relation. All three steps share the one DTO, and addCustomer sets its id. Only
 * the relation step catches its own exceptions.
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
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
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

@Service
public class CenterHandleSapCustomerServiceImpl implements ISapCenterHandleService {

    private static final Logger logger = LoggerFactory.getLogger(CenterHandleSapCustomerServiceImpl.class);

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

    /**
     * Injected from configuration. level and orgIdUrl are not read by any method here, while
     * customerLevelMax and customerLevelMin are the two results getCustomerLevel can return.
     */
    @Value("${level.name}")
    private String level;
    @Value("${customer.orgIdUrl}")
    private String orgIdUrl;
    @Value("${customerLevel.max}")
    private Long customerLevelMax;
    @Value("${customerLevel.min}")
    private Long customerLevelMin;

    /**
     * Fixed ids. The first is the parent of every organization that addCustomerOrg creates, and
     * the other two are set as the status and type of every synced customer.
     */
    private static final Long DEFAULT_ORG_PARENT_ID= 1252411810853067012L;
    private static final Long CUSTOMER_STATUS_ID=1256288005151458333L;
    private static final Long CUSTOMER_TYPE_ID=1283393536750893057L;
    @Resource
    private IEasCustomerOrgRelationApi easCustomerOrgRelationApi;
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public String getModelType() {
        // Ties this handler to the CUSTOMER model type of SapModelTypeEnum.
        return SapModelTypeEnum.CUSTOMER.getValue();
    }

    @Override
    public void handle(Map<String, Object> reqDto) {
        logger.info("客户数据同步开始----->>");
        // The organization step runs before the customer is saved. The relation step runs last and
        // reads the code and the thirdParentPartyId from the same DTO.
        com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto customerReqDto = toPcpCustomerData(reqDto);

        //1、处理组织信息
        addCustomerOrg(customerReqDto.getCode(), customerReqDto.getName());
        //2、新增客户信息
        addCustomer(customerReqDto);
        //3、eas客户租户关系同步
        addSapCustomerOrgRelation(customerReqDto);
    }

    private com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto toPcpCustomerData(Map<String, Object> reqDto){
        // The map must carry a HEADER object. PARTNER becomes the customer code, NAME_ORG1 the
        // name and BU_SORT1 the alias.
        JSONObject data = (JSONObject) JSON.toJSON(reqDto);
        JSONObject customerData = data.getJSONObject("HEADER");

        CustomerReqDto customerReqDto = new CustomerReqDto();
        customerReqDto.setCode(customerData.getString("PARTNER"));
        customerReqDto.setName(customerData.getString("NAME_ORG1"));//NAME_ORG1为客户全称
        customerReqDto.setAliasname(customerData.getString("BU_SORT1"));
        //设置租户-客户关系同步相关
        customerReqDto.setEasCode(customerReqDto.getCode());
        customerReqDto.setThirdPartyId(customerReqDto.getCode());

        customerReqDto.setThirdParentPartyId("CN01");//写死固定常量CN01
        customerReqDto.setType(2);//1-内部  2-外部
        customerReqDto.setCustomerTypeId(CUSTOMER_TYPE_ID);//客户类型id
        // A null type takes the blank branch of getCustomerLevel, so every synced customer gets
        // customerLevelMin. For example, with customerLevel.min=3, levelId is 3.
        customerReqDto.setLevelId(getCustomerLevel(null));
        customerReqDto.setStatusId(CUSTOMER_STATUS_ID);//客户状态id
        // The tenant and instance come from the injected RequestBaseData, not from the SAP
        // payload.
        customerReqDto.setTenantId(requestBaseData.getTenantId());
        customerReqDto.setInstanceId(requestBaseData.getInstanceId());
        return customerReqDto;
    }

    /**
     * 新增并校验客户信息
     *
     * @param customerReqDto
     */
    private void addCustomer(com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto customerReqDto) {
        logger.info("addCustomer：{}", JSONObject.toJSONString(customerReqDto));
        // Looks the customer up by the SAP partner code. A non-empty result switches the method to
        // an update, and an empty one to an add.
        RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryCustomerListByCodes(Lists.newArrayList(customerReqDto.getThirdPartyId()));
        logger.info("查询客户是否存在：{}", JSONObject.toJSONString(restResponse));
        WmsCustomerReqDto wmsCustomerReqDto = new WmsCustomerReqDto();
        if (ObjectUtil.isNotEmpty(restResponse.getData())) {
            List<CustomerRespDto> customerRespDtos = restResponse.getData();
            logger.info("查询客户信息不为空，更新客户信息！");
            //修改
            customerReqDto.setId(customerRespDtos.get(0).getId());
            customerReqDto.setUpdatePerson("SAP");
            RestResponse<Void> customerRespone = customerApi.update(customerReqDto);
            logger.info("修改客户：{}", JSONObject.toJSONString(customerRespone));
            RestResponseHelper.extractData(customerRespone);
            CubeBeanUtils.copyProperties(wmsCustomerReqDto, customerReqDto);
        } else {
            //新增
            customerReqDto.setAuditStatus("AUDIT_PASS");
            customerReqDto.setCreatePerson("SAP");
            customerReqDto.setUpdatePerson("SAP");
            RestResponse<Long> customerRespone = customerApi.add(customerReqDto);
            logger.info("新增客户：{}", JSONObject.toJSONString(customerRespone));
            // The id returned by the add call is stored on the DTO before it is copied for the
            // message.
            customerReqDto.setId(RestResponseHelper.extractData(customerRespone));
            CubeBeanUtils.copyProperties(wmsCustomerReqDto, customerReqDto);
            // The add branch clears the message DTO's id after the copy, while the update branch
            // leaves it as copied.
            wmsCustomerReqDto.setId(null);
        }
        // The message is sent in both branches, and only after the save call has returned.
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSONObject.toJSON(wmsCustomerReqDto));
        commonsMqService.sendSingleMessage("SAVE_SUPPLIER_TAG",messageVo);
    }

    /**
     * eas租户-客户关系同步
     * @param customerReqDto
     */
    private void addSapCustomerOrgRelation(CustomerReqDto customerReqDto){
        // Any exception here is logged and swallowed, so a failed relation write does not fail
        // handle after the customer is already saved.
        try {
            logger.info("记录EAS客户租户关系数据：{}", JSON.toJSONString(customerReqDto));
            List<EasCustomerOrgRelationReqDto> list=new ArrayList<>();
            EasCustomerOrgRelationReqDto dto=new EasCustomerOrgRelationReqDto();
            dto.setCustomerCode(customerReqDto.getCode());
            // The tenant code is the constant CN01 that toPcpCustomerData puts in
            // thirdParentPartyId, so every relation links the customer code to that tenant.
            dto.setTenantCode(customerReqDto.getThirdParentPartyId());
            list.add(dto);
            easCustomerOrgRelationApi.syncEasCustomerOrgRelation(list);
        } catch (Exception e) {
            logger.info("记录关系异常：{}",e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 处理组织机构
     *
     * @param orgCode
     * @param orgName
     * @return
     */
    private Long addCustomerOrg(String orgCode, String orgName) {
        OrgAdvQueryReqDto orgAdvQueryReqDto = new OrgAdvQueryReqDto();
        orgAdvQueryReqDto.setCode(orgCode);
        // Queries by organization code. If an organization already exists, its id is returned at
        // once, so repeated syncs of the same customer do not create a second organization.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null, orgCode);
        logger.info("查询租户信息 {}",JSONObject.toJSONString(organizationDtoRestResponse));
        if (organizationDtoRestResponse.getData() != null) {
            return organizationDtoRestResponse.getData().getId();
        }
        //新增
        OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
        orgAdvAddReqDto.setCode(orgCode);
        orgAdvAddReqDto.setName(orgName);
        orgAdvAddReqDto.setType("2");
        orgAdvAddReqDto.setTenantId(requestBaseData.getTenantId());
        orgAdvAddReqDto.setInstanceId(requestBaseData.getInstanceId());
        // A new organization takes the current tenant and instance from RequestBaseData and hangs
        // under the fixed DEFAULT_ORG_PARENT_ID.
        orgAdvAddReqDto.setParentId(DEFAULT_ORG_PARENT_ID);
        RestResponse<OrgAdvOpRespDto> dto = organizationExtApi.add(orgAdvAddReqDto);
        return dto.getData().getOrgId();
    }
    
    /**
     * A blank or null type and "1P经销商" give customerLevelMin, while "租户" and every other value
     * give customerLevelMax. For example, "租户" returns max, and both null and "" return min.
     */
    private Long getCustomerLevel(String type){
        if(StringUtils.isBlank(type)){
            return customerLevelMin;
        }
        switch (type){
            case "1P经销商":
                return customerLevelMin;
            case "租户":
                return customerLevelMax;
            default:
                return customerLevelMax;
        }
    }

}
