/*
 * Synchronises logical warehouses in the inventory center with an external warehouse list. handle
 * pulls the list, then runs two batch queries: one for the stored warehouses matching its codes,
 * one for the organisations matching its werks and zbukrs codes. It then walks the list once,
 * updating stored warehouses whose tracked fields differ and adding those with no stored match.
 * getUpdateReqDto and getCreateReqDto turn one external row plus its resolved organisations into
 * request bodies, and compareValues decides whether an update is needed.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalOutService;
import com.brasanor.tcbj.app.open.biz.service.ISapCenterHandleService;
import com.brasanor.tcbj.center.openapi.api.enums.SapModelTypeEnum;
import com.brasanor.tcbj.center.openapi.common.sap.dto.WarehouseDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.google.common.base.Functions;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("SapCenterHandleWarehouseServiceImpl")
public class SapCenterHandleWarehouseServiceImpl implements ISapCenterHandleService {

    private static Logger logger = LoggerFactory.getLogger(SapCenterHandleWarehouseServiceImpl.class);

    @Resource
    private IExternalOutService externalOutService;
    @Resource
    private ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;
    @Resource
    private ICsLogicWarehouseApi csLogicWarehouseApi;


    /**
     * Returns the WAREHOUSE value of SapModelTypeEnum, the key under which this
     * ISapCenterHandleService implementation identifies itself.
     */
    @Override
    public String getModelType() {
        return SapModelTypeEnum.WAREHOUSE.getValue();
    }

    @Override
    public void handle(Map<String, Object> reqDto) {
        // 获取仓库信息
        List<WarehouseDto> warehouseList = externalOutService.queryWarehouseList();

        logger.info("拉取sap逻辑仓条数：{}条", warehouseList.size());
        // Codes are de-duplicated and blanks dropped only for the stored-warehouse query; the loop
        // below still visits every external row, repeats and blanks included.
        List<String> warehouseCodes = warehouseList.stream().map(n -> n.getLgort()).filter(n -> StringUtils.isNotBlank(n)).distinct().collect(Collectors.toList());
        // werks is looked up below as the inventory organisation and zbukrs as the cost
        // organisation, so both go into one lookup list. distinct runs per stream, so a value
        // present in both fields appears twice in orgCodes.
        List<String> orgCodes = warehouseList.stream().map(n -> n.getZbukrs()).filter(n -> StringUtils.isNotBlank(n)).distinct().collect(Collectors.toList());
        orgCodes.addAll(warehouseList.stream().map(n -> n.getWerks()).filter(n -> StringUtils.isNotBlank(n)).distinct().collect(Collectors.toList()));
        // 查询已有逻辑仓
        CsLogicWarehouseQueryDto queryDto = new CsLogicWarehouseQueryDto();
        queryDto.setWarehouseCodeList(warehouseCodes);
        List<CsLogicWarehouseRespDto> warehouseRespDtoList = RestResponseHelper.extractData(csLogicWarehouseQueryApi.queryByParam(queryDto));
        logger.info("逻辑仓查询结果：{}", JSON.toJSONString(warehouseRespDtoList));
        // 找出重复的 warehouseCode
        Set<String> duplicatedCodes = warehouseRespDtoList.stream()
                .map(CsLogicWarehouseRespDto::getWarehouseCode)
                .filter(Objects::nonNull)
                .collect(Collectors.groupingBy(Function.identity(), Collectors.counting())) // 统计个数
                .entrySet()
                .stream()
                .filter(entry -> entry.getValue() > 1)    // 过滤大于1的
                .map(Map.Entry::getKey)
                .collect(Collectors.toSet());
        // 输出重复的 warehouseCode、逻辑：先log记录，再过滤掉重复的记录
        if (!duplicatedCodes.isEmpty()) {
            logger.warn("以下 warehouseCode 存在重复记录，已被整组过滤: {}", duplicatedCodes);
        }
        // Without the duplicate filter, toMap would throw IllegalStateException on the repeated
        // key; with it, A is absent and only B maps to its record.
        Map<String, CsLogicWarehouseRespDto> warehouseMap = warehouseRespDtoList.stream()
                .filter(dto -> dto.getWarehouseCode() != null)
                .filter(dto -> !duplicatedCodes.contains(dto.getWarehouseCode())) // 整组剔除
                .collect(Collectors.toMap(CsLogicWarehouseRespDto::getWarehouseCode, Function.identity()));
        // 查询组织信息
        List<OrgAdvDetailRespDto> orgDtoList = organizationQueryExtApi.queryOrgDetailByThirdCode(orgCodes).getData();
        logger.info("组织信息查询结果：{}", JSON.toJSONString(orgDtoList));
        // Stays null when the organisation lookup returns nothing. In that case the loop keeps the
        // blank OrgAdvDetailRespDto objects it creates for each row. On a repeated third-party id,
        // the first entry wins.
        Map<String, OrgAdvDetailRespDto> orgListMap = null;
        if (CollectionUtils.isNotEmpty(orgDtoList)) {
            orgListMap = orgDtoList.stream()
                    .collect(Collectors.toMap(OrgAdvDetailRespDto::getThirdOrgId, Functions.identity(), (n1, n2) -> n1));
        }

        for (WarehouseDto dto : warehouseList) {
            // These blank objects reach the builders only when orgListMap is null. Otherwise they
            // are replaced by map lookups, which give null for an unknown code, and the builders
            // then leave that organisation's fields unset.
            OrgAdvDetailRespDto inventoryOrg = new OrgAdvDetailRespDto();
            OrgAdvDetailRespDto costOrg = new OrgAdvDetailRespDto();
            try {
                // warehouseMap is built once before the loop and never refreshed. Every row is
                // therefore checked against the state fetched up front, even if an earlier row had
                // the same lgort.
                CsLogicWarehouseRespDto warehouseRespDto = warehouseMap.get(dto.getLgort());
                if (orgListMap != null) {
                    inventoryOrg = orgListMap.get(dto.getWerks());  // 库存/工厂组织
                    costOrg = orgListMap.get(dto.getZbukrs());   // 成本组织
                }
                if (Objects.nonNull(warehouseRespDto)) {
                    // The stored record counts as unchanged only if all five fields equal the
                    // external values, with two nulls counting as equal. A changed lgobe alone is
                    // enough to send an update.
                    if (compareValues(warehouseRespDto.getOrganizationCode(), dto.getWerks()) &&
                            compareValues(warehouseRespDto.getCargoEscheatageId(), dto.getWerks()) &&
                            compareValues(warehouseRespDto.getCostOrg(), dto.getZbukrs()) &&
                            compareValues(warehouseRespDto.getWarehouseCode(), dto.getLgort()) &&
                            compareValues(warehouseRespDto.getWarehouseName(), dto.getLgobe())) {
                        continue;
                    }
                    // The update is addressed by the stored record's id. The request carries the
                    // name and organisation fields but no warehouse code.
                    csLogicWarehouseApi.update(warehouseRespDto.getId(), getUpdateReqDto(dto, inventoryOrg, costOrg));
                } else if (!duplicatedCodes.contains(dto.getLgort())) {
                    // No stored warehouse with this code: a new one is created in "initial"
                    // status. Codes already stored more than once are skipped.
                    csLogicWarehouseApi.add(getCreateReqDto(dto, inventoryOrg, costOrg));
                }
            } catch (Exception e) {
                // Failures are handled per row: the exception is logged and the loop goes on to
                // the next external warehouse.
                logger.info("同步仓库信息异常:{}", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the update request. The inventory organisation's code is written both as
     * organizationCode and as cargoEscheatageId, and its name into both name fields. A null
     * organisation leaves its fields unset.
     */
    private CsLogicWarehouseUpdateReqDto getUpdateReqDto(WarehouseDto dto, OrgAdvDetailRespDto inventoryOrg, OrgAdvDetailRespDto costOrg) {
        CsLogicWarehouseUpdateReqDto warehouseUpdateReqDto = new CsLogicWarehouseUpdateReqDto();
        warehouseUpdateReqDto.setWarehouseName(dto.getLgobe());
        if (StringUtils.isNotBlank(dto.getConfigdeprecationcode())) {
        }
        if (Objects.nonNull(inventoryOrg)) {
            warehouseUpdateReqDto.setOrganizationId(inventoryOrg.getId());
            warehouseUpdateReqDto.setOrganizationName(inventoryOrg.getName());
            warehouseUpdateReqDto.setOrganizationCode(inventoryOrg.getCode()); // 库存组织编码
            warehouseUpdateReqDto.setCargoEscheatageId(inventoryOrg.getCode());
            warehouseUpdateReqDto.setCargoEscheatageName(inventoryOrg.getName());
        }

        if (Objects.nonNull(costOrg)) {
            warehouseUpdateReqDto.setCostOrgId(costOrg.getId());
            warehouseUpdateReqDto.setCostOrg(costOrg.getCode());
            warehouseUpdateReqDto.setCostOrgName(costOrg.getName());
        }
        logger.info("更新仓库对象处理：{}", JSONObject.toJSONString(warehouseUpdateReqDto));
        return warehouseUpdateReqDto;
    }

    /**
     * Builds the add request with the same organisation mapping as the update. It also sets the
     * warehouse code from lgort, status "initial", and "SAP" as both creator and updater.
     */
    private CsLogicWarehouseAddReqDto getCreateReqDto(WarehouseDto dto, OrgAdvDetailRespDto inventoryOrg, OrgAdvDetailRespDto costOrg) {
        CsLogicWarehouseAddReqDto csLogicWarehouseAddReqDto = new CsLogicWarehouseAddReqDto();
        csLogicWarehouseAddReqDto.setWarehouseStatus("initial");
        if (Objects.nonNull(inventoryOrg)) {
            csLogicWarehouseAddReqDto.setOrganizationId(inventoryOrg.getId());
            csLogicWarehouseAddReqDto.setOrganizationCode(inventoryOrg.getCode()); // 库存组织编码
            csLogicWarehouseAddReqDto.setOrganizationName(inventoryOrg.getName());
            csLogicWarehouseAddReqDto.setCargoEscheatageId(inventoryOrg.getCode());
            csLogicWarehouseAddReqDto.setCargoEscheatageName(inventoryOrg.getName());
        }

        csLogicWarehouseAddReqDto.setWarehouseName(dto.getLgobe());
        csLogicWarehouseAddReqDto.setWarehouseCode(dto.getLgort());
        if (Objects.nonNull(costOrg)) {
            csLogicWarehouseAddReqDto.setCostOrgId(costOrg.getId());
            csLogicWarehouseAddReqDto.setCostOrg(costOrg.getCode()); // 成本组织编码
            csLogicWarehouseAddReqDto.setCostOrgName(costOrg.getName());
        }

        csLogicWarehouseAddReqDto.setCreatePerson("SAP");
        csLogicWarehouseAddReqDto.setUpdatePerson("SAP");

        logger.info("新增仓库对象处理：{}", JSONObject.toJSONString(csLogicWarehouseAddReqDto));
        return csLogicWarehouseAddReqDto;
    }

    /**
     * Null-safe equality: two nulls are equal, null against non-null is not, and otherwise equals
     * decides. So compareValues(null, "") is false.
     */
    private static <T> boolean compareValues(T value1, T value2) {
        if (value1 == null) {
            return value2 == null;
        } else {
            return value1.equals(value2);
        }
    }

}
