/*
 * Distributes a batch of channel, district and region sales-area rows into the customer-area
 * service and reports an outcome per task. handle parses the JSON rows and rejects rows through
 * validaData and getOrgId. It then turns each row into up to three area nodes at levels 0, 1 and
 * 2, which setCommon stamps with instance and tenant ids. Each node is marked for add or update by
 * whether its code is already known, and queued under the row's task id. All adds run before any
 * update; a task whose add throws gets one failure entry and loses its updates, and every other
 * queued task gets one entry from the update pass.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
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
import com.yx.tcbj.center.customer.api.ICustomerAreaExtApi;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 销售区域处理
 */
@Service("centerHandleCustomerAreaServiceImpl")
public class CenterHandleCustomerAreaServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandleCustomerAreaServiceImpl.class);

    /**
     * Used once per handle call, to load the codes of all existing areas with an empty filter.
     */
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Resource
    private ICustomerAreaApi customerAreaApi;

    /**
     * Receives every add and update call, one node at a time.
     */
    @Resource
    private ICustomerAreaExtApi customerAreaExtApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    /**
     * Supplies the instance and tenant ids that setCommon copies onto every node.
     */
    @Resource
    private RequestBaseData requestBaseData;

    /**
     * Turns a row's CHANNEL_PARENTID organisation code into the numeric id stored on each node.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Returns the name of the CHANNEL_REGION model code, which identifies the kind of data this
     * handler processes.
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.CHANNEL_REGION.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("销售区域数据分发:{}", JSONObject.toJSONString(modelInfoReqDto));
        // Each element is one flat row whose keys are column names such as CHANNEL_ID, DISTRICT_ID
        // and REGION_ID, so one row can describe a whole channel, district and region chain.
        List<Map> maps = JSONObject.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        CustomerAreaListReqDto customerAreaListReqDto = new CustomerAreaListReqDto();
        // Loads every existing area code once, before any row is processed. Codes queued for add
        // in this same batch are appended to this list, so a code repeated across rows is sent to
        // add only once.
        List<CustomerAreaRespDto> areaRespDtos = customerAreaQueryApi.queryForList(customerAreaListReqDto).getData();
        List<String> codeList = areaRespDtos.stream().map(CustomerAreaRespDto::getCode).collect(Collectors.toList());
        logger.info("销售区域编码列表:" + JSONObject.toJSONString(codeList));
        // Collects every outcome: rejected rows, failed adds per task, and one result per task
        // from the update pass. A single task id can therefore appear more than once.
        List<DataDistributeRespDto> responseList = new ArrayList<>();
        // 按taskId存放待新增、待修改的区域
        Map<String, List<CustomerAreaExtReqDto>> areaAddReqDtoMap = new HashMap<>();
        Map<String, List<CustomerAreaExtReqDto>> areaUpdateReqDtoMap = new HashMap<>();
        for (Map map : maps) {
            List<CustomerAreaExtReqDto> areaAddReqDtoList = new ArrayList<>();
            List<CustomerAreaExtReqDto> areaUpdateReqDtoList = new ArrayList<>();
            // String.valueOf turns a missing task id into the text "null", which validaData treats
            // as missing.
            String taskId = String.valueOf(map.get(CustomerAreaColumnEnum.CIDP_TASK_UUID.getField()));
            // validaData has already added a failure entry for a rejected row, so the row is just
            // skipped. It never reaches either map and gets no success entry.
            if (!validaData(map, responseList)) {
                continue;
            }
            // A null id means the organisation code is empty or the lookup returned no data; the
            // row is then reported as failed with the code it sent.
            Long orgId = getOrgId(map);
            if (orgId == null) {
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setTask_id(taskId);
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason("组织编码有误:" + map.get("CHANNEL_PARENTID"));
                responseList.add(dataDistributeRespDto);
                continue;
            }
            // 渠道
            String channelId = String.valueOf(map.get(CustomerAreaColumnEnum.CHANNEL_ID.getField()));
            // validaData has already rejected empty and "null" channel ids, so the channel node is
            // always built for a row that gets this far.
            if (StringUtils.isNotEmpty(channelId)) {
                CustomerAreaExtReqDto customerAreaExtReqDto = new CustomerAreaExtReqDto();
                customerAreaExtReqDto.setCode(channelId);
                // A channel is the root node: parent code "0", level 0, and no area code, unlike
                // the district and region nodes.
                customerAreaExtReqDto.setParentCode(NumberUtils.INTEGER_ZERO.toString());
                customerAreaExtReqDto.setName(String.valueOf(Optional.ofNullable(map.get("CHANNEL_NAME")).orElse("")));
                customerAreaExtReqDto.setLevel(NumberUtils.INTEGER_ZERO);
                String channelStatus = String.valueOf(Optional.ofNullable(map.get("CHANNEL_STATUS")).orElse(""));
                // dr becomes 1 only when the status text equals "失效"; any other value, including a
                // missing one, gives 0.
                customerAreaExtReqDto.setDr("失效".equals(channelStatus) ? NumberUtils.INTEGER_ONE : NumberUtils.INTEGER_ZERO);
                String endDate = String.valueOf(Optional.ofNullable(map.get("CHANNEL_END_DATE")).orElse(""));
                // Missing dates become an empty string before parsing, not the text "null".
                customerAreaExtReqDto.setEndDate(DateUtil.parseDate(endDate, "yyyy-MM-dd HH:mm:ss"));
                String updateTime = String.valueOf(Optional.ofNullable(map.get("CHANNEL_LAST_UPD")).orElse(""));
                customerAreaExtReqDto.setUpdateTime(DateUtil.parseDate(updateTime, "yyyy-MM-dd HH:mm:ss"));
                setCommon(customerAreaExtReqDto);
                customerAreaExtReqDto.setOrgInfoId(orgId);
                // Example: if C1 exists, D1 is new and REGION_ID is absent, C1 goes to the update
                // list and D1 to the add list, and D1 joins codeList. A later row carrying D1 then
                // queues an update for it, even under another task.
                if (codeList.contains(channelId)) {
                    areaUpdateReqDtoList.add(customerAreaExtReqDto);
                } else {
                    areaAddReqDtoList.add(customerAreaExtReqDto);
                    codeList.add(channelId);
                }
            }
            String districtId = String.valueOf(map.get("DISTRICT_ID"));
            // The "null" check catches an absent DISTRICT_ID, because String.valueOf(null) yields
            // "null"; a row without a district builds no level-1 node.
            if (!"null".equals(districtId) && StringUtils.isNotEmpty(districtId)) {
                CustomerAreaExtReqDto customerAreaExtReqDto = new CustomerAreaExtReqDto();
                customerAreaExtReqDto.setCode(districtId);
                customerAreaExtReqDto.setParentCode(String.valueOf(Optional.ofNullable(map.get("DISTRICT_PARENTID")).orElse("")));
                customerAreaExtReqDto.setName(String.valueOf(Optional.ofNullable(map.get("DISTRICT_NAME")).orElse("")));
                customerAreaExtReqDto.setAreaCode(String.valueOf(Optional.ofNullable(map.get("DISTRICT_CODE")).orElse("")));
                // Districts are level 1 and take their parent from DISTRICT_PARENTID instead of a
                // fixed "0".
                customerAreaExtReqDto.setLevel(NumberUtils.INTEGER_ONE);
                String districtStatus = String.valueOf(Optional.ofNullable(map.get("DISTRICT_STATUS")).orElse(""));
                customerAreaExtReqDto.setDr("失效".equals(districtStatus) ? NumberUtils.INTEGER_ONE : NumberUtils.INTEGER_ZERO);
                String endDate = String.valueOf(Optional.ofNullable(map.get("DISTRICT_END_DATE")).orElse(""));
                customerAreaExtReqDto.setEndDate(DateUtil.parseDate(endDate, "yyyy-MM-dd HH:mm:ss"));
                String updateTime = String.valueOf(Optional.ofNullable(map.get("DISTRICT_LAST_UPD")).orElse(""));
                customerAreaExtReqDto.setUpdateTime(DateUtil.parseDate(updateTime, "yyyy-MM-dd HH:mm:ss"));
                setCommon(customerAreaExtReqDto);
                customerAreaExtReqDto.setOrgInfoId(orgId);
                if (codeList.contains(districtId)) {
                    areaUpdateReqDtoList.add(customerAreaExtReqDto);
                } else {
                    areaAddReqDtoList.add(customerAreaExtReqDto);
                    codeList.add(districtId);
                }
            }
            // 区域
            String regionId = String.valueOf(map.get("REGION_ID"));
            if (!"null".equals(regionId) && StringUtils.isNotEmpty(regionId)) {
                CustomerAreaExtReqDto customerAreaExtReqDto = new CustomerAreaExtReqDto();
                customerAreaExtReqDto.setCode(regionId);
                customerAreaExtReqDto.setParentCode(String.valueOf(Optional.ofNullable(map.get("REGION_PARENTID")).orElse("")));
                customerAreaExtReqDto.setName(String.valueOf(Optional.ofNullable(map.get("REGION_NAME")).orElse("")));
                customerAreaExtReqDto.setAreaCode(String.valueOf(Optional.ofNullable(map.get("REGION_CODE")).orElse("")));
                // Regions are level 2, one below districts.
                customerAreaExtReqDto.setLevel(NumberUtils.INTEGER_TWO);
                String regionStatus = String.valueOf(Optional.ofNullable(map.get("REGION_STATUS")).orElse(""));
                customerAreaExtReqDto.setDr("失效".equals(regionStatus) ? NumberUtils.INTEGER_ONE : NumberUtils.INTEGER_ZERO);
                String endDate = String.valueOf(Optional.ofNullable(map.get("REGION_END_DATE")).orElse(""));
                logger.info("区域结束时间:{}", JSONObject.toJSON(endDate));
                customerAreaExtReqDto.setEndDate(DateUtil.parseDate(endDate, "yyyy-MM-dd HH:mm:ss"));
                logger.info("当前区域:{}", JSONObject.toJSON(customerAreaExtReqDto));
                String updateTime = String.valueOf(Optional.ofNullable(map.get("REGION_LAST_UPD")).orElse(""));
                customerAreaExtReqDto.setUpdateTime(DateUtil.parseDate(updateTime, "yyyy-MM-dd HH:mm:ss"));
                setCommon(customerAreaExtReqDto);
                customerAreaExtReqDto.setOrgInfoId(orgId);
                if (codeList.contains(regionId)) {
                    areaUpdateReqDtoList.add(customerAreaExtReqDto);
                } else {
                    areaAddReqDtoList.add(customerAreaExtReqDto);
                    codeList.add(regionId);
                }
            }
            // Keyed by task id. A later row with the same task id appends to the earlier row's
            // lists, so every such row is written.
            areaAddReqDtoMap.computeIfAbsent(taskId, k -> new ArrayList<>()).addAll(areaAddReqDtoList);
            areaUpdateReqDtoMap.computeIfAbsent(taskId, k -> new ArrayList<>()).addAll(areaUpdateReqDtoList);
        }
        logger.info("批量新增销售区域信息:{}", JSONObject.toJSONString(areaAddReqDtoMap));
        // HashMap order decides which task's adds run first, not the order of the incoming rows. A
        // node added by one task and updated by another is still added before it is updated,
        // because this whole loop runs first.
        for (Map.Entry<String, List<CustomerAreaExtReqDto>> areaAddReqDtoEntry : areaAddReqDtoMap.entrySet()) {
            try {
                for (CustomerAreaExtReqDto areaAddReqDto : areaAddReqDtoEntry.getValue()) {
                    // Adds are sent one at a time. An exception stops the rest of this task's
                    // adds, but adds already sent for the task are not reversed here.
                    customerAreaExtApi.addCustomerArea(areaAddReqDto);
                }
            } catch (Exception e) {
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason(e.getMessage());
                dataDistributeRespDto.setTask_id(areaAddReqDtoEntry.getKey());
                responseList.add(dataDistributeRespDto);
                // 新增失败的任务不再执行修改
                areaUpdateReqDtoMap.remove(areaAddReqDtoEntry.getKey());
            }
        }
        logger.info("批量修改销售区域信息:{}", JSONObject.toJSONString(areaUpdateReqDtoMap));
        // Every task still in the map gets one entry, including tasks whose update list is empty;
        // this is how a task with only successful adds is reported as a success.
        for (Map.Entry<String, List<CustomerAreaExtReqDto>> areaUpdateReqDtoEntry : areaUpdateReqDtoMap.entrySet()) {
            // Created before the try so the finally block can record the task id and add the entry
            // whether the updates succeed or throw.
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            try {
                for (CustomerAreaExtReqDto areaUpdateReqDto : areaUpdateReqDtoEntry.getValue()) {
                    customerAreaExtApi.updateCustomerArea(areaUpdateReqDto);
                }
                // Success is recorded only after every update in the task returns without an
                // exception.
                dataDistributeRespDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
                dataDistributeRespDto.setReason(DataDistributeRespEnum.SUCCESS.getValue());
            } catch (Exception e) {
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason(e.getMessage());
            } finally {
                dataDistributeRespDto.setTask_id(areaUpdateReqDtoEntry.getKey());
                responseList.add(dataDistributeRespDto);
            }
        }
        return responseList;
    }

    /**
     * 赋值一些字段
     */
    private void setCommon(CustomerAreaExtReqDto customerAreaExtReqDto) {
        // Sort is fixed at 1 for every node. The org id is set by the caller afterwards.
        customerAreaExtReqDto.setInstanceId(requestBaseData.getInstanceId());
        customerAreaExtReqDto.setTenantId(requestBaseData.getTenantId());
        customerAreaExtReqDto.setSort(NumberUtils.INTEGER_ONE);
    }

    /**
     * 获取组织架构中的Id
     */
    private Long getOrgId(Map map) {
        // A missing CHANNEL_PARENTID becomes the text "null", which is not empty and is passed on
        // to the lookup.
        String orgInfoCode = String.valueOf(map.get("CHANNEL_PARENTID"));
        if (StringUtils.isEmpty(orgInfoCode)) {
            return null;
        }
        // The lookup passes null as its first argument and the organisation code as its second.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null, orgInfoCode);
        if (organizationDtoRestResponse != null && organizationDtoRestResponse.getData() != null) {
            OrganizationDto orgAdvRespDto = organizationDtoRestResponse.getData();
            return orgAdvRespDto.getId();
        }
        return null;
    }

    /**
     * 校验taskId、渠道编码及渠道名称
     */
    private boolean validaData(Map map, List<DataDistributeRespDto> responseList) {
        String taskId = String.valueOf(map.get(CustomerAreaColumnEnum.CIDP_TASK_UUID.getField()));
        // Checks run in order: task id, channel id, channel name. Only the first failure is
        // reported, and each failure adds exactly one entry to responseList.
        if ("null".equals(taskId) || StringUtils.isEmpty(taskId)) {
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            // With no task id to report under, the failure uses an empty task id and puts the
            // whole row into the reason so it can be traced.
            dataDistributeRespDto.setTask_id("");
            dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
            dataDistributeRespDto.setReason("taskID为空:" + JSONObject.toJSONString(map));
            responseList.add(dataDistributeRespDto);
            return false;
        } else {
            String channelId = String.valueOf(map.get(CustomerAreaColumnEnum.CHANNEL_ID.getField()));
            if ("null".equals(channelId) || StringUtils.isEmpty(channelId)) {
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setTask_id(taskId);
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason("渠道编码为空");
                responseList.add(dataDistributeRespDto);
                return false;
            }
            // Only the channel name is required; district and region names may be missing and then
            // default to an empty string.
            String channelName = String.valueOf(map.get(CustomerAreaColumnEnum.CHANNEL_NAME.getField()));
            if ("null".equals(channelName) || StringUtils.isEmpty(channelName)) {
                DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
                dataDistributeRespDto.setTask_id(taskId);
                dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                dataDistributeRespDto.setReason("渠道名称为空");
                responseList.add(dataDistributeRespDto);
                return false;
            }
        }
        // True means the row has a task id, channel id and channel name, and nothing has been
        // added to responseList for it.
        return true;
    }
}
