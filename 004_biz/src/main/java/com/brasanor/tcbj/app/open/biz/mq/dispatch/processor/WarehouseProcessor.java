/*
 * Consumes warehouse-sync queue messages and turns them into create or update calls on the
 * inventory center's physical warehouses. process hands each message to a bounded thread pool and
 * returns at once. dealWithWarehouse then parses the depot list, fetches warehouse-tenant records
 * in batches through MarketingCloudService, attaches organization id and name from the
 * organization query API, and loads the existing physical warehouses page by page. Each tenant
 * record is matched by warehouse number against the loaded warehouse codes: matches are updated,
 * the rest are created, and records without an organization are counted as failures.
 * getCreateReqDto and getUpdateReqDto build the request bodies, and both use getIsDefault for the
 * main-warehouse flag.
 */
package com.brasanor.tcbj.app.open.biz.mq.dispatch.processor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.dto.RequestBaseData;
import com.brasanor.tcbj.app.open.biz.dto.marketingcloud.WarehouseTenantRespDto;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.WarehouseSyncVo;
import com.brasanor.tcbj.app.open.biz.service.MarketingCloudService;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsPhysicsWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPhysicsWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 仓库新增mq处理器
 */
@Component
@MQDesc(tag = "tcbj-warehouse-sync-queue")
public class WarehouseProcessor implements IMessageProcessor<Object> {

    private static final Logger log = LoggerFactory.getLogger(WarehouseProcessor.class);

    @Resource
    private MarketingCloudService marketingCloudService;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private RequestBaseData requestBaseData;

    @Resource
    private ICsPhysicsWarehouseApi csPhysicsWarehouseApi;

    @Resource
    private ICsPhysicsWarehouseQueryApi csPhysicsWarehouseQueryApi;

    /**
     * Largest number of extTenantId values sent in one getWarehouseTenantList call.
     */
    private static final Integer LIMIT = 100;

    /**
     * Two core threads, up to ten, and a fair queue of five. When all ten threads are busy and
     * five tasks are waiting, CallerRunsPolicy runs the task on the consumer thread that called
     * process, so process then blocks until that message has been handled.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10,
            1L, TimeUnit.MINUTES,
            new ArrayBlockingQueue<Runnable>(5, true), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * The returned SUCCESS does not reflect the outcome of the sync, because the work runs later
     * and its errors are only logged inside dealWithWarehouse.
     */
    @Override
    public MessageResponse process(Object message) {
        log.info("接收到仓库新增同步的MQ数据:{}", message);
        // The Thread object serves only as a Runnable here: the executor calls its run method on a
        // pool thread and never starts it as a separate thread.
        executorService.execute(new Thread(() -> {
            log.info("开始处理仓库数据:{}", message);
            dealWithWarehouse(message);
        }));
        // 线程异步处理
        return MessageResponse.SUCCESS;
    }

    public static void main(String[] args) {
        String message = "{\"content\":\"{\\\"depotList\\\":[{\\\"extTenantId\\\":\\\"0445cb11ab1a4e919387a2ce85fb670b\\\",\\\"tenantCode\\\":\\\"czybj\\\",\\\"id\\\":1498861326867496962,\\\"number\\\":\\\"00003028056\\\",\\\"name\\\":\\\"待处理仓\\\",\\\"type\\\":2,\\\"tenantId\\\":1167870438,\\\"deleteFlag\\\":\\\"0\\\",\\\"isDefault\\\":false,\\\"createTime\\\":1646191362494,\\\"updateTime\\\":1646191362494,\\\"extSysCode\\\":\\\"\\\"}]}\",\"messageKey\":\"66344689f45f4c188a27e84cd279420b\",\"method\":\"tcbj-depot-add-queue\",\"origin\":true,\"srcSystem\":\"JXC\"}";
        JSONObject parse = (JSONObject)JSONObject.parse(String.valueOf(message));
        System.out.println(parse);
        JSONObject content = parse.getJSONObject("content");
        JSONArray depotList = content.getJSONArray("depotList");
        List<WarehouseSyncVo> warehouseSyncVos = depotList.toJavaList(WarehouseSyncVo.class);

    }

