/*
 * Synchronises sales-area rows, which arrive as a JSON array, into the customer-area service. For
 * each non-empty channel, district or region id in a row it builds one area record, at level 0, 1
 * or 2. handle checks each row with validaData and resolves its organisation through getOrgId. It
 * then asks the area query API whether each code already exists for that organisation, and sorts
 * the built requests into add and update lists keyed by task id; setCommon stamps the shared
 * fields on each. All adds run before any update, and a task whose add fails loses its updates.
 * The returned list holds the failures from validation, organisation lookup and adds, plus one
 * entry for each task left in the update map.
 */
package com.brasanor.tcbj.app.open.biz.service.impl.db;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.enums.CustomerAreaColumnEnum;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerAreaApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.ICustomerAreaExtApi;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Service;

/**
 * 销售区域DB数据
 */
@Service("centerHandleCustomerAreaDBServiceImpl")
public class CenterHandleCustomerAreaDBServiceImpl implements ICenterHandleService{

    private static Logger logger = LoggerFactory.getLogger(CenterHandleCustomerAreaDBServiceImpl.class);

    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;
    @Resource
    private ICustomerAreaApi customerAreaApi;
    @Resource
    private ICustomerAreaExtApi customerAreaExtApi;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    /**
     * Source of the instance and tenant ids that setCommon copies onto every area request.
     */
    @Resource
    private RequestBaseData requestBaseData;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Reports the constant name of MP_CHANNEL_REGION_VIEW as the model type this handler serves.
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.MP_CHANNEL_REGION_VIEW.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("销售区域数据分发:{}",JSONObject.toJSONString(modelInfoReqDto));
        // Each parsed map is one source row, read by the column names used below.
        List<Map> maps = JSONObject.parseArray(modelInfoReqDto.getDataStr(),Map.class);
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        //根据消息ID做区域数据新增
        Map<String,List<CustomerAreaExtReqDto>> areaAddReqDtoMap = new HashMap<>();
        //根据消息ID做区域数据修改
        Map<String,List<CustomerAreaExtReqDto>> areaUpdateReqDtoMap = new HashMap<>();
        // Organisation and code pairs queued for add in this batch, so a code repeated across rows
        // of one organisation is sent to add only once.
        Set<String> addedCodes = new HashSet<>();
        // The user code "csp-sync" is put into both the logging MDC and ServiceContext before any
        // remote call, so the calls below run under it; neither is cleared in this method.
        MDC.put("yes.req.userCode", "csp-sync");
        ServiceContext.getContext().set("yes.req.userCode", "csp-sync");
        for (Map map:maps){
            //区域新增集合
            List<CustomerAreaExtReqDto> areaAddReqDtoList = new ArrayList<>();
            //区域修改集合
            List<CustomerAreaExtReqDto> areaUpdateReqDtoList = new ArrayList<>();
            // The task id keys both request maps and every response entry produced for this row.
            String taskId = String.valueOf(map.get(ModelCodeEnum.CIDP_TASK_UUID.name()));
            // validaData has already added the failure entry for a rejected row, so the row is
            // only skipped here.
            if(!validaData(map,responseList)){
                continue;
            }
            //查询数据中心组织信息
            Long orgId = getOrgId(map);
            // When the organisation cannot be resolved, no area call is made for the row, and it
            // gets a single failure that quotes the raw CHANNEL_PARENTID value.
            if(orgId==null){
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setTask_id(taskId);
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason("组织编码有误:"+map.get("CHANNEL_PARENTID"));
                responseList.add(dataDistributeRespDto);
                continue;
            }
            //渠道
            String channelId = String.valueOf(map.get(CustomerAreaColumnEnum.CHANNEL_ID.getField()));
            // validaData already required a non-empty value under the same CHANNEL_ID field, so
            // every row that reaches this point takes this branch.
            if(StringUtils.isNotEmpty(channelId)){
                CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                customerAreaListReqDto.setOrgInfoId(orgId);
                customerAreaListReqDto.setCodes(Lists.newArrayList(channelId));
                // One query per level and per row, filtered by organisation and this single code;
                // the returned codes serve only the exists test below.
                List<CustomerAreaRespDto> areaRespDtos = customerAreaQueryApi.queryForList(customerAreaListReqDto).getData();
                List<String> codeList = areaRespDtos.stream().map(CustomerAreaRespDto::getCode).collect(Collectors.toList());
                CustomerAreaExtReqDto customerAreaExtReqDto = new CustomerAreaExtReqDto();
                customerAreaExtReqDto.setCode(channelId);
                //客户区域分为3级 渠道>地区>大区
                customerAreaExtReqDto.setParentCode(NumberUtils.INTEGER_ZERO.toString());
                customerAreaExtReqDto.setName(String.valueOf(Optional.ofNullable(map.get("CHANNEL_NAME")).orElse("")));
                customerAreaExtReqDto.setLevel(NumberUtils.INTEGER_ZERO);
                String channelStatus = String.valueOf(Optional.ofNullable(map.get("CHANNEL_STATUS")).orElse(""));
                // dr is 1 only when the status text is exactly "失效"; any other value, including a
                // missing one, gives 0.
                customerAreaExtReqDto.setDr("失效".equals(channelStatus)?NumberUtils.INTEGER_ONE:NumberUtils.INTEGER_ZERO);
                //渠道結束日期
                String endDate = String.valueOf(Optional.ofNullable(map.get("CHANNEL_END_DATE")).orElse(""));
                // Both dates are parsed with the pattern yyyy-MM-dd HH:mm:ss; a missing value is
                // passed in as an empty string.
                customerAreaExtReqDto.setEndDate(DateUtil.parseDate(endDate,"yyyy-MM-dd HH:mm:ss"));
                //修改时间
                String updateTime = String.valueOf(Optional.ofNullable(map.get("MODIFYTIME")).orElse(""));
                customerAreaExtReqDto.setUpdateTime(DateUtil.parseDate(updateTime,"yyyy-MM-dd HH:mm:ss"));
                // Instance, tenant and sort come from setCommon; the organisation id is set right
                // after.
                setCommon(customerAreaExtReqDto);
                customerAreaExtReqDto.setOrgInfoId(orgId);
                //已存在则修改,否则新增
                if(codeList.contains(channelId) || !addedCodes.add(orgId + "-" + channelId)){
                    // A request goes to update when the code already exists for the organisation,
                    // or when an earlier row of this batch already queued it for add. Because ||
                    // short-circuits, the set records only codes that the store lacks. Example:
                    // two rows for org 5 both carry channel C1, which the store lacks; the first
                    // row's add() returns true and queues an add, and the second row's add()
                    // returns false and queues an update.
                    areaUpdateReqDtoList.add(customerAreaExtReqDto);
                } else {
                    areaAddReqDtoList.add(customerAreaExtReqDto);
                }
            }
            //地区
            String districtId = String.valueOf(Optional.ofNullable(map.get("DISTRICT_ID")).orElse(""));
            // Optional turns a missing DISTRICT_ID into "", which skips the district level;
            // REGION_ID below is handled the same way.
            if(StringUtils.isNotEmpty(districtId)){
                CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                customerAreaListReqDto.setOrgInfoId(orgId);
                customerAreaListReqDto.setCodes(Lists.newArrayList(districtId));
                List<CustomerAreaRespDto> areaRespDtos = customerAreaQueryApi.queryForList(customerAreaListReqDto).getData();
                List<String> codeList = areaRespDtos.stream().map(CustomerAreaRespDto::getCode).collect(Collectors.toList());
                CustomerAreaExtReqDto customerAreaExtReqDto = new CustomerAreaExtReqDto();
                customerAreaExtReqDto.setCode(districtId);
                //客户区域分为3级 渠道>地区>大区
                customerAreaExtReqDto.setParentCode(String.valueOf(Optional.ofNullable(map.get("DISTRICT_PARENTID")).orElse("")));
                customerAreaExtReqDto.setName(String.valueOf(Optional.ofNullable(map.get("DISTRICT_NAME")).orElse("")));
                // A district takes its parent from DISTRICT_PARENTID and its area code from
                // DISTRICT_CODE; only districts and regions set an area code.
                customerAreaExtReqDto.setAreaCode(String.valueOf(Optional.ofNullable(map.get("DISTRICT_CODE")).orElse("")));
                customerAreaExtReqDto.setLevel(NumberUtils.INTEGER_ONE);
                String districtStatus = String.valueOf(Optional.ofNullable(map.get("DISTRICT_STATUS")).orElse(""));
                customerAreaExtReqDto.setDr("失效".equals(districtStatus)?NumberUtils.INTEGER_ONE:NumberUtils.INTEGER_ZERO);
                //地区結束日期
                String endDate = String.valueOf(Optional.ofNullable(map.get("DISTRICT_END_DATE")).orElse(""));
                customerAreaExtReqDto.setEndDate(DateUtil.parseDate(endDate,"yyyy-MM-dd HH:mm:ss"));
                //修改时间
                String updateTime = String.valueOf(Optional.ofNullable(map.get("MODIFYTIME")).orElse(""));
                customerAreaExtReqDto.setUpdateTime(DateUtil.parseDate(updateTime,"yyyy-MM-dd HH:mm:ss"));
                setCommon(customerAreaExtReqDto);
                customerAreaExtReqDto.setOrgInfoId(orgId);
                //已存在则修改,否则新增
                if(codeList.contains(districtId) || !addedCodes.add(orgId + "-" + districtId)){
                    // The key in the set is organisation plus code, whatever the level. So a
                    // district code equal to a channel code already queued for the same
                    // organisation counts as queued and goes to update.
                    areaUpdateReqDtoList.add(customerAreaExtReqDto);
                } else {
                    areaAddReqDtoList.add(customerAreaExtReqDto);
                }
            }
            //大区
            String regionId = String.valueOf(Optional.ofNullable(map.get("REGION_ID")).orElse(""));
            if(StringUtils.isNotEmpty(regionId)){
                CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
                customerAreaListReqDto.setOrgInfoId(orgId);
                customerAreaListReqDto.setCodes(Lists.newArrayList(regionId));
                List<CustomerAreaRespDto> areaRespDtos = customerAreaQueryApi.queryForList(customerAreaListReqDto).getData();
                List<String> codeList = areaRespDtos.stream().map(CustomerAreaRespDto::getCode).collect(Collectors.toList());
                CustomerAreaExtReqDto customerAreaExtReqDto = new CustomerAreaExtReqDto();
                customerAreaExtReqDto.setCode(regionId);
                //客户区域分为3级 渠道>地区>大区
                customerAreaExtReqDto.setParentCode(String.valueOf(Optional.ofNullable(map.get("DISTRICT_ID")).orElse("")));
                // A region's parent code is the DISTRICT_ID of the same row, and its level is 2.
                customerAreaExtReqDto.setName(String.valueOf(Optional.ofNullable(map.get("REGION_NAME")).orElse("")));
                customerAreaExtReqDto.setAreaCode(String.valueOf(Optional.ofNullable(map.get("REGION_CODE")).orElse("")));
                customerAreaExtReqDto.setLevel(NumberUtils.INTEGER_TWO);
                String regionStatus = String.valueOf(Optional.ofNullable(map.get("REGION_STATUS")).orElse(""));
                customerAreaExtReqDto.setDr("失效".equals(regionStatus)?NumberUtils.INTEGER_ONE:NumberUtils.INTEGER_ZERO);
                //大区結束日期
                String endDate = String.valueOf(Optional.ofNullable(map.get("REGION_END_DATE")).orElse(""));
                logger.info("区域结束时间:{}",JSONObject.toJSON(endDate));
                customerAreaExtReqDto.setEndDate(DateUtil.parseDate(endDate,"yyyy-MM-dd HH:mm:ss"));
                logger.info("当前区域:{}",JSONObject.toJSON(customerAreaExtReqDto));
                //修改时间
                String updateTime = String.valueOf(Optional.ofNullable(map.get("MODIFYTIME")).orElse(""));
                customerAreaExtReqDto.setUpdateTime(DateUtil.parseDate(updateTime,"yyyy-MM-dd HH:mm:ss"));
                setCommon(customerAreaExtReqDto);
                customerAreaExtReqDto.setOrgInfoId(orgId);
                //已存在则修改,否则新增
                if(codeList.contains(regionId) || !addedCodes.add(orgId + "-" + regionId)){
                    areaUpdateReqDtoList.add(customerAreaExtReqDto);
                } else {
                    areaAddReqDtoList.add(customerAreaExtReqDto);
                }
            }
            // Every valid row stores both lists, even empty ones; a later row with the same task
            // id replaces the earlier row's lists in both maps.
            areaAddReqDtoMap.put(taskId,areaAddReqDtoList);
            areaUpdateReqDtoMap.put(taskId,areaUpdateReqDtoList);
        }
        //批量新增区域信息
        logger.info("批量新增销售区域信息:{}",JSONObject.toJSONString(areaAddReqDtoMap));
        // A task's adds run in row order: channel, district, then region. The first exception
        // stops that task's remaining adds, and adds already made are not undone here.
        for (Map.Entry<String, List<CustomerAreaExtReqDto>> areaAddReqDtoEntry:areaAddReqDtoMap.entrySet()){
            try {
                for (CustomerAreaExtReqDto areaAddReqDto:areaAddReqDtoEntry.getValue()){
                    customerAreaExtApi.addCustomerArea(areaAddReqDto);
                }
            } catch (Exception e){
                // This is the only entry a task with a failed add receives, because its key is
                // then removed from the update map and its updates never run.
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason(e.getMessage());
                dataDistributeRespDto.setTask_id(areaAddReqDtoEntry.getKey());
                responseList.add(dataDistributeRespDto);
                //如果区域新增失败,把当前消息ID的修改区域信息从修改集合中移除
                areaUpdateReqDtoMap.remove(areaAddReqDtoEntry.getKey());
            }
        }
        //批量修改区域信息
        logger.info("批量修改销售区域信息:{}",JSONObject.toJSONString(areaUpdateReqDtoMap));
        // Each task still in the map gets exactly one entry. It is success when all of its updates
        // pass, even when the list is empty, so tasks that only added areas are reported as
        // successful here.
        for (Map.Entry<String, List<CustomerAreaExtReqDto>> areaUpdateReqDtoEntry:areaUpdateReqDtoMap.entrySet()){
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            try {
                for (CustomerAreaExtReqDto areaUpdateReqDto:areaUpdateReqDtoEntry.getValue()){
                    customerAreaExtApi.updateCustomerArea(areaUpdateReqDto);
                }
                dataDistributeRespDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
                dataDistributeRespDto.setReason(DataDistributeRespEnum.SUCCESS.getValue());
            } catch (Exception e){
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason(e.getMessage());
            } finally {
                // Running in finally, this records the task id and the entry on both the success
                // and the failure path.
                dataDistributeRespDto.setTask_id(areaUpdateReqDtoEntry.getKey());
                responseList.add(dataDistributeRespDto);
            }
        }
        // Entries from the two loops follow HashMap iteration order, not the order of the input
        // rows.
        return responseList;
    }

    /**
     * 设置公用参数
     * @param customerAreaExtReqDto
     */
    private void setCommon(CustomerAreaExtReqDto customerAreaExtReqDto){
        // Every level gets the same instance and tenant ids, and sort is fixed at 1.
        customerAreaExtReqDto.setInstanceId(requestBaseData.getInstanceId());
        customerAreaExtReqDto.setTenantId(requestBaseData.getTenantId());
        customerAreaExtReqDto.setSort(NumberUtils.INTEGER_ONE);
    }

    /**
     * 查询数据中心组织ID
     * @param map
     * @return
     */
    private Long getOrgId(Map map){
        // Only an empty string returns early; String.valueOf turns an absent key into "null", and
        // that text goes on to the lookup.
        String orgInfoCode = String.valueOf(map.get("CHANNEL_PARENTID"));
        if(StringUtils.isEmpty(orgInfoCode)){
            return null;
        }
        // The organisation is looked up by code with a null first argument; its id is returned, or
        // null when the response or its data is null, which handle reports as a failure.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null,orgInfoCode);
        if(organizationDtoRestResponse!=null
            && organizationDtoRestResponse.getData()!=null) {
            OrganizationDto orgAdvRespDto = organizationDtoRestResponse.getData();
            return orgAdvRespDto.getId();
        }
        return null;
    }

    /**
     * Checks the task id, CHANNEL_ID and CHANNEL_NAME in that order, stopping at the first gap
     * with exactly one failure entry; returns true only when all three are present.
     */
    private boolean validaData(Map map,List<DataDistributeRespDto> responseList){
        String taskId = String.valueOf(map.get(CustomerAreaColumnEnum.CIDP_TASK_UUID.getField()));
        // Testing for "null" catches an absent key, since String.valueOf(null) gives that text;
        // the entry carries an empty task id because there is none to report.
        if("null".equals(taskId) || StringUtils.isEmpty(taskId)){
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            dataDistributeRespDto.setTask_id("");
            dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            dataDistributeRespDto.setReason("taskID为空:"+JSONObject.toJSONString(map));
            responseList.add(dataDistributeRespDto);
            return false;
        }
        // Optional maps an absent key to "", so a missing code and an empty code both fail this
        // check.
        String channelId = String.valueOf(Optional.ofNullable(map.get(CustomerAreaColumnEnum.CHANNEL_ID.getField())).orElse(""));
        if(StringUtils.isEmpty(channelId)){
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            dataDistributeRespDto.setTask_id(taskId);
            dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            dataDistributeRespDto.setReason("渠道编码为空");
            responseList.add(dataDistributeRespDto);
            return false;
        }
        String channelName = String.valueOf(Optional.ofNullable(map.get(CustomerAreaColumnEnum.CHANNEL_NAME.getField())).orElse(""));
        if(StringUtils.isEmpty(channelName)){
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            dataDistributeRespDto.setTask_id(taskId);
            dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            dataDistributeRespDto.setReason("渠道名称为空");
            responseList.add(dataDistributeRespDto);
            return false;
        }
        return true;
    }
}
