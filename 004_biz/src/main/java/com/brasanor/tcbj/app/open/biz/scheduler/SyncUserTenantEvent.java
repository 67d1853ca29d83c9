/*
 * Turns accounts with status 3 into employees: for each such account it takes the first linked
 * organization and asks the marketing cloud service for the person's details by account and
 * organization code. For person type EMPLOYEE_EXTERNAL the target organization is that of the
 * customer whose third-party id is the applyer id. For EMPLOYEE_INTERNAL it is the group of the
 * first seller matching the applyer code and name. An employee record is created and linked to
 * that organization, and only then is the account set to status 1.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.config.MarketingCloudConfig;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.RetunBackDto;
import com.brasanor.tcbj.app.open.biz.dto.response.RespEmployeeDto;
import com.brasanor.tcbj.app.open.biz.utils.HttpUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.user.api.IEmployeeApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationPropQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>定时同步-user表</p>
 *
 */
@Component("SyncUserTenantEvent")
@Scope("prototype")
public class SyncUserTenantEvent extends SingleTupleScheduleEvent{

    private static Logger logger = LoggerFactory.getLogger(SyncUserTenantEvent.class);

    @Autowired
    private IUserApi userApi;
    @Autowired
    private IUserQueryApi userQueryApi;
    /**
     * Used with marketingCloudConfig in HttpGetempl to send the employee lookup POST.
     */
    @Resource
    private HttpUtil httpUtil;
    @Autowired
    private IOrganizationQueryExtApi iOrganizationQueryExtApi;
    @Autowired
    private IOrganizationApi iOrganizationApi;

    @Autowired
    private IUserExtQueryApi userExtQueryApi;
    @Autowired
    private IOrganizationPropQueryApi organizationPropQueryApi;
    @Autowired
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private MarketingCloudConfig marketingCloudConfig;
    @Resource
    private IOrganizationQueryApi iOrganizationQueryApi;
    @Autowired
    private IEmployeeApi employeeApi;
    @Autowired
    private ISellerQueryApi sellerQueryApi;
    @Autowired
    private ICustomerQueryApi customerQueryApi;

