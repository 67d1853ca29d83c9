/*
 * Synchronizes account records, received as a JSON array of string maps, into the user,
 * organization, employee and customer services, and returns one success or failure result per
 * record. For each record that carries a user id, handle first creates or updates the login
 * account, then finds or creates the owning organization, saves the employee, links the user to
 * that organization, and removes the link again once the end date has passed. The record map is
 * shared state along this path: getCustomerId writes the customer code into it, and
 * handleSynEmployee reads that code back later. User-service calls briefly switch the instance id
 * attached to ServiceContext and restore it in finally blocks.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.EmployeeStatusEnum;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.enums.AccountColumnEnum;
import com.brasanor.tcbj.app.open.biz.enums.CustomerMaterialRelEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.Base64;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.identity.api.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.user.api.IEmployeeExpandApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述：账户信息处理
 */
@Service("centerHandleEmployeeNewImpl")
public class CenterHandleEmployeeNewImpl implements ICenterHandleService {
    private static Logger logger = LoggerFactory.getLogger(CenterHandleEmployeeNewImpl.class);

    @Autowired
    private IEmployeeQueryApi employeeQueryApi;
    @Autowired
    private IUserApi userApi;
    @Autowired
    private IUserQueryApi userQueryApi;
    @Autowired
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Autowired
    private IOrganizationApi organizationApi;
    @Autowired
    private ICustomerQueryApi customerQueryApi;
    @Autowired
    private IUserLoginConfigApi userLoginConfigApi;
    @Autowired
    private ISecurityApi securityApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private ICustomerApi customerApi;
    /**
     * Holds the COMMON hash whose USER_ADMIN_KEY entry lists admin user ids; cacheMaintain is the
     * only writer here.
     */
    @Autowired
    private ICacheService cacheService;
    @Autowired
    private IEmployeeExpandApi employeeExpandApi;

