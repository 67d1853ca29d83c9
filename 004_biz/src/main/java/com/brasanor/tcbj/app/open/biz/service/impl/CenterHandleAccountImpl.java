/*
 * Synchronises account records, delivered as a JSON array in a distribution request, into the
 * user, organisation, employee, customer and salesman services, and returns one success or failure
 * entry per record. For each record that has a user id, handle creates or updates the login
 * account with a fresh random password, role and admin cache entry. It then resolves or creates
 * the organisation, links the two, and updates the salesman status. Every record then gets an
 * employee created or modified and linked to an organisation, and its salesman-to-customer links
 * reconciled. External records resolve their organisation through the customer found by partner
 * id, and internal ones through an organisation code. Calls into the user service temporarily
 * switch the request instance id held in ServiceContext and switch it back afterwards.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.enums.AccountColumnEnum;
import com.brasanor.tcbj.app.open.biz.enums.CustomerMaterialRelEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.ICustomerSalesmanRelationService;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.app.open.dao.eo.CustomerSalesmanRelationEo;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.Base64;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerSalesmanApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerSalesmanQueryApi;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.identity.api.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.user.api.IEmployeeApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 同步帐号信息
 */
@Service("centerHandleAccountImpl")
public class CenterHandleAccountImpl implements ICenterHandleService {

    /**
     * Shared logger; record payloads and remote responses are logged as JSON at info level
     * throughout.
     */
    private static Logger logger = LoggerFactory.getLogger(CenterHandleAccountImpl.class);

    /**
     * A single static SecureRandom feeds generatePassword for every account write and is shared by
     * all threads using this bean.
     */
    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    @Autowired
    private IEmployeeApi employeeApi;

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

    //帐号配置:  登陆方式
    @Autowired
    private IUserLoginConfigApi userLoginConfigApi;

    @Autowired
    private ISecurityApi securityApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private ICustomerApi customerApi;

    @Resource
    private ITokenApi tokenApi;

    @Resource
    private ICustomerSalesmanRelationService customerSalesmanRelationService;

    @Autowired
    private DataDistributeDas dataDistributeDas;

    @Autowired
    private ICustomerSalesmanQueryApi customerSalesmanQueryApi;

    @Autowired
    private ICacheService cacheService;

    @Autowired
    private ICustomerSalesmanApi customerSalesmanApi;

