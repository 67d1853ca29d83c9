/*
 * Synchronizes person records pushed as a JSON array: for each record it creates or updates a
 * login account, then creates or updates an employee linked to that account, then links the
 * employee to an organization found by its code. Each record is processed on its own inside a try
 * block, so one bad record does not stop the others. Each record yields a success or failure entry
 * that carries its task id. The account calls temporarily switch the instanceId attachment in the
 * shared ServiceContext and restore it in finally blocks.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.enums.CustomerMaterialRelEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.enums.PsnColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.util.Base64;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.center.identity.api.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.user.api.IEmployeeApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("centerHandlePsnImpl")
public class CenterHandlePsnImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandlePsnImpl.class);

    @Autowired
    private IEmployeeApi employeeApi;
    @Autowired
    private IEmployeeQueryApi employeeQueryApi;
    @Autowired
    private IUserApi userApi;
    @Autowired
    private IUserQueryApi userQueryApi;
    @Autowired
    private IOrganizationApi organizationApi;
    @Autowired
    private IUserLoginConfigApi userLoginConfigApi;
    @Autowired
    private ISecurityApi securityApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;


    /**
     * The returned PSN name is the key the routing service compares against to pick this handler.
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.PSN.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("账户数据同步开始:{}", JSONObject.toJSONString(modelInfoReqDto));

        //对象属性
        List<Map> list = JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();

        // Each element is a flat map keyed by PsnColumnEnum and CustomerMaterialRelEnum names; an
        // exception anywhere in the three steps lands in the catch and becomes a FAILURE entry
        // instead of aborting the loop.
        for (Map<String, String> map : list) {
            try {
                // 账号为空情况下
                Long userId = 0L;
                // Without a USER_CODE no account is touched and userId stays 0, which is then
                // written as the employee's user id.
                if (StringUtils.isNotEmpty(map.get(PsnColumnEnum.USER_CODE.name()))) {
                    userId = handleAccount(map);
                }

                Long employeeId = handleEmployee(map, userId);

                // Runs after handleEmployee because it needs the employee id that call returns.
                handleEmployeeOrgRelation(map, employeeId);

                // When the record has no CIDP_TASK_UUID, a random 10-character code stands in as
                // the task id, so a response entry is still produced.
                responseList.add(dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()) == null ? RandomCodeUtil.generateTextCode(10, 0) : map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()), DataDistributeRespEnum.SUCCESS.getCode(), DataDistributeRespEnum.SUCCESS.getValue()));
            } catch (Exception e) {
                logger.info("账户数据处理异常:{}  [{}]", map, e);
                e.printStackTrace();
                // The failure reason is the exception message, which may be null for exceptions
                // created without one.
                responseList.add(dataResp(map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()) == null ? RandomCodeUtil.generateTextCode(10, 0) : map.get(CustomerMaterialRelEnum.CIDP_TASK_UUID.name()), DataDistributeRespEnum.FAILURE.getCode(), e.getMessage()));
            }
        }
        logger.info("账户数据同步结束:{}", JSONObject.toJSONString(responseList));
        return responseList;
    }

    /**
     * Adds an employee-to-organization relation; when ORGCODE matches no organization, getOrgId
     * returns null and no relation is added.
     */
    private void handleEmployeeOrgRelation(Map<String, String> map, Long employeeId) {
        EmployeeOrgRelationReqDto employeeOrgRelationReqDto = new EmployeeOrgRelationReqDto();

        Long groupId = getEmployeeOrgId(map);
        if(groupId == null) {
            return;
        }

        employeeOrgRelationReqDto.setEmployeeId(employeeId);
        employeeOrgRelationReqDto.setOrgId(groupId);

        logger.info("处理人员与组织的关系: employeeId={} , {}", employeeId, JSONObject.toJSONString(employeeOrgRelationReqDto));

        organizationApi.addEmployeeOrgRelation(employeeOrgRelationReqDto);
    }

    /**
     * Resolves the organization id from the record's ORGCODE through getOrgId; null means not
     * found.
     */
    private Long getEmployeeOrgId(Map<String, String> map) {

        // 查询组织
        Long organizationId = getOrgId(map.get(PsnColumnEnum.ORGCODE.name()));


        logger.info("大B账户对应的租户: {}", organizationId);

        return  organizationId;
    }

    /**
     * Builds one response entry; type is the SUCCESS or FAILURE code from DataDistributeRespEnum.
     */
    private DataDistributeRespDto dataResp(String task_id, String type, String reason) {
        DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
        dataDistributeRespDto.setTask_id(task_id);
        dataDistributeRespDto.setType(type);
        dataDistributeRespDto.setReason(reason);
        return dataDistributeRespDto;
    }

    /**
     * Upserts an employee keyed by PSNCODE: if a lookup by employee number finds one with an id it
     * is modified and that id returned, otherwise a new employee is added and the id from the add
     * response returned.
     */
    private Long handleEmployee(Map<String, String> map, Long userId) {
        logger.info("处理人员， 返回人员信息 {}", map);

        EmployeeAddReqDto employeeAddReqDto = new EmployeeAddReqDto();
        String employeeNo = map.get(PsnColumnEnum.PSNCODE.name());
        String oaId = map.get(PsnColumnEnum.OAID.name());
        String dingId = map.get(PsnColumnEnum.DINGID.name());

        Map<String, Object> extFieldsParam = new HashMap<String, Object>();

        // oaId and dingId go into extension fields; the modify request receives them as one JSON
        // string under the key extension, while the add request receives this map directly.
        Map<String, Object> extFields = new HashMap<String, Object>();
        extFields.put("oaId", oaId);
        extFields.put("dingId", dingId);
        extFieldsParam.put("extension", JSONObject.toJSONString(extFields));

        // 查询人员
        RestResponse<EmployeeRespDto> employeeResponse = employeeQueryApi.queryByEmployeeNo(employeeNo);
        logger.info("查询人员信息：{}, {}", employeeNo, JSONObject.toJSONString(employeeResponse));

        // Assumes the query response object itself is non-null; only its data may be absent, which
        // selects the add path.
        EmployeeRespDto employeeRespDto = employeeResponse.getData();

        String phone = map.get(PsnColumnEnum.PHONE.name());
        if (employeeRespDto != null && employeeRespDto.getId() != null) {
            EmployeeModifyReqDto employeeModifyReqDto = new EmployeeModifyReqDto();
            employeeModifyReqDto.setId(employeeRespDto.getId());
            employeeModifyReqDto.setName(map.get(PsnColumnEnum.PSNNAME.name()));
            employeeModifyReqDto.setEmployeeNo(employeeNo);
            // The phone is only set when non-empty.
            if (StringUtils.isNotEmpty(phone)) {
                employeeModifyReqDto.setPhoneNum(phone);
            }
            employeeModifyReqDto.setEmail(map.get(PsnColumnEnum.EMAIL.name()));
            employeeModifyReqDto.setExtFields(extFieldsParam);

            // With no email and a phone such as 13800000000, the email becomes that number
            // followed by a fixed domain suffix.
            if (StringUtils.isEmpty(employeeModifyReqDto.getEmail()) && StringUtils.isNotEmpty(phone)) {
                employeeModifyReqDto.setEmail(employeeModifyReqDto.getPhoneNum() + "@company.example");
            }
            employeeModifyReqDto.setUserId(userId);
            employeeModifyReqDto.setNickName(employeeModifyReqDto.getName());
            employeeModifyReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
            employeeModifyReqDto.setTenantId(CommonConstant.TENANT_ID);

            employeeApi.modifyEmployee(employeeModifyReqDto);
            logger.info("更新人员信息：{}", JSONObject.toJSONString(employeeModifyReqDto));

            // Returns the existing id, not anything from the modify call.
            return employeeRespDto.getId();
        }

        employeeAddReqDto.setName(map.get(PsnColumnEnum.PSNNAME.name()));
        employeeAddReqDto.setEmployeeNo(employeeNo);
        if (StringUtils.isNotEmpty(phone)) {
            employeeAddReqDto.setPhoneNum(phone);
        }
        employeeAddReqDto.setEmail(map.get(PsnColumnEnum.EMAIL.name()));
        if (StringUtils.isEmpty(employeeAddReqDto.getEmail()) && StringUtils.isNotEmpty(phone)) {
            employeeAddReqDto.setEmail(employeeAddReqDto.getPhoneNum() + "@company.example");
        }
        employeeAddReqDto.setUserId(userId);
        employeeAddReqDto.setNickName(employeeAddReqDto.getName());
        employeeAddReqDto.setInstanceId(CommonConstant.INSTANCE_ID);
        employeeAddReqDto.setTenantId(CommonConstant.TENANT_ID);
        // Unlike the modify path, the raw oaId/dingId map is passed here.
        employeeAddReqDto.setExtFields(extFields);
        RestResponse<Long> response = employeeApi.addEmployee(employeeAddReqDto);
        logger.info("新增人员信息, {} , {}", JSONObject.toJSONString(employeeAddReqDto), JSONObject.toJSONString(response));
        // The new employee id is taken from the add response and may be null if the response
        // carries no data.
        return response.getData();
    }

    /**
     * Upserts the account whose login string is USER_CODE and returns its id; existing accounts
     * are updated in place, new ones get an encoded default password, a password reset and a login
     * config entry.
     */
    private Long handleAccount(Map<String, String> map) {

        // 日志中不输出密码
        SimplePropertyPreFilter passwordFilter = new SimplePropertyPreFilter();
        // The filter is reused for every log line below that serializes userDto.
        passwordFilter.getExcludes().add("password");

        String loginStr = map.get(PsnColumnEnum.USER_CODE.name());
        // The lookup is scoped to INSTANCE_ID, with an empty string as the third argument.
        UserDto userDto = userQueryApi.queryByLoginStr(loginStr, CommonConstant.INSTANCE_ID, "").getData();
        logger.info("查询账号, {}", JSONObject.toJSONString(userDto, passwordFilter));
        boolean isUpdate = true;
        if (userDto == null) {
            isUpdate = false;
            userDto = new UserDto();
        }
        userDto.setUserName(loginStr);
        userDto.setExtension(map.get(PsnColumnEnum.USER_CODE.name()));
        userDto.setNickName(map.get(PsnColumnEnum.PSNNAME.name()));
        userDto.setValidType(1);

        // Only the exact string "1" enables the account; null, "0" or anything else disables it.
        if ("1".equals(map.get(PsnColumnEnum.DATASTATUS.name()))) {
            userDto.setStatus(CommonConstant.UserStatus.ENABLE);
        } else {
            userDto.setStatus(CommonConstant.UserStatus.DISABLE);
        }

        userDto.setTenantId(CommonConstant.TENANT_ID);
        userDto.setInstanceId(CommonConstant.INSTANCE_ID);

        // The update branch returns the id from the looked-up account, since update's result is
        // not used.
        if (isUpdate) {

            // 已有账号保留原密码
            userDto.setPassword(null);

            logger.info("更新账号, userid = {}, {}", userDto.getId(), JSONObject.toJSONString(userDto, passwordFilter));

            // 更新账号
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID.toString());
            ServiceContext.getContext().setAttachment("yes.req.tenantId", CommonConstant.TENANT_ID.toString());
            // The finally block restores instanceId even if update throws, so later calls in this
            // context run under INSTANCE_ID again; the tenantId attachment set above is left as
            // is.
            try {
                userApi.update(userDto.getId(), userDto);
            } finally {
                ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
            }

            return userDto.getId();
        } else {

            // 处理密码
            userDto.setPassword(Base64.encodeString("<DEFAULT_PASSWORD>").replace("==", ""));

            // 新增账号
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID.toString());
            // The password set above is Base64 with every "==" removed, e.g. "a" encodes to "YQ=="
            // and is stored as "YQ", while a single "=" pad would remain.
            RestResponse<Long> longRestResponse;
            // As in the update branch, instanceId is switched for the add call and restored in
            // finally whether or not it throws.
            try {
                longRestResponse = userApi.addUser(CommonConstant.INSTANCE_ID, userDto);
            } finally {
                ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
            }

            logger.info("新增账号, userid = {}, {}", JSONObject.toJSONString(longRestResponse), JSONObject.toJSONString(userDto, passwordFilter));
            // The new user id feeds the password reset, which sends the same encoded password, and
            // the login config call below; a null id would be passed to both.
            Long userId = longRestResponse.getData();

            // 默认密码
            securityApi.resetPasswordByAdmin(userId, userDto.getPassword());

            // 用户登录配置
            UserLoginConfigReqDto userLoginConfigReqDto = new UserLoginConfigReqDto();
            // Login config "1" is written only for newly created accounts, never on update.
            userLoginConfigReqDto.setLoginConfig("1");
            userLoginConfigReqDto.setUserId(userId);
            RestResponse<String> loginCoifg = userLoginConfigApi.putUserLoginConfig(userId, userLoginConfigReqDto);
            logger.info("用户登录配置信息 {} , {}", JSONObject.toJSONString(loginCoifg), JSONObject.toJSONString(userLoginConfigReqDto));

            return userId;
        }
    }

    /**
     * Looks up an organization by code with a null first argument and returns its id, or null when
     * the response has no data.
     */
    public Long getOrgId(String code){
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null,code);
        if(organizationDtoRestResponse.getData() != null){
            return organizationDtoRestResponse.getData().getId();
        }
        return null;
    }



}