    @Override
    public String getModelType() {
        // Names OP_EMPLOYEE as the data model this handler processes.
        return ModelCodeEnum.OP_EMPLOYEE.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("账户数据同步开始:{}", JSONObject.toJSONString(modelInfoReqDto));
        // Each array element becomes a map keyed by AccountColumnEnum names, and the rest of the
        // class reads its values as strings.
        List<Map> list = JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        for (Map<String, String> map : list) {
            // Each record gets its own try, so an exception from any service call becomes a
            // FAILURE entry carrying the exception message, and the loop goes on with the next
            // record.
            try {
                //处理用户账号
                Long userId = 0L;
                // A record without USER_ID writes nothing, but it still falls through to the
                // SUCCESS entry below.
                if(StringUtils.isNotEmpty(map.get(AccountColumnEnum.USER_ID.name()))){
                    // The account must be handled first, because its id is used to own a newly
                    // created organization, to tie the employee to the user, and to build the
                    // user-organization relation.
                    userId = handleAccount(map);
                    //处理组织信息
                    Long orgId = handleOrg(map,userId);
                    if(ObjectUtil.isEmpty(orgId)){
                        logger.info("组织信息为空");
                        // The task id is CIDP_TASK_UUID when present, otherwise a generated code,
                        // so every result still has an id. The account has already been written at
                        // this point; the failure only reports that no organization was found.
                        responseList.add(dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()) == null ? RandomCodeUtil.generateTextCode(10, 0) : map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),
                                DataDistributeRespEnum.FAILURE.getCode(), "组织信息为空"));
                        continue;
                    }
                    // The returned employee id is not checked, so a failed batch save does not
                    // stop the relation from being added.
                    handleSynEmployee(map,userId , orgId);
                    List<Long> orgIds = new ArrayList<>();
                    orgIds.add(orgId);

                    //账户与租户关系同步
                    UserOrgRelationReqDto userOrgRelationReqDto = new UserOrgRelationReqDto();
                    userOrgRelationReqDto.setUserId(userId);
                    userOrgRelationReqDto.setOrgIds(orgIds);
                    userOrgRelationReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
                    userOrgRelationReqDto.setTenantId(CommonConstant.TENANT_ID);

                    // The relation is added before the end-date check. An expired account
                    // therefore gets the link added and then removed with the same request in the
                    // same pass, and ends with no relation.
                    organizationApi.addUserOrgRelation(userOrgRelationReqDto);

                    logger.info("账户与租户的关系:orgId={}, {}",orgId, JSONObject.toJSONString(userOrgRelationReqDto));

                    //账号结束时间 < 今天 删除用户组织关系
                    if(StringUtils.isNotEmpty(map.get(AccountColumnEnum.ENDDATE.name()))){
                        // Every ".0" is stripped before parsing, so a value such as 2020-05-01.0
                        // becomes 2020-05-01 and fits the yyyy-MM-dd pattern.
                        String dateStr = String.valueOf(map.get(AccountColumnEnum.ENDDATE.name())).replace(".0", "");
                        Date date = DateUtil.parseDate(dateStr, "yyyy-MM-dd");
                        // The parsed date is midnight at the start of the end day and is compared
                        // with the current instant. For an end date of 2024-06-10, a run at 09:00
                        // that day counts as expired and deletes the relation.
                        if(date.before(new Date())){
                            organizationApi.deleteUserOrgRelation(userOrgRelationReqDto);
                        }
                    }

                }
                responseList.add(dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()) == null ? RandomCodeUtil.generateTextCode(10, 0) : map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),
                        DataDistributeRespEnum.SUCCESS.getCode(), DataDistributeRespEnum.SUCCESS.getValue()));
            } catch (Exception e) {
                // The record map and the exception are logged together, so a failing input can be
                // traced from the log.
                logger.info("账户数据处理异常:{}  [{}]", map, e);
                responseList.add(dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()) == null ? RandomCodeUtil.generateTextCode(10, 0) : map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),
                        DataDistributeRespEnum.FAILURE.getCode(), e.getMessage()));
            }
        }
        logger.info("账户数据同步结束:{}", JSONObject.toJSONString(responseList));
        return responseList;
    }


    /**
     * Reads ENDDATE as epoch milliseconds, not as a yyyy-MM-dd date. It returns 1 when that
     * instant is later than now and 0 otherwise. Any parse error yields 1, so a value like
     * 2024-01-01, which Long.parseLong rejects, also gives 1.
     */
    private Integer getSalesmanStatus(Map<String, String> map) {
        try {
            return Optional.ofNullable(String.valueOf(map.get(AccountColumnEnum.ENDDATE.name()))).map(str -> str.replace(".0", "")).map(time -> {
                return new Date(Long.parseLong(time)).after(new Date()) ? 1 : 0;
            }).orElse(1);

        } catch (Exception e) {
            logger.error("时间转换失败:{}", e.getMessage());
            return 1;
        }
    }


    /**
     * 获取员工组织id
     *
     * @param map
     * @return
     */
    private Long getEmployeeOrgId(Map<String, String> map) {
        // External person types resolve through the customer matched by PARTNER_ID. All other
        // types resolve to the organization whose code equals PARTNER_ID.
        String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
        // 小B
        if (CommonConstant.EMPLOYEE_EXTERNAL.equals(personType.toUpperCase())) {
            return getCustomerId(map);
        }

        // 大B
        Long organizationId = getOrgId(map.get(AccountColumnEnum.PARTNER_ID.name()));
        // A null value here means no organization has that code.
        logger.info("大B账户对应的租户: {}",organizationId);
        return organizationId;

    }

    /**
     * Looks up customers whose third-party id equals PARTNER_ID and uses only the first match. As
     * a side effect it stores that customer's code under CUSTOMER_CODE in the map, which
     * handleSynEmployee later copies onto external employees. It returns the customer's org info
     * id, or null when nothing matches.
     */
    private Long getCustomerId(Map<String, String> map) {
        List<String> list1 = new ArrayList<>();
        list1.add(map.get(AccountColumnEnum.PARTNER_ID.name()));
        RestResponse<List<CustomerRespDto>> response = customerQueryApi.queryByThirdPartyIds(list1);
        logger.info("小B账户对应的客户: {}", JSONObject.toJSONString(response));
        if (!CollectionUtils.isEmpty(response.getData())) {
            map.put(AccountColumnEnum.CUSTOMER_CODE.name(), response.getData().get(0).getCode());
            return response.getData().get(0).getOrgInfoId();
        } else {
            return null;
        }
    }


    /**
     * Builds one per-record result. The type is a DataDistributeRespEnum code and the reason is
     * free text.
     */
    private DataDistributeRespDto dataResp(String taskId, String type, String reason) {
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(taskId);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }

    /**
     * 处理人员信息
     *
     * @param map
     * @param userId
     * @return
     */
    private Long handleEmployee(Map<String, String> map, Long userId) {
        // Finds the employee by EMPNO, falling back to ROW_ID when EMPNO is empty. It modifies the
        // employee when one with an id exists and adds one otherwise, returning the id either way.
        logger.info("处理人员， 返回人员信息 {}", map);
        //先查询是否存在
        String employeeNo = map.get(AccountColumnEnum.EMPNO.name());
        if (StringUtils.isEmpty(employeeNo)) {
            employeeNo = map.get(AccountColumnEnum.ROW_ID.name());
        }
        RestResponse<EmployeeRespDto> employeeResponse = employeeQueryApi.queryByEmployeeNo(employeeNo);
        logger.info("查询人员信息：{}, {}", employeeNo, JSONObject.toJSONString(employeeResponse));
        EmployeeRespDto employeeRespDto = employeeResponse.getData();
        //保存员工信息
        EmployeeExtReqDto employeeExtReqDto = new EmployeeExtReqDto();
        employeeExtReqDto.setType(0);
        employeeExtReqDto.setId(employeeRespDto.getId());
        employeeExtReqDto.setName(map.get(AccountColumnEnum.FULLNAME.name()));
        employeeExtReqDto.setEmployeeNo(employeeNo);
        employeeExtReqDto.setPhoneNum(map.get(AccountColumnEnum.PHONENUMBER.name()));
        employeeExtReqDto.setEmail(map.get(AccountColumnEnum.EMAIL.name()));
        // When no email arrives, it is built from the stored employee's phone number plus a fixed
        // mail domain.
        if (StringUtils.isEmpty(employeeExtReqDto.getEmail()) && StringUtils.isNotEmpty(employeeRespDto.getPhoneNum())) {
            employeeExtReqDto.setEmail(employeeRespDto.getPhoneNum() + "@mail.example");
        }
        employeeExtReqDto.setUserId(userId);
        employeeExtReqDto.setNickName(employeeExtReqDto.getName());
        employeeExtReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
        employeeExtReqDto.setTenantId(CommonConstant.TENANT_ID);

        employeeExtReqDto.setYxyPartnerId(map.get(AccountColumnEnum.PARTNER_ID.name()));
        employeeExtReqDto.setYxyOrgId(map.get(AccountColumnEnum.ORG_ID.name()));
        employeeExtReqDto.setPersonType(map.get(AccountColumnEnum.PERSONTYPE.name()));
        // Date errors are only logged, so the employee is still saved with whatever times and
        // status were set before the failure.
        try {
            if (StringUtils.isNotEmpty(map.get(AccountColumnEnum.STARTDATE.name()))) {
                String dateStr = String.valueOf(map.get(AccountColumnEnum.STARTDATE.name())).replace(".0", "");
                employeeExtReqDto.setStartTime(DateUtil.parseDate(dateStr, "yyyy-MM-dd"));
            }
            if (StringUtils.isNotEmpty(map.get(AccountColumnEnum.ENDDATE.name()))) {
                String dateStr = String.valueOf(map.get(AccountColumnEnum.ENDDATE.name())).replace(".0", "");
                employeeExtReqDto.setEndTime(DateUtil.parseDate(dateStr, "yyyy-MM-dd"));
            } else{
                // A missing end date is replaced by 2199-01-01, so the employee is treated as
                // having no end and counts as enabled.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse("2199-01-01");
                employeeExtReqDto.setEndTime(date);
            }
            // The status is ENABLE while the current time is before the end time, and DISABLE from
            // the end time on.
            if(new Date().before(employeeExtReqDto.getEndTime())) {
                employeeExtReqDto.setStatus(EmployeeStatusEnum.ENABLE.getCode());
            } else {
                employeeExtReqDto.setStatus(EmployeeStatusEnum.DISABLE.getCode());
            }
        } catch (Exception e) {
            logger.info("同步人员账号日期解析错误:{}", e.getMessage());
        }
        logger.info("新增或更新人员信息={}", JSONObject.toJSONString(employeeRespDto));
        if (employeeRespDto != null && employeeRespDto.getId() != null) {
            employeeExtReqDto.setId(employeeRespDto.getId());
            employeeExpandApi.modifyEmployee(CommonConstant.INSTANCE_ID, employeeExtReqDto);
            logger.info("更新人员信息：{}", JSONObject.toJSONString(employeeExtReqDto));
            return employeeRespDto.getId();
        } else {
            RestResponse<Long> response = employeeExpandApi.addEmployee(CommonConstant.INSTANCE_ID, employeeExtReqDto);
            logger.info("新增人员信息, {} , {}", JSONObject.toJSONString(employeeExtReqDto), JSONObject.toJSONString(response));
            return response.getData();
        }
    }

    /**
     * 处理用户账户
     *
     * @param map
     */
    private Long handleAccount(Map<String, String> map) {
        // The account is matched by its login string (ACCOUNT). A hit is updated; a miss leads to
        // creating a new user.
        boolean isUpdate = true;
        String loginStr = map.get(AccountColumnEnum.ACCOUNT.name());
        UserDto userDto = userQueryApi.queryByLoginStr(loginStr, CommonConstant.INSTANCE_ID, "").getData();

        logger.info("查询账号, {}", JSONObject.toJSONString(userDto));
        if (userDto  == null) {
            isUpdate = false;
            userDto = new UserDto();
        }
        //账户信息
        userDto.setUserName(loginStr);
        // The extension field keeps the source system's USER_ID for this account.
        userDto.setExtension(map.get(AccountColumnEnum.USER_ID.name()));
        userDto.setNickName(map.get(AccountColumnEnum.USER_NAME.name()));
        userDto.setValidType(1);
        userDto.setTenantId(CommonConstant.TENANT_ID);
        userDto.setInstanceId(CommonConstant.INSTANCE_ID);
        // The default password is Base64-encoded with any "==" padding removed. Only new accounts
        // keep it, because the update path clears it.
        userDto.setPassword(Base64.encodeString("<DEFAULT_PASSWORD>").replace("==", ""));
        // ROLETYPE SysAdmin maps to user type 11 and everything else to 1. cacheMaintain keys
        // admin caching on the value 11.
        userDto.setUserType(
                "SysAdmin".equals(map.get(AccountColumnEnum.ROLETYPE.name())) ? 11 : 1);

        String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
        // Internal persons get the dealer-admin role set. For other persons the role set is left
        // as queried, or unset on a new account.
        if(CommonConstant.EMPLOYEE_INTERNAL.equalsIgnoreCase(personType)){
            Set<RoleDto> roleSet = new HashSet<>();

            RoleDto roleDto = new RoleDto();
            roleDto.setCode(CommonConstant.TOB_DEALER_ADMIN);
            roleDto.setId(CommonConstant.TOB_DEALER_ADMIN_ID);

            roleDto.setInstanceId(CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID);
            roleDto.setTenantId(CommonConstant.TENANT_ID);
            roleSet.add(roleDto);

            userDto.setRoleSet(roleSet);
        }
        if (isUpdate) {
            // 已有账号保留原密码
            userDto.setPassword(null);
            logger.info("更新账号, userid = {}, {}", userDto.getId(), userDto.getUserName());
            // The update runs under the dealer-admin instance id. The finally block restores the
            // default instance id even if the call throws, so later calls in the same context use
            // the usual instance.
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID.toString());
            ServiceContext.getContext().setAttachment("yes.req.tenantId", CommonConstant.TENANT_ID.toString());
            RestResponse<Void> userResponse;
            try {
                userResponse = userApi.update(userDto.getId(), userDto);
            } finally {
                ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
            }
            logger.info("更新账号返回信息, userid = {}, {}", userDto.getId(), JSONObject.toJSONString(userResponse));

            // 更新运营商超管
            // 查询客户是否存在:管理员信息维护到客户里
            handleOrgAdmin(map, userDto.getId());
            //缓存维护
            cacheMaintain(userDto, userDto.getId());
            // The existing id is returned, and the create path below is skipped.
            return userDto.getId();
        }

        // Creation uses the same temporary instance switch as the update path, also restored in
        // finally.
        ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID.toString());
        RestResponse<Long> longRestResponse1;
        try {
            longRestResponse1 = userApi.addUser(CommonConstant.INSTANCE_ID, userDto);
        } finally {
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
        }
        logger.info("新增账号, userid = {}, {}", JSONObject.toJSONString(longRestResponse1), userDto.getUserName());
        Long userId = longRestResponse1.getData();
        // The new user's password is then set through the admin reset call, using the same encoded
        // default.
        securityApi.resetPasswordByAdmin(userId, userDto.getPassword());
        //添加用户登录配置
        UserLoginConfigReqDto userLoginConfigReqDto = new UserLoginConfigReqDto();
        userLoginConfigReqDto.setLoginConfig("1,2");
        userLoginConfigReqDto.setUserId(userId);
        RestResponse<String> loginCoifg = userLoginConfigApi.putUserLoginConfig(userId, userLoginConfigReqDto);
        // 更新运营商超管
        handleOrgAdmin(map, userId);
        logger.info("用户登录配置信息 {} , {}", JSONObject.toJSONString(loginCoifg),JSONObject.toJSONString(userLoginConfigReqDto) );

        //缓存维护
        cacheMaintain(userDto, userId);
        return userId;
    }

    /**
     * Keeps USER_ADMIN_KEY in step with the user type on every sync. Type 11 adds the id as a
     * field, and any other type removes it, so a user demoted from SysAdmin drops out of the hash.
     */
    private void cacheMaintain(UserDto userDto, Long id) {
        if(userDto.getUserType().equals(11)){
            cacheService.hset("COMMON", "USER_ADMIN_KEY", id + "", 1, 0);
        }else{
            cacheService.hdel("COMMON", "USER_ADMIN_KEY", new String[]{id + ""});
        }
    }

    private void handleOrgAdmin(Map<String, String> map, Long userId) {
        // Runs only when ADMIN_USER is exactly "1".
        if (!"1".equals(map.get(AccountColumnEnum.ADMIN_USER.name()))) {
            return;
        }
        // The customer is matched by PARTNER_ID as a third-party id, and only the first match is
        // updated. Its name, code and region codes are copied into the request alongside the new
        // user id.
        RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryByThirdPartyIds(Lists.newArrayList(map.get(AccountColumnEnum.PARTNER_ID.name())));
        logger.info("查询客户是否存在：{}",JSONObject.toJSONString(restResponse));
        if(ObjectUtil.isNotEmpty(restResponse.getData())){
            CustomerReqDto customerReqDto = new CustomerReqDto();
            customerReqDto.setId(restResponse.getData().get(0).getId());
            customerReqDto.setUserId(userId);
            customerReqDto.setName(restResponse.getData().get(0).getName());
            customerReqDto.setCode(restResponse.getData().get(0).getCode());
            customerReqDto.setRegionCodeList(restResponse.getData().get(0).getRegionCodeList());

            logger.info("修改客户入参：{}",JSONObject.toJSONString(customerReqDto));
            RestResponse<Void> customerRespone= customerApi.update(customerReqDto);
            logger.info("修改客户：{}",JSONObject.toJSONString(customerRespone));
        }else{
            // When no customer matches, the admin link is only logged and the sync goes on.
            logger.info("管理员{} 没有对应的客户信息, cs_customer表", userId);
        }

    }


    /**
     * 处理租户信息
     *
     * @param map
     * @return
     */
    private Long handleOrg(Map<String, String> map,Long userId) {
        // External persons resolve to the org info id of their PARTNER_ID customer, which is
        // confirmed through organizationQueryExtApi. Null is returned when either lookup finds
        // nothing. Internal persons resolve by the ORG_ID code, and a missing organization is
        // created with that code and owned by userId.
        logger.info("处理租户， 返回租户id {}", map);
        String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
        if(CommonConstant.EMPLOYEE_EXTERNAL.equalsIgnoreCase(personType)){
            Long orgId = getCustomerId(map);
            if(ObjectUtil.isEmpty(orgId)){
                logger.info("外部人员所属经销商ID对应的客户信息不存在");
                return null;
            }
            RestResponse<OrgAdvDetailRespDto> orgResponse = organizationQueryExtApi.queryById(orgId);
            if(orgResponse.getData() != null){
                return orgResponse.getData().getId();
            }
            return null;
        }
        //先查询是否存在
        String orgCode = map.get(AccountColumnEnum.ORG_ID.name());
        // Reusing an existing organization keeps repeated syncs from creating duplicates with the
        // same code.
        Long orgId = getOrgId(orgCode);
        if (orgId != null) {
            return orgId;
        }
        OrgAndOrgInfoReqDto orgAdvAddReqDto = new OrgAndOrgInfoReqDto();
        OrganizationDto organizationDto = new OrganizationDto();
        organizationDto.setCode(orgCode);
        OrganizationInfoDto organizationInfoDto = new OrganizationInfoDto();
        organizationInfoDto.setOrgCode(orgCode);
        organizationInfoDto.setUserId(userId);
        orgAdvAddReqDto.setOrganizationDto(organizationDto);
        orgAdvAddReqDto.setOrganizationInfoDto(organizationInfoDto);

        //新增组织
        orgId = organizationApi.addOrgAndOrgInfo(orgAdvAddReqDto).getData();
        logger.info("新增租户: organizationDto = {}, orgAdvAddReqDto = {}", JSONObject.toJSONString(organizationDto), JSONObject.toJSONString(orgAdvAddReqDto));
        return orgId;
    }

    public Long getOrgId(String code) {
        // Returns the id of the organization with this code, or null when the response has no
        // data.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null, code);
        if (organizationDtoRestResponse.getData() != null) {
            return organizationDtoRestResponse.getData().getId();
        }
        return null;
    }

    /**
     * Maps every employee column of the record onto one request and saves it through the batch
     * sync call as a single-element list. It returns the saved id, or null when the call returns
     * no entries.
     */
    private Long handleSynEmployee(Map<String, String> map, Long userId, Long orgId) {
        logger.info("主数据同步更新人员信息 {}", map);
        //保存员工信息
        EmployeeExtReqDto addEmployeeDto = new EmployeeExtReqDto();
        String employeeNo = map.get(AccountColumnEnum.EMPNO.name());
        addEmployeeDto.setEmployeeNo(employeeNo);
        addEmployeeDto.setName(map.get(AccountColumnEnum.FULLNAME.name()));
        addEmployeeDto.setUserId(userId);
        // The nickname joins the full name and EMPNO with an underscore, so a name A with EMPNO
        // E01 gives A_E01.
        addEmployeeDto.setNickName(addEmployeeDto.getName() + "_" + map.get(AccountColumnEnum.EMPNO.name()));
        addEmployeeDto.setPhoneNum(map.get(AccountColumnEnum.PHONENUMBER.name()));
        addEmployeeDto.setEmail(map.get(AccountColumnEnum.EMAIL.name()));
        if(StringUtils.isEmpty(addEmployeeDto.getEmail()) && StringUtils.isNotEmpty(addEmployeeDto.getPhoneNum())){
            addEmployeeDto.setEmail(addEmployeeDto.getPhoneNum() + "@mail.example");
        }
        addEmployeeDto.setStatus(EmployeeStatusEnum.ENABLE.getCode());
        addEmployeeDto.setOrganizationId(orgId);
        addEmployeeDto.setSex(map.get(AccountColumnEnum.MF.name()));
        // A missing start date becomes an empty string and falls back to today.
        String startTimeStr =Objects.toString(map.get(AccountColumnEnum.STARTDATE.name()), "").replace(".0","");
        Date startTime = DateUtil.getToday();
        if(StringUtils.isNotEmpty(startTimeStr)){
            startTime = DateUtil.parseDate(startTimeStr,"yyyy-MM-dd");
        }
        addEmployeeDto.setStartTime(startTime);
        String endTimeStr = Objects.toString(map.get(AccountColumnEnum.ENDDATE.name()), "").replace(".0","");
        // The end time stays null when ENDDATE is absent, and a null end never disables the
        // employee.
        Date endTime = null;
        if(StringUtils.isNotEmpty(endTimeStr)){
            endTime = DateUtil.parseDate(endTimeStr,"yyyy-MM-dd");
        }
        addEmployeeDto.setEndTime(endTime);
        Date today = DateUtil.getToday();
        // The employee is disabled only when the end date is strictly before today's date.
        // Otherwise it keeps the ENABLE status set above.
        if(ObjectUtil.isNotEmpty(endTime) && endTime.compareTo(today) < 0){
            addEmployeeDto.setStatus(EmployeeStatusEnum.DISABLE.getCode());
        }
        addEmployeeDto.setIdCardNo(map.get(AccountColumnEnum.IDNUMBER.name()));
        // Unlike the start and end dates, the birthday has no ".0" stripped before parsing.
        String birthday = Objects.toString(map.get(AccountColumnEnum.BIRTHDATE.name()), "");
        if(StringUtils.isNotEmpty(birthday)){
            addEmployeeDto.setBirthday(DateUtil.parseDate(birthday,"yyyy-MM-dd"));
        }
        addEmployeeDto.setHomeTel(map.get(AccountColumnEnum.FAMILYPHONE.name()));
        addEmployeeDto.setFixedTel(map.get(AccountColumnEnum.PRIMARYPHONE.name()));
        addEmployeeDto.setExtTelNumber(map.get(AccountColumnEnum.EXTPHONE.name()));
        addEmployeeDto.setQq(map.get(AccountColumnEnum.QQ.name()));
        addEmployeeDto.setFax(map.get(AccountColumnEnum.FAXPHONE.name()));
        addEmployeeDto.setEducation(map.get(AccountColumnEnum.EDUCATIONALBG.name()));
        addEmployeeDto.setContactAddress(map.get(AccountColumnEnum.ADDRESS.name()));
        // The entry date is read from the literal key HIATE, not from an AccountColumnEnum name.
        String entryTime = map.get("HIATE");
        if(StringUtils.isNotEmpty(entryTime)){
            addEmployeeDto.setEntryTime(DateUtil.parseDate(entryTime,"yyyy-MM-dd"));
        }
        String departureTime = Objects.toString(map.get(AccountColumnEnum.DIMISSIONDATE.name()), "");
        if(StringUtils.isNotEmpty(departureTime)){
            addEmployeeDto.setDepartureTime(DateUtil.parseDate(departureTime,"yyyy-MM-dd"));
        }
        addEmployeeDto.setPosition(map.get(AccountColumnEnum.ROLETYPENAME.name()));

        addEmployeeDto.setStaffId(map.get(AccountColumnEnum.ROW_ID.name()));
        addEmployeeDto.setInstanceId(CommonConstant.INSTANCE_ID);
        addEmployeeDto.setTenantId(CommonConstant.TENANT_ID);

        addEmployeeDto.setYxyPartnerId(map.get(AccountColumnEnum.PARTNER_ID.name()));
        addEmployeeDto.setYxyOrgId(map.get(AccountColumnEnum.ORG_ID.name()));
        addEmployeeDto.setPersonType(map.get(AccountColumnEnum.PERSONTYPE.name()));
        // External persons get type 1 and the customer code that getCustomerId stored in the map
        // during handleOrg. All others get type 0.
        if(CommonConstant.EMPLOYEE_EXTERNAL.equalsIgnoreCase(addEmployeeDto.getPersonType())){
            addEmployeeDto.setType(1);
            addEmployeeDto.setCustomerCode(map.get(AccountColumnEnum.CUSTOMER_CODE.name()));
        }else{
            addEmployeeDto.setType(0);
        }

        List<EmployeeExtReqDto> employeeExtReqDtos = RestResponseHelper.extractData(employeeExpandApi.batchSynSaveEmployee(Collections.singletonList(addEmployeeDto)));
        // An empty result is logged and turned into a null id; handle does not act on it.
        if(CollectionUtils.isEmpty(employeeExtReqDtos)){
            logger.info("批量更新人员信息失败");
            return null;
        }
        return employeeExtReqDtos.get(0).getId();

    }

}
