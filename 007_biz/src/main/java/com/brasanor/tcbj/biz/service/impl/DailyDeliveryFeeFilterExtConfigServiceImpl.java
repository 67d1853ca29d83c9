/*
 * Filter configurations are kept per fee module code, and this class decides whether a request
 * matches any of them. On writes, the request-side convertData serializes the structured filter
 * lists (physical warehouse, logic warehouse, business type, inventory org, logistics) to JSON
 * strings before the DTO is mapped to the entity. On reads, the response-side convertData parses
 * those strings back into lists and replaces each string with comma-joined names. queryModuleCode
 * returns configs already in that parsed form, which is what isFilterApplicable needs, since it
 * reads only the lists.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigDataDto;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigLogDataDto;
import com.brasanor.tcbj.api.dto.request.DailyDeliveryFeeFilterExtConfigReqDto;
import com.brasanor.tcbj.api.dto.response.DailyDeliveryFeeFilterExtConfigRespDto;
import com.brasanor.tcbj.biz.service.IDailyDeliveryFeeFilterExtConfigService;
import com.brasanor.tcbj.dao.das.DailyDeliveryFeeFilterExtConfigDas;
import com.brasanor.tcbj.dao.eo.DailyDeliveryFeeFilterExtConfigEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DailyDeliveryFeeFilterExtConfigServiceImpl implements IDailyDeliveryFeeFilterExtConfigService {
    private static Logger logger = LoggerFactory.getLogger(DailyDeliveryFeeFilterExtConfigServiceImpl.class);
    @Resource
    private DailyDeliveryFeeFilterExtConfigDas dailyDeliveryFeeFilterExtConfigDas;

    @Override
    public Long addDailyDeliveryFeeFilterExtConfig(DailyDeliveryFeeFilterExtConfigReqDto addReqDto) {
        logger.info("新增剔除计费扩张配置：{}", JSON.toJSONString(addReqDto));
        // A blank module code stops the add here, before convertData or the insert runs.
        AssertUtil.isFalse(StringUtils.isBlank(addReqDto.getModuleCode()), "费用编码不能为空");
        // convertData must run before dto2Eo. It overwrites each filter string with the JSON of
        // its matching data list, or with null when that list is empty, so a filter string sent
        // without a list is dropped.
        this.convertData(addReqDto);
        DailyDeliveryFeeFilterExtConfigEo dailyDeliveryFeeFilterExtConfigEo = new DailyDeliveryFeeFilterExtConfigEo();
        DtoHelper.dto2Eo(addReqDto, dailyDeliveryFeeFilterExtConfigEo);
        dailyDeliveryFeeFilterExtConfigDas.insert(dailyDeliveryFeeFilterExtConfigEo);
        return dailyDeliveryFeeFilterExtConfigEo.getId();
    }

    @Override
    public void modifyDailyDeliveryFeeFilterExtConfig(DailyDeliveryFeeFilterExtConfigReqDto modifyReqDto) {
        logger.info("编辑剔除计费扩张配置：{}", JSON.toJSONString(modifyReqDto));
        // Modify needs an id as well as a module code, and both are checked before anything is
        // converted.
        AssertUtil.isFalse(ObjectUtil.isEmpty(modifyReqDto.getId()), "id不能为空");
        AssertUtil.isFalse(StringUtils.isBlank(modifyReqDto.getModuleCode()), "费用编码不能为空");
        this.convertData(modifyReqDto);
        DailyDeliveryFeeFilterExtConfigEo dailyDeliveryFeeFilterExtConfigEo = new DailyDeliveryFeeFilterExtConfigEo();
        DtoHelper.dto2Eo(modifyReqDto, dailyDeliveryFeeFilterExtConfigEo);
        // convertData has nulled each filter string whose list was empty, so the entity given to
        // update carries null for those filters.
        dailyDeliveryFeeFilterExtConfigDas.update(dailyDeliveryFeeFilterExtConfigEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDailyDeliveryFeeFilterExtConfig(String ids, Long instanceId) {
        // Same comma-separated handling as other removes: a non-numeric piece throws, and earlier
        // deletes roll back with the transaction.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            dailyDeliveryFeeFilterExtConfigDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public DailyDeliveryFeeFilterExtConfigRespDto queryById(Long id) {
        DailyDeliveryFeeFilterExtConfigEo dailyDeliveryFeeFilterExtConfigEo = dailyDeliveryFeeFilterExtConfigDas.selectByPrimaryKey(id);
        DailyDeliveryFeeFilterExtConfigRespDto dailyDeliveryFeeFilterExtConfigRespDto = new DailyDeliveryFeeFilterExtConfigRespDto();
        // After eo2Dto the filter fields hold the stored JSON; convertData then parses them into
        // lists and swaps each string for comma-joined names.
        DtoHelper.eo2Dto(dailyDeliveryFeeFilterExtConfigEo, dailyDeliveryFeeFilterExtConfigRespDto);
        this.convertData(dailyDeliveryFeeFilterExtConfigRespDto);
        return dailyDeliveryFeeFilterExtConfigRespDto;
    }

    @Override
    public PageInfo<DailyDeliveryFeeFilterExtConfigRespDto> queryByPage(DailyDeliveryFeeFilterExtConfigReqDto reqDto) {
        logger.info("剔除计费扩张配置分页查询：{}", JSON.toJSONString(reqDto));
        // Each condition applies only when its request field is non-blank or its list is
        // non-empty. Module code is matched exactly or by list. The four filter columns use LIKE
        // against the stored JSON text, so a term such as a code or name inside the array matches.
        // Rows come back newest update first.
        PageInfo<DailyDeliveryFeeFilterExtConfigEo> eoPageInfo = dailyDeliveryFeeFilterExtConfigDas.filter().eq(StringUtils.isNotBlank(reqDto.getModuleCode()), "module_code", reqDto.getModuleCode()).in(CollectionUtil.isNotEmpty(reqDto.getModuleCodeList()), "module_code", reqDto.getModuleCodeList()).like(StringUtils.isNotBlank(reqDto.getFilterPhysicalWarehouse()), "filter_physical_warehouse", reqDto.getFilterPhysicalWarehouse()).like(StringUtils.isNotBlank(reqDto.getFilterLogicWarehouse()), "filter_logic_warehouse", reqDto.getFilterLogicWarehouse()).like(StringUtils.isNotBlank(reqDto.getFilterBusinessType()), "filter_business_type", reqDto.getFilterBusinessType()).like(StringUtils.isNotBlank(reqDto.getFilterInventoryOrg()), "filter_inventory_org", reqDto.getFilterInventoryOrg()).orderByDesc("update_time").page(reqDto.getPageNum(), reqDto.getPageSize());
        PageInfo<DailyDeliveryFeeFilterExtConfigRespDto> dtoPageInfo = new PageInfo();
        // Paging metadata is copied while list and navigatepageNums are left out, since the list
        // must be rebuilt as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<DailyDeliveryFeeFilterExtConfigRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DailyDeliveryFeeFilterExtConfigRespDto.class);
        dtoPageInfo.setList(dtoList);
        if (CollectionUtil.isNotEmpty(dtoPageInfo.getList())) {
            // Each row goes through the response-side convertData, so page entries carry parsed
            // lists plus name strings, just as queryById does.
            dtoPageInfo.getList().forEach(this::convertData);
        }

        return dtoPageInfo;
    }

    @Override
    public List<DailyDeliveryFeeFilterExtConfigRespDto> queryModuleCode(String moduleCode) {
        logger.info("根据费用类型查询剔除配置集合：{}", moduleCode);
        // All configs for the module code are read without paging; no match yields an empty list
        // rather than null.
        List<DailyDeliveryFeeFilterExtConfigEo> configEoList = dailyDeliveryFeeFilterExtConfigDas.filter().eq("module_code", moduleCode).list();
        List<DailyDeliveryFeeFilterExtConfigRespDto> configRespDtoList = new ArrayList();
        if (CollectionUtil.isNotEmpty(configEoList)) {
            CubeBeanUtils.copyCollection(configRespDtoList, configEoList, DailyDeliveryFeeFilterExtConfigRespDto.class);
            configRespDtoList.forEach(this::convertData);
        }

        return configRespDtoList;
    }

    /**
     * A config applies when every non-empty filter list in it matches the request;
     * the first config that applies ends the search.
     */
    @Override
    public boolean isFilterApplicable(List<DailyDeliveryFeeFilterExtConfigRespDto> configRespDtoList, DailyDeliveryFeeFilterExtConfigReqDto reqDto) {
        logger.info("校验是否符合剔除规则：{}，{}", JSON.toJSONString(reqDto), JSON.toJSONString(configRespDtoList));
        // With no configs at all, nothing can apply.
        if (CollectionUtil.isEmpty(configRespDtoList)) {
            return false;
        }
        // result is reset to true for each config. Any failed check sets it false and continue
        // moves on to the next config. A config whose lists are all empty therefore applies to
        // every request: with config A listing warehouse code W1 and config B listing nothing, a
        // request for W2 fails A but matches B and returns true.
        boolean result = true;
        for (DailyDeliveryFeeFilterExtConfigRespDto config : configRespDtoList) {
            result = true;
            // A config that lists physical warehouses needs the request to name one, and the
            // request value must equal some entry's code.
            if (CollectionUtil.isNotEmpty(config.getFilterPhysicalWarehouseDataList())) {
                if (StringUtils.isBlank(reqDto.getFilterPhysicalWarehouse())) {
                    result = false;
                    continue;
                }

                List<DailyDeliveryFeeFilterExtConfigDataDto> collect = (List) config.getFilterPhysicalWarehouseDataList().stream().filter((f) -> {
                    return f.getCode().equals(reqDto.getFilterPhysicalWarehouse());
                }).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(collect)) {
                    result = false;
                    continue;
                }
            }

            if (CollectionUtil.isNotEmpty(config.getFilterLogicWarehouseDataList())) {
                if (StringUtils.isBlank(reqDto.getFilterLogicWarehouse())) {
                    result = false;
                    continue;
                }

                List<DailyDeliveryFeeFilterExtConfigDataDto> collect = (List) config.getFilterLogicWarehouseDataList().stream().filter((f) -> {
                    return f.getCode().equals(reqDto.getFilterLogicWarehouse());
                }).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(collect)) {
                    result = false;
                    continue;
                }
            }

            if (CollectionUtil.isNotEmpty(config.getFilterBusinessTypeDataList())) {
                if (StringUtils.isBlank(reqDto.getFilterBusinessType())) {
                    result = false;
                    continue;
                }

                List<DailyDeliveryFeeFilterExtConfigDataDto> collect = (List) config.getFilterBusinessTypeDataList().stream().filter((f) -> {
                    return f.getCode().equals(reqDto.getFilterBusinessType());
                }).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(collect)) {
                    result = false;
                    continue;
                }
            }

            if (CollectionUtil.isNotEmpty(config.getFilterInventoryOrgDataList())) {
                if (StringUtils.isBlank(reqDto.getFilterInventoryOrg())) {
                    result = false;
                    continue;
                }

                List<DailyDeliveryFeeFilterExtConfigDataDto> collect = (List) config.getFilterInventoryOrgDataList().stream().filter((f) -> {
                    // Inventory org is compared by name, whereas the physical warehouse, logic
                    // warehouse and business type checks compare by code.
                    return f.getName().equals(reqDto.getFilterInventoryOrg());
                }).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(collect)) {
                    result = false;
                    continue;
                }
            }

            if (CollectionUtil.isNotEmpty(config.getFilterLogisticsDataList())) {
                // Logistics needs both a company and a transport style. Entries whose logName
                // equals the company are kept first.
                if (StringUtils.isBlank(reqDto.getLogisticsCompany()) || StringUtils.isBlank(reqDto.getTransportStyle())) {
                    result = false;
                    continue;
                }

                List<DailyDeliveryFeeFilterExtConfigLogDataDto> collect = (List) config.getFilterLogisticsDataList().stream().filter((f) -> {
                    return f.getLogName().equals(reqDto.getLogisticsCompany());
                }).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(collect)) {
                    result = false;
                    continue;
                }

                // The carriers of every kept logistics entry are pooled, and one must have a name
                // equal to the transport style. For example, company X with carriers Air and Road
                // matches style Road.
                List<DailyDeliveryFeeFilterExtConfigDataDto> collect1 = collect.stream().map(DailyDeliveryFeeFilterExtConfigLogDataDto::getCarrierList).flatMap(Collection::stream).filter((f) -> {
                    return f.getName().equals(reqDto.getTransportStyle());
                }).collect(Collectors.toList());
                if (CollectionUtil.isEmpty(collect1)) {
                    result = false;
                    continue;
                }
            }

            // Reaching here with result still true means every non-empty list of this config
            // matched, so the search stops at the first applying config.
            if (result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each stored JSON string becomes a data list, and the string is then replaced by the entries'
     * names joined with commas: [{code W1, name North},{code W2, name South}] becomes
     * "North,South". Logistics only gets its list and keeps its JSON string. Since the strings are
     * replaced, a DTO must pass through here only once.
     */
    private void convertData(DailyDeliveryFeeFilterExtConfigRespDto respDto) {
        if (StringUtils.isNotBlank(respDto.getFilterPhysicalWarehouse())) {
            respDto.setFilterPhysicalWarehouseDataList(JSON.parseArray(respDto.getFilterPhysicalWarehouse(), DailyDeliveryFeeFilterExtConfigDataDto.class));
            String collect = respDto.getFilterPhysicalWarehouseDataList().stream().map(DailyDeliveryFeeFilterExtConfigDataDto::getName).collect(Collectors.joining(","));
            respDto.setFilterPhysicalWarehouse(collect);
        }

        if (StringUtils.isNotBlank(respDto.getFilterLogicWarehouse())) {
            respDto.setFilterLogicWarehouseDataList(JSON.parseArray(respDto.getFilterLogicWarehouse(), DailyDeliveryFeeFilterExtConfigDataDto.class));
            String collect = respDto.getFilterLogicWarehouseDataList().stream().map(DailyDeliveryFeeFilterExtConfigDataDto::getName).collect(Collectors.joining(","));
            respDto.setFilterLogicWarehouse(collect);
        }

        if (StringUtils.isNotBlank(respDto.getFilterBusinessType())) {
            respDto.setFilterBusinessTypeDataList(JSON.parseArray(respDto.getFilterBusinessType(), DailyDeliveryFeeFilterExtConfigDataDto.class));
            String collect = respDto.getFilterBusinessTypeDataList().stream().map(DailyDeliveryFeeFilterExtConfigDataDto::getName).collect(Collectors.joining(","));
            respDto.setFilterBusinessType(collect);
        }

        if (StringUtils.isNotBlank(respDto.getFilterInventoryOrg())) {
            respDto.setFilterInventoryOrgDataList(JSON.parseArray(respDto.getFilterInventoryOrg(), DailyDeliveryFeeFilterExtConfigDataDto.class));
            String collect = respDto.getFilterInventoryOrgDataList().stream().map(DailyDeliveryFeeFilterExtConfigDataDto::getName).collect(Collectors.joining(","));
            respDto.setFilterInventoryOrg(collect);
        }

        if (StringUtils.isNotBlank(respDto.getFilterLogistics())) {
            respDto.setFilterLogisticsDataList(JSON.parseArray(respDto.getFilterLogistics(), DailyDeliveryFeeFilterExtConfigLogDataDto.class));
        }

    }

    /**
     * Each filter string becomes the JSON array of its data list, or null when that list is null
     * or empty, so the stored columns hold JSON or null. Java picks this overload for request DTOs
     * and the other for response DTOs by declared type.
     */
    private void convertData(DailyDeliveryFeeFilterExtConfigReqDto reqDto) {
        reqDto.setFilterPhysicalWarehouse(CollectionUtil.isNotEmpty(reqDto.getFilterPhysicalWarehouseDataList()) ? JSON.toJSONString(reqDto.getFilterPhysicalWarehouseDataList()) : null);
        reqDto.setFilterLogicWarehouse(CollectionUtil.isNotEmpty(reqDto.getFilterLogicWarehouseDataList()) ? JSON.toJSONString(reqDto.getFilterLogicWarehouseDataList()) : null);
        reqDto.setFilterBusinessType(CollectionUtil.isNotEmpty(reqDto.getFilterBusinessTypeDataList()) ? JSON.toJSONString(reqDto.getFilterBusinessTypeDataList()) : null);
        reqDto.setFilterInventoryOrg(CollectionUtil.isNotEmpty(reqDto.getFilterInventoryOrgDataList()) ? JSON.toJSONString(reqDto.getFilterInventoryOrgDataList()) : null);
        reqDto.setFilterLogistics(CollectionUtil.isNotEmpty(reqDto.getFilterLogisticsDataList()) ? JSON.toJSONString(reqDto.getFilterLogisticsDataList()) : null);
    }
}
