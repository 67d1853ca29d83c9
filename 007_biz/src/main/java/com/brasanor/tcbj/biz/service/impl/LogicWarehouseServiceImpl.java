/*
 * Exposes logical-warehouse create, update, logical delete and lookups by delegating to
 * LogicWarehouseDas. Each request is copied into an entity, which is persisted or used as a
 * filter, and the results are copied back into response DTOs. Physical-warehouse codes are
 * attached from two sources: the DAS reference-warehouse query in paged search, and
 * RelWarehouseMapper rows in the code lookup. The name, code and in-transit lookups keep only rows
 * with warehouse_status "enable", and cap the returned rows at the size of the input list.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.constant.enums.CsWarehouseClassifyEnum;
import com.brasanor.tcbj.api.dto.request.LogicWarehouseReqDto;
import com.brasanor.tcbj.api.dto.request.WarehouseThresholReqDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseOrgRespDto;
import com.brasanor.tcbj.api.dto.response.LogicWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.PhysicsWarehouseRespDto;
import com.brasanor.tcbj.api.dto.response.WarehouseThresholdRespDto;
import com.brasanor.tcbj.biz.service.ILogicWarehouseService;
import com.brasanor.tcbj.dao.das.LogicWarehouseDas;
import com.brasanor.tcbj.dao.eo.LogicWarehouseEo;
import com.brasanor.tcbj.dao.eo.RelWarehouseEo;
import com.brasanor.tcbj.dao.eo.WarehouseThresholdEo;
import com.brasanor.tcbj.dao.mapper.RelWarehouseMapper;
import com.brasanor.tcbj.dao.vo.LogicWarehouseVo;
import com.brasanor.tcbj.dao.vo.PhysicsWarehouseVo;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LogicWarehouseServiceImpl implements ILogicWarehouseService {

    /**
     * Carries inserts, selective updates, logical deletes, paged and filtered selects, and the
     * custom threshold, organization and physical-warehouse queries.
     */
    @Resource
    private LogicWarehouseDas logicWarehouseDas;

    /**
     * Used only by queryWarehouseByCode, which reads enabled, not-deleted relation rows classified
     * as logic warehouses.
     */
    @Autowired
    RelWarehouseMapper relWarehouseMapper;

    /**
     * Returns the id held by the entity once the insert call has finished with it.
     */
    @Override
    public Long addLogicWarehouse(LogicWarehouseReqDto addReqDto) {
        LogicWarehouseEo logicWarehouseEo = new LogicWarehouseEo();
        DtoHelper.dto2Eo(addReqDto, logicWarehouseEo);
        logicWarehouseDas.insert(logicWarehouseEo);
        return logicWarehouseEo.getId();
    }

    /**
     * Copies the request into a fresh entity and hands it to updateSelective, so the row and the
     * fields changed are whatever that copy puts on the entity.
     */
    @Override
    public void modifyLogicWarehouse(LogicWarehouseReqDto modifyReqDto) {
        LogicWarehouseEo logicWarehouseEo = new LogicWarehouseEo();
        DtoHelper.dto2Eo(modifyReqDto,logicWarehouseEo);
        logicWarehouseDas.updateSelective(logicWarehouseEo);
    }

    /**
     * Ids arrive comma-separated: "3,7" logically deletes 3 and then 7. A token that Long.valueOf
     * cannot parse, such as " 7" with a space, throws, and rollbackFor = Exception rolls back the
     * deletes already done in this loop.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeLogicWarehouse(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            logicWarehouseDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Always builds a new response DTO, filled from whatever the primary-key lookup returned.
     */
    @Override
    public LogicWarehouseRespDto queryById(Long id) {
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDas.selectByPrimaryKey(id);
        LogicWarehouseRespDto logicWarehouseRespDto = new LogicWarehouseRespDto();
        DtoHelper.eo2Dto(logicWarehouseEo, logicWarehouseRespDto);
        return logicWarehouseRespDto;
    }

    @Override
    public PageInfo<LogicWarehouseRespDto> queryByPage(LogicWarehouseReqDto logicWarehouseReqDto) {
        LogicWarehouseEo logicWarehouseEo = new LogicWarehouseEo();
        DtoHelper.dto2Eo(logicWarehouseReqDto, logicWarehouseEo);
        // Maps each logic warehouse code to a physical warehouse code. It is filled only on the
        // relation branch; otherwise it stays empty and every row's physicsWarehouseCode is set to
        // null below.
        Map<String, String> map = new HashMap<>(10);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // 指定物理仓编码或主仓时，通过仓库关联关系匹配逻辑仓
        if (CollectionUtil.isNotEmpty(logicWarehouseReqDto.getPhysicsWarehouseCodes()) || Objects.nonNull(logicWarehouseReqDto.getMainWarehouse())) {
            LogicWarehouseVo logicWarehouseVo = BeanUtil.copyProperties(logicWarehouseReqDto, LogicWarehouseVo.class);
            List<LogicWarehouseVo> logicWarehouseVos = logicWarehouseDas.selectByRefWarehouse(logicWarehouseVo);
            // When no relation matches, an empty page is returned at once instead of running the
            // main query with an empty code set.
            if (CollectionUtil.isEmpty(logicWarehouseVos)) {
                return new PageInfo();
            }
            // The merge function keeps the first pair for a repeated logic code: rows (L1,P1) then
            // (L1,P2) give L1→P1. Without it, toMap would throw on the duplicate key.
            map.putAll(logicWarehouseVos.stream().collect(Collectors.toMap(LogicWarehouseVo::getWarehouseCode, LogicWarehouseVo::getPhysicsWarehouseCode, (o, o1) -> o)));

            sqlFilters.add(SqlFilter.in("warehouseCode", map.keySet()));
            // Organization ids are applied only on this relation branch.
            if (CollectionUtil.isNotEmpty(logicWarehouseReqDto.getOrganizationIds())) {
                sqlFilters.add(SqlFilter.in("organizationId", logicWarehouseReqDto.getOrganizationIds()));
            }
        } else if (CollectionUtil.isNotEmpty(logicWarehouseReqDto.getWarehouseCodes())){
            sqlFilters.add(SqlFilter.in("warehouseCode", logicWarehouseReqDto.getWarehouseCodes()));
        }

        // The organization-code and warehouse-name filters are added on every branch, on top of
        // whichever code filter was chosen above.
        if (!CollectionUtils.isEmpty(logicWarehouseReqDto.getOrganizationCodeList())) {
            sqlFilters.add(SqlFilter.in("organization_code", logicWarehouseReqDto.getOrganizationCodeList()));
        }

        if (!CollectionUtils.isEmpty(logicWarehouseReqDto.getWarehouseNames())) {
            sqlFilters.add(SqlFilter.in("warehouse_name", logicWarehouseReqDto.getWarehouseNames()));
        }

        // Filters ride on the entity, so selectPage applies them together with the fields copied
        // from the request.
        logicWarehouseEo.setSqlFilters(sqlFilters);
        PageInfo<LogicWarehouseEo> eoPageInfo = logicWarehouseDas.selectPage(logicWarehouseEo, logicWarehouseReqDto.getPageNum(), logicWarehouseReqDto.getPageSize());
        PageInfo<LogicWarehouseRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging totals but excludes list and navigatepageNums. The list is rebuilt
        // below as DTOs, and navigatepageNums is left unset on the result.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        dtoPageInfo.setList(eoPageInfo.getList().stream().map(data -> {
            LogicWarehouseRespDto respDto = BeanUtil.copyProperties(data, LogicWarehouseRespDto.class);
            // Rows whose code is not in the map, including every row outside the relation branch,
            // get a null physical code.
            respDto.setPhysicsWarehouseCode(map.get(data.getWarehouseCode()));
            return respDto;
        }).collect(Collectors.toList()));
        return dtoPageInfo;
    }

    /**
     * Only the warehouse code list is passed on; the DAS result is returned as is.
     */
    @Override
    public List<WarehouseThresholdRespDto> queryWarehouseThreshold(WarehouseThresholReqDto reqDto) {
        WarehouseThresholdEo warehouseThresholdEo = new WarehouseThresholdEo();
        warehouseThresholdEo.setWarehouseCodeList(reqDto.getWarehouseCodeList());
        return logicWarehouseDas.queryWarehouseThreshold(warehouseThresholdEo);
    }

    @Override
    public List<LogicWarehouseRespDto> queryWarehouseByName(List<String> warehouseNames) {
        if(CollectionUtils.isEmpty(warehouseNames)) {
            return Lists.newArrayList();
        }
        // The row cap equals the number of names given: ["A","B"] returns at most 2 enabled rows,
        // even if more share those names.
        List<LogicWarehouseEo> eos = logicWarehouseDas.filter().in("warehouse_name", warehouseNames)
                .eq("warehouse_status", "enable")
                .list(warehouseNames.size());
        List<LogicWarehouseRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, respDtos, LogicWarehouseRespDto.class);
        return respDtos;
    }

    @Override
    public List<LogicWarehouseRespDto> queryWarehouseByCode(List<String> warehouseCodes) {
        if(CollectionUtils.isEmpty(warehouseCodes)) {
            return Lists.newArrayList();
        }
        List<LogicWarehouseEo> eos = logicWarehouseDas.filter().in("warehouse_code", warehouseCodes)
                .eq("warehouse_status", "enable")
                .list(warehouseCodes.size());

        // When no enabled warehouse matches, the method returns before the relation query runs.
        if (CollectionUtils.isEmpty(eos)){
            return Lists.newArrayList();
        }
        /**
         * 如果是逻辑仓，则查询是否有物理仓出仓的匹配关系
         */
        List<RelWarehouseEo> relWarehouseEos = relWarehouseMapper.selectList(Wrappers.lambdaQuery(RelWarehouseEo.class)
                .in(RelWarehouseEo::getWarehouseCode, warehouseCodes)
                .eq(RelWarehouseEo::getWarehouseClassify, CsWarehouseClassifyEnum.LOGIC.getCode())
                .eq(RelWarehouseEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // 添加物理仓出仓编码到逻辑仓信息中
        List<LogicWarehouseRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, respDtos, LogicWarehouseRespDto.class);
        // For each DTO, the first relation row with the same warehouse code supplies
        // physicsWarehouseCode from its refWarehouseCode. DTOs without a match keep the value
        // copied from the entity.
        for (LogicWarehouseRespDto respDto : respDtos) {
            relWarehouseEos.stream().filter(o -> StringUtils.equals(o.getWarehouseCode(), respDto.getWarehouseCode())).findFirst()
                    .ifPresent(relWarehouseEo -> respDto.setPhysicsWarehouseCode(relWarehouseEo.getRefWarehouseCode()));
        }

        return respDtos;
    }

    /**
     * Two steps: find the enabled warehouses for the codes, then the enabled "in_transit"
     * warehouses whose subordinate_logic_warehouse_id is one of their ids. For example, code L1
     * with id 10 yields the in-transit warehouses under 10, capped at 1 row because one code was
     * given.
     */
    @Override
    public List<LogicWarehouseRespDto> queryInTransitWarehouseByCode(List<String> warehouseCodes) {
        if(CollectionUtils.isEmpty(warehouseCodes)) {
            return Lists.newArrayList();
        }
        List<LogicWarehouseEo> list = logicWarehouseDas.filter().in("warehouse_code", warehouseCodes)
                .eq("warehouse_status", "enable")
                .list(warehouseCodes.size());
        List<Long> ids = list.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<LogicWarehouseEo> eos = logicWarehouseDas.filter().in("subordinate_logic_warehouse_id", ids)
                .eq("warehouse_status", "enable")
                .eq("warehouse_classify", "in_transit")
                .list(warehouseCodes.size());
        List<LogicWarehouseRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos, respDtos, LogicWarehouseRespDto.class);
        return respDtos;
    }

    @Override
    public List<LogicWarehouseOrgRespDto> queryOrgList() {
        return logicWarehouseDas.queryOrgList();
    }

    /**
     * Maps id, warehouseCode to code, and warehouseName to name. An empty DAS result gives an
     * empty list.
     */
    @Override
    public List<PhysicsWarehouseRespDto> queryPhysicsWarehouse() {
        List<PhysicsWarehouseVo> physicsWarehouseVos = logicWarehouseDas.queryPhysicsWarehouse();
        if(CollectionUtils.isEmpty(physicsWarehouseVos)){
            return Lists.newArrayList();
        }
        List<PhysicsWarehouseRespDto> respDtoList = Lists.newArrayList();
        for (PhysicsWarehouseVo physicsWarehouseVo : physicsWarehouseVos) {
            PhysicsWarehouseRespDto respDto = new PhysicsWarehouseRespDto();
            respDto.setId(physicsWarehouseVo.getId());
            respDto.setCode(physicsWarehouseVo.getWarehouseCode());
            respDto.setName(physicsWarehouseVo.getWarehouseName());
            respDtoList.add(respDto);
        }
        return respDtoList;
    }

}