    /**
     * Empty: execute needs no preparation step.
     */
    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("【定时同步-user表】同步开始--------->");
        long startTime = System.currentTimeMillis();
        //查询账号，为在账号
        String filter = "{\"status\":\"3\"}";
        // Only the first page of up to 1000 accounts is read per run. Converted accounts drop out
        // of this filter because their status becomes 1.
        RestResponse<PageInfo<UserDto>> pageInfoRestResponse = userQueryApi.queryByPage(filter, 1, 1000);
        logger.info("【定时同步-账号】查询在账号数据：{}", JSONObject.toJSONString(pageInfoRestResponse));
        if (ObjectUtils.isEmpty(pageInfoRestResponse) || ObjectUtils.isEmpty(pageInfoRestResponse.getData()) || CollectionUtils.isEmpty(pageInfoRestResponse.getData().getList())) {
            logger.info("【定时同步-仓库】同步结束，无经销商数据");
            return false;
        }
        List<UserDto> list = pageInfoRestResponse.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            UserDto userDto = list.get(i);
            //查询用户所属组织
            RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse1 = organizationQueryApi.queryUserOrgRelation(userDto.getId(), 1, 10);
            if (ObjectUtils.isEmpty(pageInfoRestResponse1) || ObjectUtils.isEmpty(pageInfoRestResponse1.getData()) || CollectionUtils.isEmpty(pageInfoRestResponse1.getData().getList())) {
                logger.info("账号未关联组织，跳过：{}", userDto.getAccount());
                continue;
            }
            OrganizationDto organizationDto = pageInfoRestResponse1.getData().getList().get(0);
            // When the remote call returns no data, this is an empty DTO rather than null.
            RespEmployeeDto respEmployeeDto = this.HttpGetempl(userDto.getAccount(), organizationDto.getCode());
            Long userId = userDto.getId();
            // Person types other than the two constants fall through both branches, so the account
            // keeps its status.
            if (CommonConstant.EMPLOYEE_EXTERNAL.equals(respEmployeeDto.getPersontype())) {
                String applyerId = respEmployeeDto.getPartner().getApplyerId();
                List<String> list1 = new ArrayList();
                list1.add(applyerId);
                // The applyer id is matched as a third-party customer id, and only the first
                // customer returned is used.
                RestResponse<List<CustomerRespDto>> listRestResponse = customerQueryApi.queryByThirdPartyIds(list1);
                if (ObjectUtils.isEmpty(listRestResponse) || CollectionUtils.isEmpty(listRestResponse.getData())) {
                    logger.info("未查询到客户，跳过：{}", userDto.getAccount());
                    continue;
                }
                // The customer's orgInfoId becomes the organization the new employee is linked to.
                CustomerRespDto customerRespDto = listRestResponse.getData().get(0);
                //保存员工信息
                Long employeeId = this.saveEployee(userId, respEmployeeDto);
                //关联员工与组织
                if (employeeId == null || !this.addRelation(customerRespDto.getOrgInfoId(), employeeId)) {
                    logger.info("保存员工或关联组织失败，跳过：{}", userDto.getAccount());
                    continue;
                }
                // The status is changed only after the employee and relation calls have succeeded.
                userDto.setStatus(1);
                // Writes the whole DTO back with status 1, which removes the account from the
                // status-3 filter on later runs.
                RestResponse<Void> update = userApi.update(userDto.getId(), userDto);
                logger.info("修改账号状态为启用 1--{}", update);
                continue;
            } else if (CommonConstant.EMPLOYEE_INTERNAL.equals(respEmployeeDto.getPersontype())) {
                SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
                // The seller is looked up by both the applyer code and name from the remote
                // record. Only the first seller's groupId is used as the organization.
                sellerQueryReqDto.setCode(respEmployeeDto.getPartner().getApplyerCode());
                sellerQueryReqDto.setName(respEmployeeDto.getPartner().getApplyerName());
                RestResponse<List<SellerRespDto>> listRestResponse = sellerQueryApi.queryList(sellerQueryReqDto);
                if (ObjectUtils.isEmpty(listRestResponse) || CollectionUtils.isEmpty(listRestResponse.getData())) {
                    logger.info("未查询到经销商，跳过：{}", userDto.getAccount());
                    continue;
                }
                logger.info("通过编码查询出经销商-----》：{}", listRestResponse.toString());
                Long groupId = listRestResponse.getData().get(0).getGroupId();
                //保存员工信息
                Long employeeId = this.saveEployee(userId, respEmployeeDto);
                //关联员工与组织
                if (employeeId == null || !this.addRelation(groupId, employeeId)) {
                    logger.info("保存员工或关联组织失败，跳过：{}", userDto.getAccount());
                    continue;
                }
                userDto.setStatus(1);
                RestResponse<Void> update = userApi.update(userDto.getId(), userDto);
                logger.info("修改账号状态为启用 2--{}", update);
            }
        }
        long endTime = System.currentTimeMillis();
        logger.info("【定时同步-user表】耗时：{}", endTime - startTime + "ms");
        return true;
    }

    /**
     * Empty: nothing to clean up after execute.
     */
    @Override
    public void after(TaskMsg taskMsg) {

    }

    /**
     * 方法实现说明 关联员工与组织，返回是否成功
     */
    public boolean addRelation(Long groupId,Long employeeId){
        // Returns true only when a response came back and its result code equals
        // RestResponse.SUCCESS_CODE. On false the caller skips the account without changing its
        // status.
        EmployeeOrgRelationReqDto employeeOrgRelationReqDto=new EmployeeOrgRelationReqDto();
        employeeOrgRelationReqDto.setEmployeeId(employeeId);
        employeeOrgRelationReqDto.setOrgId(groupId);
        RestResponse<Void> relation = iOrganizationApi.addEmployeeOrgRelation(employeeOrgRelationReqDto);
        return ObjectUtils.isNotEmpty(relation) && RestResponse.SUCCESS_CODE.equals(relation.getResultCode());
    }
    /**
     * 方法实现说明 保存员工信息
     */
    public Long saveEployee(Long userId, RespEmployeeDto respEmployeeDto) {
        EmployeeAddReqDto employeeAddReqDto = new EmployeeAddReqDto();
        // The new employee is active (status 1) from the start, and its employee number is the
        // current time string from getDateTime.
        employeeAddReqDto.setStatus(1);
        employeeAddReqDto.setEmployeeNo(getDateTime());
        employeeAddReqDto.setName(respEmployeeDto.getName());
        employeeAddReqDto.setUserId(userId);
        employeeAddReqDto.setPhoneNum(respEmployeeDto.getPhonenumber());
        RestResponse<Long> longRestResponse = employeeApi.addEmployee(employeeAddReqDto);
        logger.info("保存员工结果---->:{}", longRestResponse);
        // The new employee id from the response. The caller treats null as a failed save and then
        // skips the relation and the status update.
        return longRestResponse.getData();
    }

    /**
     * 方法实现说明 新营销中心调用
     *
     * @param account
     */
    public RespEmployeeDto HttpGetempl (String account, String orgId){
        RespEmployeeDto respEmployeeDto = new RespEmployeeDto();
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("account", account);
        jsonMap.put("orgId", orgId);
        // Posts a body with account and orgId to the URL the config builds from its employee query
        // path, and reads the reply as RetunBackDto.
        RetunBackDto retunBackDto = httpUtil.httpPost(marketingCloudConfig.getUrl(marketingCloudConfig.getQueryEmployeeRest()), jsonMap, RetunBackDto.class);
        if (ObjectUtils.isNotEmpty(retunBackDto) && retunBackDto.getData() != null) {
            // The data payload is re-serialized with fastjson and parsed into RespEmployeeDto, so
            // its field names map onto that DTO's properties by name.
            respEmployeeDto = JSONObject.parseObject(JSONObject.toJSONString(retunBackDto.getData()), RespEmployeeDto.class);
        }
        logger.error("调取第三方接口获取员工情况---->{}：" + respEmployeeDto.toString());
        return respEmployeeDto;
    }

    public String getDateTime() {
        Date date = new Date();
        //动词 m 一定要小写 如果大写就相当于 月份了
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(date);
    }

}