    @Override
    public String getModelType() {
        // Reports the OUTSIDER model code name as the model this handler answers for.
        return ModelCodeEnum.OUTSIDER.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {

        logger.info("账户数据同步开始:{}", JSONObject.toJSONString(modelInfoReqDto));
        // Each array element becomes one record whose values are read by the names of
        // AccountColumnEnum constants.
        List<Map> list = JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();

        // Records are processed independently: an exception anywhere in the try turns that record
        // into a FAILURE entry and the loop goes on, so the result has one entry per input
        // element, in input order.
        for (Map<String, String> map : list) {
            try {
                // Stays 0 when USER_ID is empty; the employee step below then runs with userId 0,
                // and no account, organisation or salesman work is done.
                Long userId = 0L;
                if(StringUtils.isNotEmpty(map.get(AccountColumnEnum.USER_ID.name()))){
                    //查询 并创建账号
                    userId = handleAccount(map);
                    // 组织
                    Long orgId = handleOrg(map, userId);
                    //账号与组织的关系
                    List<Long> orgIds = new ArrayList<>();
                    // The organisation id can be null for external records whose customer or
                    // organisation is not found; it is still added as a list element.
                    orgIds.add(orgId);
                    UserOrgRelationReqDto userOrgRelationReqDto = new UserOrgRelationReqDto();
                    userOrgRelationReqDto.setUserId(userId);
                    userOrgRelationReqDto.setOrgIds(orgIds);
                    userOrgRelationReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
                    userOrgRelationReqDto.setTenantId(CommonConstant.TENANT_ID);
                    organizationApi.addUserOrgRelation(userOrgRelationReqDto);
                    logger.info("账户与租户的关系:orgId={}, {}", orgId, JSONObject.toJSONString(userOrgRelationReqDto));

                    //业务员处理
                    this.ywyProcessor(map, userId, orgId);
                }

                //人员新增
                Long employeeId = handleEmployee(map, userId);
                // Uses getEmployeeOrgId, which resolves the organisation from PARTNER_ID, so for
                // internal records it need not be the id handleOrg returned from ORG_ID.
                handleEmployeeOrgRelation(map, employeeId);

                //处理业务员与客户的关系
                handelCustomerSalesmanRelation(map);

                // The task id echoes CIDP_TASK_UUID when present; otherwise a 10-character code
                // from RandomCodeUtil is used so the entry still carries an id.
                DataDistributeRespDto dataDistributeRespDto = dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()) == null ?
                                RandomCodeUtil.generateTextCode(10, 0) :
                                map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),
                        DataDistributeRespEnum.SUCCESS.getCode(),
                        DataDistributeRespEnum.SUCCESS.getValue());
                responseList.add(dataDistributeRespDto);
            } catch (Exception e) {
                logger.info("账户数据处理异常:{}  [{}]", map, e);
                // The failure reason is the exception message, which is null for exceptions
                // created without one.
                DataDistributeRespDto dataDistributeRespDto = dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()) == null ?
                                RandomCodeUtil.generateTextCode(10, 0) :
                                map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()),
                        DataDistributeRespEnum.FAILURE.getCode(),
                        e.getMessage());
                responseList.add(dataDistributeRespDto);
            }
        }
        logger.info("账户数据同步结束:{}", JSONObject.toJSONString(responseList));
        return responseList;
    }


    /**
     * 人员更新后 调用业务接口 更新业务员状态
     * @param map
     * @param userId
     * @param orgId
     */
    private void ywyProcessor(Map<String, String> map, Long userId, Long orgId){
        // Only internal person types (EMPLOYEE_INTERNAL, compared case-insensitively) get a
        // salesman status update; other records are left alone.
        String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
        // 业务员 的情况
        if (CommonConstant.EMPLOYEE_INTERNAL.equalsIgnoreCase(personType)) {
            CustomerSalesmanReqDto reqDto = new CustomerSalesmanReqDto();
            //设置业务员状态
            reqDto.setUserId(userId);
            reqDto.setOrgInfoId(orgId);
            // Status is 1 or 0 as computed by getSalesmanStatus from the record's end date.
            reqDto.setStatus(getSalesmanStatus(map));
            try {
                // A failure of the status update is printed and swallowed, so the record can still
                // be reported as a success.
                customerSalesmanApi.updateStatus(reqDto);
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                //如果是失效数据 要主动刷新下销售员的token
                if(reqDto.getStatus() == 0){
                    tokenApi.deleteToken(String.valueOf(userId));
                }
            }
        }
    }

    /**
     * 较验用户是否有效
     * @param map
     * @return
     */
    private Integer getSalesmanStatus(Map<String, String> map){
        // Example: ENDDATE "1700000000000.0" becomes "1700000000000", is read as epoch
        // milliseconds, and yields 1 if that instant is after now, else 0. A missing ENDDATE
        // becomes the text "null" through String.valueOf, which fails to parse; the catch logs it
        // and 1 is returned, as for any other unparseable value.
        try {
            //结束时间 大于当前系统时间 ： 有效
            return Optional.ofNullable(String.valueOf(map.get(AccountColumnEnum.ENDDATE.name())))
                    .map(s->s.replace(".0",""))
                    .map(s->new Date(Long.parseLong(s)).after(new Date())?1:0)
                    //没有结束时间则为长期有效
                    .orElse(1);
        } catch (Exception e) {
            logger.error("时间转换失败:{}",e.getMessage());
        }
        return 1;
    }

    /**
     * 处理业务员与客户的关系
     *
     * @param map
     */
    private void handelCustomerSalesmanRelation(Map<String, String> map) {
        try {
            logger.info("批量同步业务员与小b关联关系");
            CustomerSalesmanRelationEo customerSalesmanRelationEo;
            // With no ACCOUNT, the record prunes the salesman links of the user found by phone
            // number down to the customers listed in the SALES_MAN_RELATION view for that login;
            // nothing is added.
            if (StringUtils.isBlank(map.get(AccountColumnEnum.ACCOUNT.name()))) {
                Map<String, String> params = new HashMap<>();
                params.put("LOGIN", map.get(AccountColumnEnum.PHONENUMBER.name()));
                // The phone number is the LOGIN filter of the view; each returned row's DEALERID
                // is a third-party customer id.
                List<Map<String, String>> salesManViews = dataDistributeDas.selectViewData("SALES_MAN_RELATION", params, "", 1, 1000);
                RestResponse<PageInfo<UserDto>> result = userQueryApi.queryUser(1L, null, map.get(AccountColumnEnum.PHONENUMBER.name()), null, null, 1, 1);
                PageInfo<UserDto> user = result.getData();
                // Stops without changes when the view has no rows or no user matches the phone
                // number; only the first matching user is used below.
                if (CollectionUtils.isEmpty(salesManViews) || user == null || CollectionUtils.isEmpty(user.getList())) {
                    return;
                }
                List<String> thirdPartyIds = salesManViews.stream().map(m -> m.get("DEALERID")).collect(Collectors.toList());
                logger.info("thirdPartyIds数据:{}", JSONObject.toJSONString(thirdPartyIds));
                RestResponse<List<CustomerRespDto>> customerRestResp = customerQueryApi.queryByThirdPartyIds(thirdPartyIds);
                List<CustomerRespDto> customerRespDtos = customerRestResp.getData();
                // If none of the dealer ids map to customers, no links are removed.
                if (CollectionUtils.isEmpty(customerRespDtos)) {
                    return;
                }
                List<Long> customerIds = customerRespDtos.stream().map(BaseRespDto::getId).collect(Collectors.toList());
                logger.info("customerIds数据:{}", JSONObject.toJSONString(customerIds));
                RestResponse<List<RCustomerSalesmanRespDto>> restResponse = customerSalesmanQueryApi.queryByUserId(user.getList().get(0).getId());
                List<RCustomerSalesmanRespDto> salesmanRespDtos = restResponse.getData();
                if (CollectionUtils.isEmpty(salesmanRespDtos)) {
                    return;
                }
                // Keeps the links whose customer is absent from the view; these are the ones
                // removed. Example: view customers {5, 7} and links to customers {5, 9} leave only
                // the link to 9 for removal.
                List<RCustomerSalesmanRespDto> rCustomerSalesmanRespDtos = salesmanRespDtos.stream().filter(s -> !customerIds.contains(s.getCustomerId())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(rCustomerSalesmanRespDtos)) {
                    return;
                }
                List<Long> ids = rCustomerSalesmanRespDtos.stream().map(RCustomerSalesmanRespDto::getId).collect(Collectors.toList());
                logger.info("rCustomerSalesmanRespDtos的id数据:{}", JSONObject.toJSONString(ids));
                // Link ids are sent as one comma-separated string; for example, ids 12 and 15
                // become "12,15".
                String join = StringUtils.join(ids, ",");
                customerSalesmanApi.removeCustomerSalesman(join);
                return;
            }
            // With ACCOUNT present, only internal person types go on to the relation service,
            // carrying the login, org code and end date exactly as read from the record.
            String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
            // 业务员 的情况
            if (CommonConstant.EMPLOYEE_INTERNAL.equalsIgnoreCase(personType)) {
                customerSalesmanRelationEo = new CustomerSalesmanRelationEo();
                customerSalesmanRelationEo.setLogin(map.get(AccountColumnEnum.ACCOUNT.name()));
                customerSalesmanRelationEo.setOrgId(map.get(AccountColumnEnum.ORG_ID.name()));
                customerSalesmanRelationEo.setEndDate(map.get(AccountColumnEnum.ENDDATE.name()));
                customerSalesmanRelationService.centerHandleCustomerSalesmanRelation(customerSalesmanRelationEo);
            }
        } catch (RuntimeException e) {
            logger.error("批量同步业务员与小b关联关系出错:{}", e);
        }
    }

    /**
     * 处理人员与租户的关系
     *
     * @param map
     */
    private void handleEmployeeOrgRelation(Map<String, String> map, Long employeeId) {
        EmployeeOrgRelationReqDto employeeOrgRelationReqDto = new EmployeeOrgRelationReqDto();
        // May be null when no customer or organisation matches; it is sent to
        // addEmployeeOrgRelation as is.
        Long groupId = getEmployeeOrgId(map);

        employeeOrgRelationReqDto.setEmployeeId(employeeId);
        employeeOrgRelationReqDto.setOrgId(groupId);
        logger.info("处理人员与组织的关系: employeeId={} , {}", employeeId, JSONObject.toJSONString(employeeOrgRelationReqDto));
        organizationApi.addEmployeeOrgRelation(employeeOrgRelationReqDto);
    }

    /**
     * 获取员工关联组织的id， 内部员工 和 外部员工不一样
     *
     * @param map
     * @return
     */
    private Long getEmployeeOrgId(Map<String, String> map) {
        String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
        // PERSONTYPE must be present, since it is upper-cased before the comparison. External
        // records get the customer's orgInfoId; all others get the organisation whose code equals
        // PARTNER_ID.
        if (CommonConstant.EMPLOYEE_EXTERNAL.equals(personType.toUpperCase())) {
            return getCustomerId(map);
        } else {
            Long organizationId = getOrgId(map.get(AccountColumnEnum.PARTNER_ID.name()));
            logger.info("大B账户对应的租户: {}", organizationId);
            return organizationId;
        }
    }

    /**
     * Looks up customers by the single PARTNER_ID third-party id and returns the first match's
     * orgInfoId, not its customer id, or null when nothing matches.
     */
    private Long getCustomerId(Map<String, String> map) {
        List<String> list = new ArrayList<>();
        list.add(map.get(AccountColumnEnum.PARTNER_ID.name()));
        RestResponse<List<CustomerRespDto>> response = customerQueryApi.queryByThirdPartyIds(list);
        logger.info("小B账户对应的客户: {}", JSONObject.toJSONString(response));
        if (!CollectionUtils.isEmpty(response.getData())) {
            return response.getData().get(0).getOrgInfoId();
        }
        return null;
    }

    /**
     * 构建返回参数
     *
     * @param taskId
     * @param type
     * @param reason
     * @return
     */
    private DataDistributeRespDto dataResp(String taskId, String type, String reason) {
        // Wraps the task id, result code and reason into one response entry.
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
     */
    private Long handleEmployee(Map<String, String> map, Long userId) {

        logger.info("处理人员， 返回人员信息 {}", map);
        EmployeeAddReqDto employeeAddReqDto = new EmployeeAddReqDto();

        // Employee number falls back to ROW_ID when EMPNO is empty; the same value is both the
        // lookup key and the stored employee number.
        String employeeNo = map.get(AccountColumnEnum.EMPNO.name());
        if (StringUtils.isEmpty(employeeNo)) {
            employeeNo = map.get(AccountColumnEnum.ROW_ID.name());
        }
        RestResponse<EmployeeRespDto> employeeResponse = employeeQueryApi.queryByEmployeeNo(employeeNo);
        logger.info("查询人员信息：{}, {}", employeeNo, JSONObject.toJSONString(employeeResponse));
        EmployeeRespDto employeeRespDto = employeeResponse.getData();

        //人员状态
        employeeAddReqDto.setStatus(getSalesmanStatus(map));

        // A missing result or one without an id means create; otherwise the existing employee is
        // modified by its id.
        if (employeeRespDto == null || employeeRespDto.getId() == null) {
            employeeAddReqDto.setName(map.get(AccountColumnEnum.FULLNAME.name()));
            employeeAddReqDto.setEmployeeNo(employeeNo);
            employeeAddReqDto.setPhoneNum(map.get(AccountColumnEnum.PHONENUMBER.name()));
            employeeAddReqDto.setEmail(map.get(AccountColumnEnum.EMAIL.name()));
            if (StringUtils.isEmpty(employeeAddReqDto.getEmail())){
                // An empty EMAIL is replaced by the phone number plus a fixed domain suffix; with
                // no phone either, the text "null" becomes the local part.
                employeeAddReqDto.setEmail(employeeAddReqDto.getPhoneNum()+"@company.example");
            }
            employeeAddReqDto.setUserId(userId);
            employeeAddReqDto.setNickName(employeeAddReqDto.getName());
            employeeAddReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
            employeeAddReqDto.setTenantId(CommonConstant.TENANT_ID);

            RestResponse<Long> response = employeeApi.addEmployee(employeeAddReqDto);
            logger.info("新增人员信息, {} , {}", JSONObject.toJSONString(employeeAddReqDto), JSONObject.toJSONString(response));
            // Returns the id from the add response; if the service returns no data this is null
            // and goes on to the relation step.
            return response.getData();
        } else {
            EmployeeModifyReqDto employeeModifyReqDto = new EmployeeModifyReqDto();
            employeeModifyReqDto.setId(employeeRespDto.getId());
            employeeModifyReqDto.setName(map.get(AccountColumnEnum.FULLNAME.name()));
            employeeModifyReqDto.setEmployeeNo(employeeNo);
            employeeModifyReqDto.setPhoneNum(map.get(AccountColumnEnum.PHONENUMBER.name()));
            employeeModifyReqDto.setEmail(map.get(AccountColumnEnum.EMAIL.name()));
            if (StringUtils.isEmpty(employeeModifyReqDto.getEmail())){
                // Same email fallback as the add branch.
                employeeModifyReqDto.setEmail(employeeModifyReqDto.getPhoneNum()+"@company.example");
            }
            employeeModifyReqDto.setUserId(userId);
            employeeModifyReqDto.setNickName(employeeModifyReqDto.getName());
            employeeModifyReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
            employeeModifyReqDto.setTenantId(CommonConstant.TENANT_ID);
            employeeApi.modifyEmployee(employeeModifyReqDto);
            logger.info("更新人员信息：{}", JSONObject.toJSONString(employeeModifyReqDto));
            // The existing employee's id is returned; the modify response is not read.
            return employeeRespDto.getId();
        }

    }

    /**
     * 处理用户信息
     *
     * @param map
     * @return
     */
    private Long handleAccount(Map<String, String> map) {
        // Looks up the login from ACCOUNT within INSTANCE_ID; a null result means a new account,
        // otherwise the found UserDto is overwritten field by field and sent as an update.
        String loginStr = map.get(AccountColumnEnum.ACCOUNT.name());
        RestResponse<UserDto> accountResponse = userQueryApi.queryByLoginStr(loginStr, CommonConstant.INSTANCE_ID, "");
        UserDto userDto = accountResponse.getData();
        logger.info("查询账号, {}", JSONObject.toJSONString(userDto));

        boolean isUpdate = true;
        if (userDto == null) {
            isUpdate = false;
            userDto = new UserDto();
        }
        userDto.setUserName(loginStr);
        userDto.setExtension(map.get(AccountColumnEnum.USER_ID.name()));
        userDto.setNickName(map.get(AccountColumnEnum.USER_NAME.name()));
        userDto.setValidType(1);
        // 账号来源：租户+实例id
        userDto.setTenantId(CommonConstant.TENANT_ID);
        userDto.setInstanceId(CommonConstant.INSTANCE_ID);
        // Every sync sets a fresh password, updates included: 130 random bits in base 32,
        // Base64-encoded with any "==" removed. The same value is passed to resetPasswordByAdmin
        // below.
        userDto.setPassword(Base64.encodeString(generatePassword()).replace("==", ""));
        // ROLETYPE exactly "SysAdmin" (case-sensitive) gives user type 11 and anything else gives
        // 1; cacheMaintain keys off this value.
        userDto.setUserType("SysAdmin".equals(map.get(AccountColumnEnum.ROLETYPE.name())) ? 11 : 1);

        String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
        // Internal accounts get a role set holding only the TOB_DEALER_ADMIN role; for other
        // person types the role set is not touched, so an updated account keeps what the lookup
        // returned.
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
            logger.info("更新账号, userid = {}, {}", userDto.getId(), JSONObject.toJSONString(userDto));
            // The user write runs with the request instance id attachment set to the dealer-admin
            // instance; the finally restores INSTANCE_ID even if the call throws. The tenant id
            // attachment set on the next line stays in place afterwards.
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID.toString());
            ServiceContext.getContext().setAttachment("yes.req.tenantId", CommonConstant.TENANT_ID.toString());
            RestResponse<Void> userResponse;
            try {
                userResponse = userApi.update(userDto.getId(), userDto);
            } finally {
                ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
            }
            logger.info("更新账号返回信息, userid = {}, {}", userDto.getId(), JSONObject.toJSONString(userResponse));
            // The reset follows the update so that the newly generated password takes effect.
            RestResponse<Void> resetPasswordResponse = securityApi.resetPasswordByAdmin(userDto.getId(), userDto.getPassword());
            logger.info("重置密码返回信息, userid = {}, {}", userDto.getId(), JSONObject.toJSONString(resetPasswordResponse));
            // Customer linking and the cache update run after the account is written; an exception
            // in them fails the record even though the account already changed.
            handleOrgAdmin(map, userDto.getId());

            this.cacheMaintain(userDto, userDto.getId());
            return userDto.getId();
        } else {
            // Same instance id switch as the update path, without the tenant attachment.
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID.toString());
            RestResponse<Long> longRestResponse;
            try {
                longRestResponse = userApi.addUser(CommonConstant.INSTANCE_ID, userDto);
            } finally {
                ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
            }
            logger.info("新增账号, userid = {}, {}", JSONObject.toJSONString(longRestResponse), JSONObject.toJSONString(userDto));
            // The new account's id comes from the add response and is used for the password, login
            // config, customer link and cache.
            Long userId = longRestResponse.getData();
            securityApi.resetPasswordByAdmin(userId, userDto.getPassword());
            UserLoginConfigReqDto userLoginConfigReqDto = new UserLoginConfigReqDto();
            // Only new accounts get login config "1,2"; existing accounts keep theirs.
            userLoginConfigReqDto.setLoginConfig("1,2");
            userLoginConfigReqDto.setUserId(userId);
            RestResponse<String> loginCoifg = userLoginConfigApi.putUserLoginConfig(userId,userLoginConfigReqDto);
            handleOrgAdmin(map, userId);
            logger.info("用户登录配置信息 {} , {}", JSONObject.toJSONString(loginCoifg) , JSONObject.toJSONString(userLoginConfigReqDto));
            this.cacheMaintain(userDto, userId);
            return userId;
        }
    }

    /**
     * BigInteger(130, random) is uniform over 0 to 2^130−1, and toString(32) yields at most 26
     * digits, since 26 × 5 = 130; there are fewer digits when the leading bits are zero.
     */
    private static String generatePassword() {
        return new BigInteger(130, PASSWORD_RANDOM).toString(32);
    }

    private void cacheMaintain(UserDto userDto, Long id) {
        // 维护管理员缓存
        if(userDto.getUserType().equals(11)){
            cacheService.hset("COMMON", "USER_ADMIN_KEY", id + "", 1, 0);
        } else {
            cacheService.hdel("COMMON", "USER_ADMIN_KEY", id + "");
        }
    }

    private void handleOrgAdmin(Map<String, String> map, Long userId) {
        // Only records whose ADMIN_USER is exactly "1" attach the account to a customer.
        if (!"1".equals(map.get(AccountColumnEnum.ADMIN_USER.name()))) {
            return;
        }
        RestResponse<List<CustomerRespDto>> restResponse = customerQueryApi.queryByThirdPartyIds(Lists.newArrayList(map.get(AccountColumnEnum.PARTNER_ID.name())));
        logger.info("查询客户是否存在：{}", JSONObject.toJSONString(restResponse));
        //已存在客户表数据
        if (ObjectUtil.isNotEmpty(restResponse.getData())) {
            // The first customer matched by PARTNER_ID is updated with this user id, resending its
            // existing name and code with it.
            CustomerReqDto customerReqDto = new CustomerReqDto();
            customerReqDto.setId(restResponse.getData().get(0).getId());
            customerReqDto.setUserId(userId);
            customerReqDto.setName(restResponse.getData().get(0).getName());
            customerReqDto.setCode(restResponse.getData().get(0).getCode());
            logger.info("修改客户入参：{}", JSONObject.toJSONString(customerReqDto));
            RestResponse<Void> customerRespone = customerApi.update(customerReqDto);
            logger.info("修改客户：{}", JSONObject.toJSONString(customerRespone));
        } else {
            logger.info("管理员{} 没有对应的客户信息, cs_customer表", userId);
        }
    }

    /**
     * 处理租户
     *
     * @param map
     * @return
     */
    private Long handleOrg(Map<String, String> map, Long userId) {

        logger.info("处理租户， 返回租户id {}", map);
        // External records resolve the organisation through the customer's orgInfoId, then confirm
        // it by id; null is returned when that lookup has no data.
        String personType = map.get(AccountColumnEnum.PERSONTYPE.name());
        if (CommonConstant.EMPLOYEE_EXTERNAL.equalsIgnoreCase(personType)) {
            Long orgId = getCustomerId(map);
            RestResponse<OrgAdvDetailRespDto> orgResponse = organizationQueryExtApi.queryById(orgId);
            if (orgResponse.getData() != null) {
                return orgResponse.getData().getId();
            }
            return null;
        } else {
            // Internal records look up the ORG_ID code first and create an organisation only when
            // none has that code, so repeated syncs reuse it.
            String orgCode = map.get(AccountColumnEnum.ORG_ID.name());
            Long orgId = getOrgId(orgCode);
            if (orgId != null) {
                return orgId;
            }
            OrgAndOrgInfoReqDto orgAdvAddReqDto = new OrgAndOrgInfoReqDto();
            OrganizationDto organizationDto = new OrganizationDto();
            organizationDto.setCode(orgCode);

            OrganizationInfoDto organizationInfoDto = new OrganizationInfoDto();
            organizationInfoDto.setOrgCode(orgCode);
            // The new organisation info records the account id passed in from handleAccount.
            organizationInfoDto.setUserId(userId);

            orgAdvAddReqDto.setOrganizationDto(organizationDto);
            orgAdvAddReqDto.setOrganizationInfoDto(organizationInfoDto);
            // The created organisation's id comes from the add response and is returned to handle
            // for the user-organisation relation.
            orgId = organizationApi.addOrgAndOrgInfo(orgAdvAddReqDto).getData();
            logger.info("新增租户: organizationDto = {}, orgAdvAddReqDto = {}", JSONObject.toJSONString(organizationDto), JSONObject.toJSONString(orgAdvAddReqDto));
            return orgId;
        }
    }

    /**
     * Looks up one organisation by code, with null as the first argument, and returns its id or
     * null when none exists; also used by getEmployeeOrgId with PARTNER_ID as the code.
     */
    public Long getOrgId(String code) {
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null, code);
        if (organizationDtoRestResponse.getData() != null) {
            return organizationDtoRestResponse.getData().getId();
        }
        return null;
    }

}
