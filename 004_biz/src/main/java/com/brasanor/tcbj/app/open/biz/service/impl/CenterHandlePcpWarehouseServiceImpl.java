/*
 * Synchronizes a batch of warehouse records, received as a JSON string, into the logical warehouse
 * service: it creates the codes that are missing and updates the ones that already exist. handle
 * parses the batch and makes one bulk query for existing warehouses by code and one bulk query for
 * organizations by third-party code, then indexes both results into maps. In its loop, handle
 * attaches the matched organization and existing warehouse to each record, and getCreateReqDto or
 * getUpdateReqDto then turns that record into a request. Each record adds one entry to the
 * response list, and an exception on one record is caught so the rest of the batch still runs.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("centerHandlePcpWarehouseServiceImpl")
public class CenterHandlePcpWarehouseServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandlePcpWarehouseServiceImpl.class);

    @Resource
    private ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;

    @Resource
    private ICsLogicWarehouseApi csLogicWarehouseApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Override
    public String getModelType() {
        // Reports the enum constant name, "WAREHOUSE", as the model type this handler serves.
        return ModelCodeEnum.WAREHOUSE.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        long startTime = System.currentTimeMillis();
        List<DataDistributeRespDto> respDtoList = new ArrayList<>();
        DataDistributeRespDto respDto = new DataDistributeRespDto();
        logger.info("仓库数据分发:{}", JSON.toJSONString(modelInfoReqDto));
        //字符串转为list
        List<com.brasanor.tcbj.app.open.biz.dto.request.PcpWarehouse> pcpWarehousesList = JSONObject.parseArray(modelInfoReqDto.getDataStr(), com.brasanor.tcbj.app.open.biz.dto.request.PcpWarehouse.class);
        // Runs when the data string parses to null or to an empty array. It returns a single
        // failure entry with no task id, and neither downstream service is called.
        if(CollectionUtils.isEmpty(pcpWarehousesList)) {
            DataDistributeRespDto dataDistributeRespDto = new DataDistributeRespDto();
            dataDistributeRespDto.setReason("参数为空");
            dataDistributeRespDto.setType(DataDistributeRespEnum.FAILURE.name());
            respDtoList.add(dataDistributeRespDto);
            return respDtoList;
        }
        // Both lists follow the input order one-to-one and are sent as they are, so duplicate or
        // null codes reach the queries unchanged.
        List<String> codes = pcpWarehousesList.stream().map(com.brasanor.tcbj.app.open.biz.dto.request.PcpWarehouse::getNumber).collect(Collectors.toList());
        List<String> orgCodes = pcpWarehousesList.stream().map(com.brasanor.tcbj.app.open.biz.dto.request.PcpWarehouse::getOrgNum).collect(Collectors.toList());
        //主表参数初始化
        CsLogicWarehouseQueryDto queryDto = new CsLogicWarehouseQueryDto();
        queryDto.setWarehouseCodeList(codes);
        List<CsLogicWarehouseRespDto> warehouseRespDtoList = RestResponseHelper.extractData(csLogicWarehouseQueryApi.queryByParam(queryDto));
        logger.info("物理仓查询结果：{}", JSON.toJSONString(warehouseRespDtoList));

        // If the query returns more than one warehouse with the same code, the first is kept; for
        // example, two rows with code "W1" leave only the first row under key "W1".
        Map<String, CsLogicWarehouseRespDto> warehouseMap = warehouseRespDtoList.stream().collect(Collectors.toMap(CsLogicWarehouseRespDto::getWarehouseCode, Functions.identity(),(n1, n2)-> n1));
        // The response data is read directly. An empty result leaves orgListMap null, and the loop
        // then skips the organization lookup.
        List<OrgAdvDetailRespDto> orgDtoList = organizationQueryExtApi.queryOrgDetailByThirdCode(orgCodes).getData();
        logger.info("组织信息查询结果：{}", JSON.toJSONString(orgDtoList));
        //组织CODE和ORGID的对应关系
        Map<String, OrgAdvDetailRespDto> orgListMap = null;
        if(CollectionUtils.isNotEmpty(orgDtoList)) {
            // The map is keyed by the organization's third-party id, which is the value carried in
            // each record's OrgNum, so the loop can look it up with getOrgNum.
            orgListMap = orgDtoList.stream().collect(Collectors.toMap(OrgAdvDetailRespDto::getThirdOrgId, Functions.identity(),(n1, n2)-> n1));
        }
        // These counters are used only in the closing summary log line.
        AtomicInteger insertCount = new AtomicInteger(0);
        AtomicInteger updateCount = new AtomicInteger(0);
        AtomicInteger failCount = new AtomicInteger(0);

        logger.info("仓库对象列表：{}",JSON.toJSONString(pcpWarehousesList));
        OrgAdvDetailRespDto orgDto = null;
        for (com.brasanor.tcbj.app.open.biz.dto.request.PcpWarehouse dto : pcpWarehousesList) {
            //声明响应体实例化
            respDto = new DataDistributeRespDto();
            respDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
            respDto.setTask_id(dto.getCidpTaskUuid());
            try{
                // Whether a warehouse code is found among the existing warehouses decides between
                // update and insert.
                CsLogicWarehouseRespDto warehouseRespDto = warehouseMap.get(dto.getNumber());

                if(orgListMap!=null){
                    orgDto = orgListMap.get(dto.getOrgNum());
                }
                if(!Objects.isNull(orgDto)){
                    dto.setOrg(orgDto);
                }
                // The match is stored on the record so that getUpdateReqDto can read the existing
                // warehouse's status, and the update call can read its id.
                dto.setWarehouseRespDto(warehouseRespDto);
                if(Objects.nonNull(warehouseRespDto)){
                    //已存在更新
                    csLogicWarehouseApi.update(dto.getWarehouseRespDto().getId(), getUpdateReqDto(dto));
                    updateCount.addAndGet(1);
                }else{
                    //不存在新增
                    csLogicWarehouseApi.add(getCreateReqDto(dto));
                    insertCount.addAndGet(1);
                    //新增成功
                    respDto.setTask_id(dto.getCidpTaskUuid());
                    respDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
                    respDto.setReason("新增仓库成功，仓库编码为:" + dto.getNumber());
                }
                //记录处理结果
                respDtoList.add(respDto);
            }catch (Exception e){
                logger.info("同步仓库信息异常:{}",e.getMessage());
                e.printStackTrace();
                // A failed record is counted and marked with the FAILURE code and the exception
                // message, and it is still added. Each record therefore yields exactly one entry,
                // and the returned list has the same length as the parsed input.
                failCount.addAndGet(1);
                respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                respDto.setReason(e.getMessage());
                respDtoList.add(respDto);
            }
        }
        //全部新增完成
        logger.info("【PCP仓库新增同步mq】落库完成，共计：{}，新增：{}，更新：{}，异常：{}",pcpWarehousesList.size(),insertCount,updateCount,failCount);
        // Elapsed time covers parsing, both bulk queries and every per-record call.
        long endTime = System.currentTimeMillis();
        logger.info("【PCP仓库新增同步mq】耗时：{}",(endTime-startTime) + "ms");
        logger.info("【PCP仓库新增同步mq】结束同步--------->");
        return respDtoList;

    }

    /**
     * Builds the add request for a code that has no existing warehouse. A new warehouse starts in
     * status "initial" and is created by "MDM", and the organization id is set only when a
     * third-party code match was found. The cargo escheatage fields reuse the record's
     * organization number and name.
     */
    private CsLogicWarehouseAddReqDto getCreateReqDto(com.brasanor.tcbj.app.open.biz.dto.request.PcpWarehouse dto){
        CsLogicWarehouseAddReqDto csLogicWarehouseAddReqDto = new CsLogicWarehouseAddReqDto();
        csLogicWarehouseAddReqDto.setWarehouseStatus("initial");
        csLogicWarehouseAddReqDto.setOrganizationName(dto.getOrgName());
        if(Objects.nonNull(dto.getOrg())){
            csLogicWarehouseAddReqDto.setOrganizationId(dto.getOrg().getId());
        }
        csLogicWarehouseAddReqDto.setWarehouseName(dto.getName());
        csLogicWarehouseAddReqDto.setWarehouseCode(dto.getNumber());
        csLogicWarehouseAddReqDto.setWarehouseType(dto.getType());
        // A missing isDefault flag becomes 1. An explicit 0 is kept, so a null flag gives a main
        // warehouse and 0 gives a non-main one.
        csLogicWarehouseAddReqDto.setMainWarehouse(Optional.ofNullable(dto.getIsDefault()).orElse(1));
        csLogicWarehouseAddReqDto.setCargoEscheatageId(dto.getOrgNum());
        csLogicWarehouseAddReqDto.setCargoEscheatageName(dto.getOrgName());
        csLogicWarehouseAddReqDto.setCreatePerson("MDM");
        csLogicWarehouseAddReqDto.setUpdatePerson("MDM");
        logger.info("新增仓库对象处理：{}",JSONObject.toJSONString(csLogicWarehouseAddReqDto));
        return csLogicWarehouseAddReqDto;
    }

    /**
     * Builds the update request from a record whose warehouseRespDto has already been set, and it
     * would fail without it. The existing status is copied back, so the sync never changes a
     * warehouse's status. The code, type and main-warehouse flag are not sent, so only names and
     * organization fields are refreshed.
     */
    private CsLogicWarehouseUpdateReqDto getUpdateReqDto(com.brasanor.tcbj.app.open.biz.dto.request.PcpWarehouse dto){
        CsLogicWarehouseUpdateReqDto warehouseUpdateReqDto = new CsLogicWarehouseUpdateReqDto();
        warehouseUpdateReqDto.setWarehouseStatus(dto.getWarehouseRespDto().getWarehouseStatus());
        warehouseUpdateReqDto.setOrganizationName(dto.getOrgName());
        warehouseUpdateReqDto.setOrganizationCode(dto.getOrgNum());
        if(Objects.nonNull(dto.getOrg())){
            warehouseUpdateReqDto.setOrganizationId(dto.getOrg().getId());
        }
        warehouseUpdateReqDto.setWarehouseName(dto.getName());
        warehouseUpdateReqDto.setCargoEscheatageId(dto.getOrgNum());
        warehouseUpdateReqDto.setCargoEscheatageName(dto.getOrgName());
        warehouseUpdateReqDto.setUpdatePerson("MDM");
        logger.info("更新仓库对象处理：{}",JSONObject.toJSONString(warehouseUpdateReqDto));

        return warehouseUpdateReqDto;
    }

    /**
     * Copies a raw map into a new map with camel-case keys. Each key is lower-cased first, so
     * "WAREHOUSE_CODE" becomes "warehouse_code" and then "warehouseCode". When two keys normalize
     * to the same name, the one iterated later overwrites the earlier value.
     */
    private static Map convert(Map map){
        Map newMap = Maps.newHashMap();
        for(Object s : map.keySet()){
            String key= StrUtil.toCamelCase(s.toString().toLowerCase());
            newMap.put(key,map.get(s));
        }
        return newMap;
    }



}
