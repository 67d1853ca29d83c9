/*
 * Receives customer-to-area relation sync requests and reports a DataDistributeRespDto for each
 * one. updateCustomerAreaRelation tags the thread with user code csp-sync in MDC and
 * ServiceContext and checks the required fields. It then confirms through the customer query API
 * that the customer exists and answers with a failure stating that replacement is unsupported, so
 * every path through it sets the FAILURE type. batchUpdateCustomerAreaRelation and
 * handleCustomerAreaRelation only iterate or build requests and delegate to it. The map entry
 * point copies the task id back onto the result.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.CustomerEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICustomerAreaRelationService;
import com.brasanor.tcbj.center.openapi.api.dto.request.CustomerAreaRelationReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Service;

@Service
public class CustomerAreaRelationServiceImpl implements ICustomerAreaRelationService {

    private static final Logger logger = LoggerFactory.getLogger(CustomerAreaRelationServiceImpl.class);

    /**
     * Used only to confirm that the customer exists, looked up by its code.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;

    /**
     * Supplies the tenant and instance ids for requests built from raw maps.
     */
    @Resource
    private RequestBaseData requestBaseData;

    /**
     * 更新客户区域关系
     *
     * @param customerAreaRelationReqDto 请求参数
     * @return 返回参数
     */
    @Override
    public DataDistributeRespDto updateCustomerAreaRelation(CustomerAreaRelationReqDto customerAreaRelationReqDto) {
        logger.info("更新客户区域关系开始:{}", JSONObject.toJSONString(customerAreaRelationReqDto));
        DataDistributeRespDto respDto = new DataDistributeRespDto();
        try {
            // Set before validation, so logs and the service context of this thread carry csp-sync
            // for the customer lookup below.
            MDC.put("yes.req.userCode", "csp-sync");
            ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
            // A null request, a blank customer id or an empty area list fails without calling the
            // customer API.
            if (customerAreaRelationReqDto == null || StringUtils.isEmpty(customerAreaRelationReqDto.getCustomerId())
                    || CollectionUtils.isEmpty(customerAreaRelationReqDto.getAreaIds())) {
                respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                respDto.setReason("参数不能为空");
                return respDto;
            }

            // 校验客户是否存在
            RestResponse<CustomerRespDto> customerResponse = customerQueryApi.queryByCode(customerAreaRelationReqDto.getCustomerId());
            if (customerResponse == null || customerResponse.getData() == null) {
                respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                respDto.setReason("客户不存在");
                return respDto;
            }

            // 客户中心不支持按客户替换区域关系，直接返回失败
            respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            respDto.setReason("当前客户中心API版本不支持按客户替换区域关系，请升级客户中心接口后启用该同步");

        } catch (Exception e) {
            // Any exception, including one from the remote lookup, becomes a failure whose reason
            // ends with the exception message.
            logger.error("更新客户区域关系异常:{}", e.getMessage(), e);
            respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            respDto.setReason("更新客户区域关系异常:" + e.getMessage());
        }
        logger.info("更新客户区域关系结束:{}", JSONObject.toJSONString(respDto));
        return respDto;
    }

    /**
     * 批量更新客户区域关系
     *
     * @param customerAreaRelationReqDtoList 请求参数
     * @return 返回参数
     */
    @Override
    public List<DataDistributeRespDto> batchUpdateCustomerAreaRelation(List<CustomerAreaRelationReqDto> customerAreaRelationReqDtoList) {
        logger.info("批量更新客户区域关系开始:{}", JSONObject.toJSONString(customerAreaRelationReqDtoList));
        List<DataDistributeRespDto> respDtoList = new ArrayList<>();
        // A null or empty list still returns one failure entry, so callers always receive at least
        // one result.
        if (CollectionUtils.isEmpty(customerAreaRelationReqDtoList)) {
            DataDistributeRespDto respDto = new DataDistributeRespDto();
            respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            respDto.setReason("参数不能为空");
            respDtoList.add(respDto);
            return respDtoList;
        }
        MDC.put("yes.req.userCode", "csp-sync");
        ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
        // Results keep input order, one per request. Each call to updateCustomerAreaRelation sets
        // the csp-sync context again and turns its own exceptions into failure entries.
        for (CustomerAreaRelationReqDto reqDto : customerAreaRelationReqDtoList) {
            DataDistributeRespDto respDto = this.updateCustomerAreaRelation(reqDto);
            respDtoList.add(respDto);
        }
        logger.info("批量更新客户区域关系结束:{}", JSONObject.toJSONString(respDtoList));
        return respDtoList;
    }


    /**
     * 处理客户区域关系
     *
     * @param map 请求参数
     * @return 返回参数
     */
    @Override
    public DataDistributeRespDto handleCustomerAreaRelation(Map<String, Object> map) {
        logger.info("处理客户区域关系数据开始:{}", JSONObject.toJSONString(map));
        DataDistributeRespDto respDto = new DataDistributeRespDto();
        try {
            MDC.put("yes.req.userCode", "csp-sync");
            ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
            // String.valueOf turns a missing key into the text "null", which is why the checks
            // below compare against "null". For example, a map without REGIONID gives regionId
            // "null" and fails.
            String taskId = String.valueOf(map.get("CIDP_TASK_UUID"));
            respDto.setTask_id(taskId);
            // The customer id is read from the map key given by CustomerEnum.ROW_ID.
            String customerId = String.valueOf(map.get(CustomerEnum.ROW_ID.getCode()));
            if (StringUtils.isEmpty(customerId) || "null".equals(customerId)) {
                respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                respDto.setReason("客户ID不能为空");
                return respDto;
            }
            String regionId = String.valueOf(map.get("REGIONID"));
            if (StringUtils.isEmpty(regionId) || "null".equals(regionId)) {
                respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                respDto.setReason("区域ID不能为空");
                return respDto;
            }
            CustomerAreaRelationReqDto reqDto = new CustomerAreaRelationReqDto();
            reqDto.setCustomerId(customerId);
            // Each map row carries one region, so the area list has exactly one element and always
            // passes the empty-list check.
            reqDto.setAreaIds(Collections.singletonList(regionId));
            // Tenant and instance ids are stringified, so a null id becomes the text "null".
            reqDto.setTenantId(String.valueOf(requestBaseData.getTenantId()));
            reqDto.setInstanceId(String.valueOf(requestBaseData.getInstanceId()));
            // The delegate returns a new DTO without the task id, so the task id is set again on
            // the result.
            respDto = this.updateCustomerAreaRelation(reqDto);
            respDto.setTask_id(taskId);
        } catch (Exception e) {
            logger.error("处理客户区域关系数据异常:{}", e.getMessage(), e);
            // If the exception happens after delegation, this updates the DTO the delegate
            // returned; otherwise it updates the local one that already holds the task id.
            respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            respDto.setReason("处理客户区域关系数据异常:" + e.getMessage());
        }
        logger.info("处理客户区域关系数据结束:{}", JSONObject.toJSONString(respDto));
        return respDto;
    }

}