    /**
     * 数据处理
     *
     * @param message
     */
    private void dealWithWarehouse(Object message) {
        try {
            long startTime = System.currentTimeMillis();
            JSONObject parse = (JSONObject)JSONObject.parse(String.valueOf(message));

            // 1.判断origin是否为true或者空
            String originStr = parse.getString("origin");
            // Only a blank origin or the exact lowercase string "false" stops processing; any
            // other value, such as "FALSE" or "0", continues.
            if (StringUtils.isBlank(originStr) || "false".equals(originStr)) {
                log.info("origin参数为空或false");
                return;
            }

            // 2.解析数据
            JSONObject content = parse.getJSONObject("content");
            // If content or depotList is absent, the value is null and the next call throws; the
            // outer catch then logs the error and the message is dropped.
            JSONArray depotList = content.getJSONArray("depotList");
            List<WarehouseSyncVo> warehouseSyncVos = depotList.toJavaList(WarehouseSyncVo.class);
            if(CollectionUtils.isEmpty(warehouseSyncVos)){
                log.info("warehouseSyncVos参数为空");
                return;
            }

            // 3.根据extTenantId去云营销查询仓库与租户关系数据
            List<String> idsStr = warehouseSyncVos.stream().map(WarehouseSyncVo::getExtTenantId).collect(Collectors.toList());
            // One token is fetched up front and reused for every batch below.
            String accessToken = marketingCloudService.getToken();
            List<WarehouseTenantRespDto> dataList = new ArrayList<>();
            // 分批（100一批）查询
            int max = LIMIT;
            int currentIndex = 0;
            while (idsStr.size() > currentIndex) {
                List<String> id = null;
                // Cuts the id list into slices of LIMIT. With 250 ids the loop requests [0,100),
                // then [100,200), then [200,250), and stops once currentIndex equals the size.
                // subList returns views of idsStr, so idsStr must not be modified while the loop
                // runs.
                if (idsStr.size() - currentIndex > max) {
                    id = idsStr.subList(currentIndex, currentIndex + max);
                    currentIndex += max;
                } else {
                    id = idsStr.subList(currentIndex, idsStr.size());
                    currentIndex = idsStr.size();
                }
                List<WarehouseTenantRespDto> warehouseTenantList = marketingCloudService.getWarehouseTenantList(id, accessToken);
                // A batch that returns null or nothing is skipped, so the other batches still
                // contribute.
                if(CollectionUtils.isNotEmpty(warehouseTenantList)){
                    dataList.addAll(warehouseTenantList);
                }
            }
            log.info("【仓库新增同步mq】获取仓库与租户关系数据：{}", JSONObject.toJSONString(dataList));
            if (CollectionUtils.isEmpty(dataList)) {
                log.info("【仓库新增同步mq】同步结束，无经仓库与租户关系数据");
                return;
            }

            // 4.查询在库组织数据
            // 调用中台组织架构的API接口查询组织信息
            List<OrganizationDto> orgDtoList = bizOrganizationQueryApi.getOrganizations(idsStr).getData();
            // Organizations are requested with the whole extTenantId list in one call, unlike the
            // batched tenant lookup. The link between a tenant record and an organization is an
            // organization code equal to the record's extTenantId.
            log.info("【仓库新增同步mq】根据编号查询在库组织数据：{}", JSONObject.toJSONString(orgDtoList));
            if (CollectionUtils.isEmpty(orgDtoList)) {
                log.info("【仓库新增同步mq】同步结束，无组织数据");
                return;
            }

            // 5.给仓库数据赋值组织ID与编号
            for (WarehouseTenantRespDto dto : dataList) {
                for (OrganizationDto org : orgDtoList) {
                    // Every organization is checked, so if several share one code, the last one in
                    // orgDtoList sets the id and name. A record with no match keeps a null orgId,
                    // and the write loop then counts it as a failure.
                    if (dto.getExtTenantId().equals(org.getCode())) {
                        dto.setOrgId(org.getId());
                        dto.setOrgName(org.getName());
                    }
                }
            }
            log.info("【仓库新增同步mq】赋予组织ID与编号后仓库数据：{}", JSONObject.toJSONString(dataList));

            // 6.物理仓库数据查询、对比新增、更新
            // 查询所有仓库(物理仓库)数据
            CsPhysicsWarehouseQueryDto queryDto = new CsPhysicsWarehouseQueryDto();
            queryDto.setPageNum(1);
            // Existing warehouses are loaded page by page, up to 10000 per page. Matching by code is
            // done against all loaded pages.
            queryDto.setPageSize(10000);
            // The first page is requested here. The loop below keeps fetching until a page comes
            // back null or empty, or reports no next page.
            PageInfo<CsPhysicsWarehouseRespDto> warehousePage = RestResponseHelper.extractData(csPhysicsWarehouseQueryApi.queryByPage(queryDto));
            log.info("【仓库新增同步mq】查询在库仓库数据：{}", JSONObject.toJSONString(warehousePage));
            List<CsPhysicsWarehouseRespDto> warehouseList = new ArrayList<>();
            while (warehousePage != null && CollectionUtils.isNotEmpty(warehousePage.getList())) {
                warehouseList.addAll(warehousePage.getList());
                if (!warehousePage.isHasNextPage()) {
                    break;
                }
                // The next page number comes from the page the service returned, not from a local
                // counter.
                queryDto.setPageNum(warehousePage.getPageNum() + 1);
                warehousePage = RestResponseHelper.extractData(csPhysicsWarehouseQueryApi.queryByPage(queryDto));
            }
            int insertCount = 0;
            int updateCount = 0;
            int failCount = 0;
            log.info("【仓库新增同步mq】进行落库");
            for (WarehouseTenantRespDto dto : dataList) {
                log.info("【仓库新增同步mq】处理仓库数据：{}", JSONObject.toJSONString(dto));
                // 若仓库无匹配的组织信息，则滤除数据，直接跳过
                if (dto.getOrgId() == null) {
                    // Such records are counted as failures and skipped. No warehouse is written
                    // for them.
                    log.info("【仓库新增同步mq】异常数据，无匹配组织");
                    ++failCount;
                    continue;
                }

                // 与在库仓库信息进行对比，若已存在编号相同，则更新，否则新增
                if(CollectionUtils.isNotEmpty(warehouseList)){
                    // Matching is linear over all loaded warehouses for each record. The first
                    // warehouse whose code equals the record's number wins, and the record's
                    // number must be non-null.
                    boolean isNew = true;
                    for (CsPhysicsWarehouseRespDto warehouse : warehouseList) {
                        if (dto.getNumber().equals(warehouse.getWarehouseCode())) {
                            isNew = false;
                            // The matched warehouse is kept on the record because getUpdateReqDto
                            // reads its status and the update call needs its id.
                            dto.setWarehouseRespDto(warehouse);
                            break;
                        }
                    }
                    if (isNew) {
                        csPhysicsWarehouseApi.initPhysicsWarehouse(getCreateReqDto(dto));
                        ++insertCount;
                    } else {
                        csPhysicsWarehouseApi.updatePhysicsWarehouse(dto.getWarehouseRespDto().getId(), getUpdateReqDto(dto));
                        ++updateCount;
                    }
                } else {
                    // When no warehouses exist at all, every record with an organization is
                    // created.
                    csPhysicsWarehouseApi.initPhysicsWarehouse(getCreateReqDto(dto));
                    ++insertCount;
                }
            }
            // If no exception occurs, the total equals new plus updated plus failed, because each
            // record takes exactly one of the three paths.
            log.info("【仓库新增同步mq】落库完成，共计：{}，新增：{}，更新：{}，异常：{}", dataList.size(), insertCount, updateCount, failCount);
            long endTime = System.currentTimeMillis();
            log.info("【仓库新增同步mq】耗时：{}", ((endTime - startTime) + "ms"));
            log.info("【仓库新增同步mq】结束同步--------->");
        } catch (Exception e) {
            // An exception at any step stops the remaining records. Creates and updates already
            // sent before it are not undone.
            log.error("接收到仓库新增同步消息失败", e);
            e.printStackTrace();
        }
    }

