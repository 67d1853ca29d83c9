/*
 * Syncs a batch of supplier records from a JSON payload into the inventory supplier service and
 * returns one response per record. After the raw maps pass field validation, it reads the payload
 * again as PcpSupplier objects. It then fetches existing suppliers by code and organisations by
 * third-party code, one query each, and builds lookup maps from both. Each record gets its org id
 * filled from the organisation map and is then updated, if its supplier code already exists, or
 * added. A failure on one record is caught and reported as that record's failure while the rest
 * continue.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.request.PcpSupplier;
import com.brasanor.tcbj.app.open.biz.enums.DataDistributeRespEnum;
import com.brasanor.tcbj.app.open.biz.enums.PcpSupplierColumnEnum;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventorySupplierApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.google.common.base.Functions;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import liquibase.util.StringUtils;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 供应商
 * </p>
 *
 */
@Service("CenterHandlePcpSupplierServiceImpl")
public class CenterHandlePcpSupplierServiceImpl implements ICenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(CenterHandlePcpSupplierServiceImpl.class);

    @Resource
    private ICsInventorySupplierApi csInventorySupplierApi;
    @Resource
    private IOrganizationQueryExtApi      organizationQueryExtApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Override
    public String getModelType() {
        // The constant's name, SUPPLIER, is the model type key this handler reports.
        return ModelCodeEnum.SUPPLIER.name();
    }

    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        long startTime = System.currentTimeMillis();
        List<DataDistributeRespDto> respDtoList = new ArrayList<>();
        DataDistributeRespDto respDto = new DataDistributeRespDto();
        logger.info("供应商数据分发:{}", JSON.toJSONString(modelInfoReqDto));
        // Raw maps are parsed first so field names can be validated before the typed parse below.
        List<Map> maps = JSONArray.parseArray(modelInfoReqDto.getDataStr(), Map.class);
        String str = validaData(maps);
        // A validation failure returns a single FAILURE response with no task id instead of
        // throwing, and nothing in the batch is written.
        if (StringUtils.isNotEmpty(str)) {
            respDto.setReason(str);
            respDto.setType(DataDistributeRespEnum.FAILURE.name());
            respDtoList.add(respDto);
            return respDtoList;
        }
        // Second parse of the same text, this time straight into PcpSupplier with fastjson.
        List<PcpSupplier> pcpSupplierList = JSONObject.parseArray(modelInfoReqDto.getDataStr(), PcpSupplier.class);
        List<String> supplierCodeList = pcpSupplierList.stream().map(PcpSupplier::getSupplierCode).collect(Collectors.toList());
        List<String> orgCodeList = pcpSupplierList.stream().map(PcpSupplier::getOrgCode).collect(Collectors.toList());
        CsInventorySupplierReqDto csInventorySupplierReqDto = new CsInventorySupplierReqDto();
        csInventorySupplierReqDto.setSupplierCodeList(supplierCodeList);
        List<CsInventorySupplierRespDto> csInventorySupplierRespDtos = (List<CsInventorySupplierRespDto>) RestResponseHelper.extractData(csInventorySupplierApi.queryParam(csInventorySupplierReqDto));
        // Keyed by supplier code; duplicates in the service's reply keep the first row.
        Map<String, CsInventorySupplierRespDto> supplierMap = csInventorySupplierRespDtos.stream().collect(Collectors.toMap(CsInventorySupplierRespDto::getSupplierCode, Functions.identity(), (n1, n2) -> n1));
        // Organisation records are matched by their third-party org id against each supplier's
        // orgCode.
        List<OrgAdvDetailRespDto> organizationDtoList = organizationQueryExtApi.queryOrgDetailByThirdCode(orgCodeList).getData();
        // Stays null when no organisation comes back, and the loop then leaves every orgId unset.
        Map<String, OrgAdvDetailRespDto> orgMap = null;
        if(!CollectionUtils.isEmpty(organizationDtoList)){
            orgMap = organizationDtoList.stream().collect(Collectors.toMap(OrgAdvDetailRespDto::getThirdOrgId, Functions.identity(), (n1, n2) -> n1));
        }

        AtomicInteger insertCount = new AtomicInteger(0);
        AtomicInteger updateCount = new AtomicInteger(0);
        AtomicInteger failCount = new AtomicInteger(0);
        OrgAdvDetailRespDto organizationDto = null;
        for (PcpSupplier dto : pcpSupplierList) {
            // A fresh response per record, defaulting to success and carrying the record's task id
            // so the caller can match each result to its input.
            respDto = new DataDistributeRespDto();
            respDto.setType(DataDistributeRespEnum.SUCCESS.getCode());
            respDto.setTask_id(dto.getCidpTaskUuid());
            try {
                CsInventorySupplierRespDto supplierRespDto = supplierMap.get(dto.getSupplierCode());
                if(orgMap != null){
                    // Reassigned on every pass, so a code missing from the map yields null and no
                    // org id from an earlier record carries over.
                    organizationDto = orgMap.get(dto.getOrgCode());
                    if(organizationDto != null){
                        dto.setOrgId(organizationDto.getId());
                    }
                }
                // Existing supplier: the update uses its stored id, and the record's org code is
                // also stored as the EAS org code.
                if (Objects.nonNull(supplierRespDto)) {
                    CsInventorySupplierReqDto modifyReqDto = new CsInventorySupplierReqDto();
                    modifyReqDto.setId(supplierRespDto.getId());
                    modifyReqDto.setEasOrgCode(dto.getOrgCode());
                    CubeBeanUtils.copyProperties(modifyReqDto, dto);
                    csInventorySupplierApi.modifyCsInventorySupplier(modifyReqDto);
                    updateCount.addAndGet(1);
                    respDto.setReason("供应商编码为" + modifyReqDto.getSupplierCode() + "更新成功");
                } else {
                    // New supplier: the add request is built from the record, with the org code
                    // copied into the EAS org code as well.
                    CsInventorySupplierReqDto addReqDto = new CsInventorySupplierReqDto();
                    CubeBeanUtils.copyProperties(addReqDto, dto);
                    addReqDto.setEasOrgCode(dto.getOrgCode());
                    csInventorySupplierApi.addCsInventorySupplier(addReqDto);
                    insertCount.addAndGet(1);
                    respDto.setReason("供应商编码为" + addReqDto.getSupplierCode() + "新增成功");
                }
                respDtoList.add(respDto);
            } catch (Exception e) {
                logger.info("同步供应商异常:{}", e.getMessage());
                e.printStackTrace();
                failCount.addAndGet(1);
                respDto.setType(DataDistributeRespEnum.FAILURE.getCode());
                respDto.setReason(e.getMessage());
                respDtoList.add(respDto);
            }
        }
        // Total counts raw records: 5 records with 2 updates, 2 adds and 1 failure log 5, 2, 2, 1.
        logger.info("【PCP供应商新增同步mq】落库完成，共计：{}，新增：{}，更新：{}，异常：{}", maps.size(), insertCount, updateCount, failCount);
        long endTime = System.currentTimeMillis();
        logger.info("【PCP供应商新增同步mq】耗时：{}", (endTime - startTime) + "ms");
        logger.info("【PCP供应商新增同步mq】结束同步--------->");
        // One entry per input record when validation passed, in input order, whether it succeeded
        // or failed.
        return respDtoList;
    }

    /**
     * Returns the first error message found, or null when all records pass. Keys unknown to
     * PcpSupplierColumnEnum are skipped, and a null value reaches validate as null.
     */
    private String validaData(List<Map> dataMap) {
        if (dataMap != null && dataMap.size() > 0) {
            for (Map map : dataMap) {
                for (Object s : map.keySet()) {
                    if (Objects.isNull(s)) {
                        return "同步数据字段名不能为空";
                    }
                    PcpSupplierColumnEnum pcpSupplierColumnEnum = PcpSupplierColumnEnum.getByField(s.toString());
                    if (pcpSupplierColumnEnum != null && !pcpSupplierColumnEnum.validate(Objects.toString(map.get(s), null))) {
                        return String.format("%s不能为空", pcpSupplierColumnEnum.getFieldName());
                    }
                }
            }
        } else {
            // A null or empty array is rejected outright.
            return "同步数据不能为空";
        }
        return null;
    }

    /**
     * Builds a copy whose keys are lower-cased and then camel-cased with hutool, so SUPPLIER_CODE
     * becomes supplierCode; if two keys map to the same name, the one iterated later overwrites
     * the earlier.
     */
    private static Map convert(Map map) {
        Map newMap = Maps.newHashMap();
        for (Object s : map.keySet()) {
            String key = StrUtil.toCamelCase(s.toString().toLowerCase());
            newMap.put(key, map.get(s));
        }
        return newMap;
    }
}
