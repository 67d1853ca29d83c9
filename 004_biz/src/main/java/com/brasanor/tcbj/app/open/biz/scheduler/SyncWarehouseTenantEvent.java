/*
 * Creates or updates physical warehouses from the marketing cloud's warehouse-tenant relations for
 * a given list of tenant codes. task fetches the relations in batches of 100 codes with one access
 * token. It then looks up the organizations for the same codes and copies each matching
 * organization's id and name onto the relations. Next it loads every existing warehouse and, for
 * each relation, updates the warehouse whose code equals the relation's number or else creates
 * one. Relations without an organization are counted as failures. execute passes no codes, so only
 * a direct call to task does this work.
 */
package com.brasanor.tcbj.app.open.biz.scheduler;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.WarehouseTenantRespDto;
import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPhysicsWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>定时同步-仓库表</p>
 *
 */
@Component("syncWarehouseTenantEvent")
@Scope("prototype")
public class SyncWarehouseTenantEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(SyncWarehouseTenantEvent.class);

    @Resource
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private MarketingCloudService marketingCloudService;
    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;
    @Resource
    private RequestBaseData requestBaseData;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private ICsPhysicsWarehouseApi csPhysicsWarehouseApi;
    @Resource
    private ICsPhysicsWarehouseQueryApi csPhysicsWarehouseQueryApi;

    /**
     * Batch size for the remote relation query: at most this many codes go into one call.
     */
    private static final Integer LIMIT = 100;

    /**
     * Empty: no preparation needed before execute.
     */
    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Passes null, so task returns true at its empty-list check without any remote call.
        return this.task(null);
    }

    /**
     * Returns false when no relations or no organizations are found. Otherwise it returns true,
     * including for a null or empty list and whatever the outcome of the individual create and
     * update calls.
     */
    public boolean task(List<String> idsStr) {

        /**
         * 1、调用新营销中心-查询仓库与租户关系
         * 2、获取在库仓库数据
         * 3、进行落库
         */
        logger.info("【定时同步-仓库】同步开始--------->");
        long startTime = System.currentTimeMillis();
        if (CollectionUtils.isEmpty(idsStr)) {
            logger.info("传入的参数不为空");
            return true;
        }
        // One token is fetched up front and shared by every batch call below.
        String accessToken = marketingCloudService.getToken();
        List<WarehouseTenantRespDto> dataList = new ArrayList<>();
        // 这里防止传入参数量过大，需要分批存入集合
        int max = LIMIT;
        int currentIndex = 0;
        // Example with 250 codes: the batches are [0,100), [100,200) and [200,250), after which
        // currentIndex equals the size and the loop ends. subList returns views of idsStr, so
        // idsStr must not be structurally changed while batching.
        while (idsStr.size() > currentIndex) {
            List<String> id = null;
            if (idsStr.size() - currentIndex > max) {
                id = idsStr.subList(currentIndex, currentIndex + max);
                currentIndex += max;
            } else {
                id = idsStr.subList(currentIndex, idsStr.size());
                currentIndex = idsStr.size();
            }
            List<WarehouseTenantRespDto> warehouseTenantList = marketingCloudService.getWarehouseTenantList(id, accessToken);
            // A batch with no relations is skipped, and the others are appended in order.
            if (CollectionUtils.isNotEmpty(warehouseTenantList)) {
                dataList.addAll(warehouseTenantList);
            }
        }
        logger.info("【定时同步-仓库】获取仓库与租户关系数据：{}", JSONObject.toJSONString(dataList));
        if (CollectionUtils.isEmpty(dataList)) {
            logger.info("【定时同步-仓库】同步结束，无经仓库与租户关系数据");
            return false;
        }
        //根据租户编码查询租户id
        List<OrganizationDto> orgDtoList = bizOrganizationQueryApi.getOrganizations(idsStr).getData();
        logger.info("【定时同步-仓库】根据编号查询在库组织数据：{}", JSONObject.toJSONString(orgDtoList));
        if (CollectionUtils.isEmpty(orgDtoList)) {
            logger.info("【定时同步-仓库】同步结束，无组织数据");
            return false;
        }
        //赋予租户id
        for (WarehouseTenantRespDto dto : dataList) {
            // Every organization is checked, so if several share the relation's code the last one
            // wins. A relation with no matching code keeps a null orgId and is counted as a
            // failure below.
            for (OrganizationDto org : orgDtoList) {
                if (dto.getExtTenantId().equals(org.getCode())) {
                    dto.setOrgId(org.getId());
                    dto.setOrgName(org.getName());
                }
            }
        }
        logger.info("【定时同步-仓库】赋予组织ID与编号后仓库数据：{}", JSONObject.toJSONString(dataList));
        //查询在库仓库数据
        CsPhysicsWarehouseQueryDto queryDto = new CsPhysicsWarehouseQueryDto();
        // Existing warehouses are loaded page by page, up to 10000 per page. Matching by code is
        // done against all loaded pages.
        queryDto.setPageNum(1);queryDto.setPageSize(10000);
        PageInfo<CsPhysicsWarehouseRespDto> warehousePage = RestResponseHelper.extractData(csPhysicsWarehouseQueryApi.queryByPage(queryDto));
        logger.info("【定时同步-仓库】查询在库仓库数据：{}", JSONObject.toJSONString(warehousePage));
        List<CsPhysicsWarehouseRespDto> warehouseList = new ArrayList<>();
        // Stops on a null or empty page, or after the page that hasNextPage marks as last. Each
        // further request asks for the page after the one just returned.
        while (warehousePage != null && CollectionUtils.isNotEmpty(warehousePage.getList())) {
            warehouseList.addAll(warehousePage.getList());
            if (!warehousePage.isHasNextPage()) {
                break;
            }
            queryDto.setPageNum(warehousePage.getPageNum() + 1);
            warehousePage = RestResponseHelper.extractData(csPhysicsWarehouseQueryApi.queryByPage(queryDto));
        }
        //进行数据落库
        int insertCount = 0, updateCount = 0, failCount = 0;
        logger.info("【定时同步-仓库】进行落库");
        for (WarehouseTenantRespDto dto : dataList) {
            logger.info("【定时同步-仓库】处理仓库数据：{}", JSONObject.toJSONString(dto));
            if (dto.getOrgId() == null) {
                logger.info("【定时同步-仓库】异常数据，无匹配组织");
                failCount++;
                continue;
            }
            // With no existing warehouses, every relation that has an organization is created.
            if (CollectionUtils.isNotEmpty(warehouseList)) {
                boolean isNew = true;
                for (CsPhysicsWarehouseRespDto warehouse : warehouseList) {
                    // Matching is by relation number against warehouse code, and the first match
                    // wins. The matched record is stored on the relation for getUpdateReqDto.
                    if (dto.getNumber().equals(warehouse.getWarehouseCode())) {
                        // update
                        isNew = false;
                        dto.setWarehouseRespDto(warehouse);
                        break;
                    }
                }
                if (isNew) {
                    // add
                    csPhysicsWarehouseApi.initPhysicsWarehouse(getCreateReqDto(dto));
                    insertCount++;continue;
                }
                // Updates by the id of the matched existing warehouse.
                csPhysicsWarehouseApi.updatePhysicsWarehouse(dto.getWarehouseRespDto().getId(), getUpdateReqDto(dto));
                updateCount++;continue;
            } else {
                csPhysicsWarehouseApi.initPhysicsWarehouse(getCreateReqDto(dto));
                insertCount++;continue;
            }
        }
        logger.info("【定时同步-仓库】落库完成，共计：{}，新增：{}，更新：{}，异常：{}"
                , dataList.size(), insertCount, updateCount, failCount);
        long endTime = System.currentTimeMillis();
        logger.info("【定时同步-仓库】耗时：{}", endTime - startTime + "ms");
        logger.info("【定时同步-仓库】结束同步--------->");
        return true;
    }

    /**
     * Empty: nothing to release after execute.
     */
    @Override
    public void after(TaskMsg taskMsg) {

    }

    /**
     * Builds the create request. New warehouses start in INITIAL status, and the organization
     * fields come from the match step in task.
     */
    private CsPhysicsWarehouseAddReqDto getCreateReqDto(WarehouseTenantRespDto dto) {
        CsPhysicsWarehouseAddReqDto physicsWarehouseAddReqDto = new CsPhysicsWarehouseAddReqDto();
        physicsWarehouseAddReqDto.setWarehouseStatus(CsPhysicsWarehouseStatusEnum.INITIAL.getCode());
        physicsWarehouseAddReqDto.setOrganizationName(dto.getOrgName());
        physicsWarehouseAddReqDto.setOrganizationId(dto.getOrgId());
        physicsWarehouseAddReqDto.setWarehouseName(dto.getName());
        physicsWarehouseAddReqDto.setWarehouseCode(dto.getNumber());
        physicsWarehouseAddReqDto.setWarehouseType(dto.getType().toString());
        physicsWarehouseAddReqDto.setMainWarehouse(getIsDefault(dto.getIsDefault()));
        logger.info("新增仓库对象处理：{}", JSONObject.toJSONString(physicsWarehouseAddReqDto));
        return physicsWarehouseAddReqDto;
    }

    /**
     * Unlike creation, the update keeps the existing warehouse's status, so a sync does not reset
     * it. Name, code, type, main flag and organization are overwritten from the relation.
     */
    private CsPhysicsWarehouseUpdateReqDto getUpdateReqDto(WarehouseTenantRespDto dto) {
        CsPhysicsWarehouseUpdateReqDto warehouseUpdateReqDto = new CsPhysicsWarehouseUpdateReqDto();
        warehouseUpdateReqDto.setWarehouseStatus(dto.getWarehouseRespDto().getWarehouseStatus());
        warehouseUpdateReqDto.setOrganizationName(dto.getOrgName());
        warehouseUpdateReqDto.setOrganizationId(dto.getOrgId());
        warehouseUpdateReqDto.setWarehouseName(dto.getName());
        warehouseUpdateReqDto.setWarehouseCode(dto.getNumber());
        warehouseUpdateReqDto.setWarehouseType(dto.getType().toString());
        warehouseUpdateReqDto.setMainWarehouse(getIsDefault(dto.getIsDefault()));
        logger.info("更新仓库对象处理：{}", JSONObject.toJSONString(warehouseUpdateReqDto));
        return warehouseUpdateReqDto;
    }

    /**
     * Maps the relation's default flag to the main-warehouse value: true gives 1, false gives 0.
     */
    private Integer getIsDefault(Boolean value) {
        if (value) {
            return 1;
        } else {
            return 0;
        }
    }

}