    @Override
    public void printProcessorInfo() {
        // Reads the MQDesc annotation from the runtime class. If the class has none, the method
        // logs that and returns without formatting anything.
        MQDesc mqDesc = this.getClass().getAnnotation(MQDesc.class);
        if (mqDesc == null) {
            log.info("ProcessorInfo: 未获取详细信息");
            return;
        }
        String info = String.format("topic=%s, tag=%s, consumer=%s, msgType=%s",
                mqDesc.topic(), mqDesc.tag(), mqDesc.consumer(), mqDesc.msgType());
        log.info("ProcessorInfo: {}", info);
    }

    private CsPhysicsWarehouseAddReqDto getCreateReqDto(WarehouseTenantRespDto dto) {
        CsPhysicsWarehouseAddReqDto physicsWarehouseAddReqDto = new CsPhysicsWarehouseAddReqDto();
        // New warehouses always start in INITIAL status. Updates instead carry over the status of
        // the existing warehouse, so a sync never resets it.
        physicsWarehouseAddReqDto.setWarehouseStatus(CsPhysicsWarehouseStatusEnum.INITIAL.getCode());
        physicsWarehouseAddReqDto.setOrganizationName(dto.getOrgName());
        physicsWarehouseAddReqDto.setOrganizationId(dto.getOrgId());
        physicsWarehouseAddReqDto.setWarehouseName(dto.getName());
        physicsWarehouseAddReqDto.setWarehouseCode(dto.getNumber());
        // The type is sent as its string form, so the record must carry a non-null type.
        physicsWarehouseAddReqDto.setWarehouseType(dto.getType().toString());
        physicsWarehouseAddReqDto.setMainWarehouse(getIsDefault(dto.getIsDefault()));

        log.info("新增仓库对象处理：{}", JSONObject.toJSONString(physicsWarehouseAddReqDto));
        return physicsWarehouseAddReqDto;
    }

    private CsPhysicsWarehouseUpdateReqDto getUpdateReqDto(WarehouseTenantRespDto dto) {
        CsPhysicsWarehouseUpdateReqDto warehouseUpdateReqDto = new CsPhysicsWarehouseUpdateReqDto();
        // The status is taken from the matched warehouse, not from the message, so it stays
        // unchanged across updates.
        warehouseUpdateReqDto.setWarehouseStatus(dto.getWarehouseRespDto().getWarehouseStatus());
        warehouseUpdateReqDto.setOrganizationName(dto.getOrgName());
        warehouseUpdateReqDto.setOrganizationId(dto.getOrgId());
        warehouseUpdateReqDto.setWarehouseName(dto.getName());
        warehouseUpdateReqDto.setWarehouseCode(dto.getNumber());
        warehouseUpdateReqDto.setWarehouseType(dto.getType().toString());
        warehouseUpdateReqDto.setMainWarehouse(getIsDefault(dto.getIsDefault()));

        log.info("更新仓库对象处理：{}", JSONObject.toJSONString(warehouseUpdateReqDto));
        return warehouseUpdateReqDto;
    }

    /**
     * Maps true to 1 and false to 0. The argument is unboxed, so a null isDefault throws, and the
     * outer catch in dealWithWarehouse handles it.
     */
    private Integer getIsDefault(Boolean value) {
        if (value) {
            return 1;
        } else {
            return 0;
        }
    }

}
