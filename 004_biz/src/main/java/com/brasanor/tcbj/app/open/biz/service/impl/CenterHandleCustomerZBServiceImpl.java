/*
 * Receives a CUSTOMER_ZB model request and, for each organization partner row that matches its
 * parameters, creates the tenant and records the partner-to-organization relation on the calling
 * thread. It then hands the rest of that organization's master-data sync to a small bounded thread
 * pool. handle returns null whether or not rows were found. totalSync is a separate full refresh
 * that pushes every organization partner row to the customer center in one batch.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.app.open.biz.dto.response.OrganizationPartnerDto;
import com.brasanor.tcbj.app.open.biz.mq.dispatch.vo.ItemUpdatePriceVo;
import com.brasanor.tcbj.app.open.biz.scheduler.SyncWarehouseTenantEvent;
import com.brasanor.tcbj.app.open.biz.service.ICenterHandleService;
import com.brasanor.tcbj.app.open.biz.service.ICustomerSalesmanRelationService;
import com.brasanor.tcbj.app.open.biz.service.IDataDistributeService;
import com.brasanor.tcbj.app.open.dao.das.DataDistributeDas;
import com.brasanor.tcbj.app.open.dao.mapper.DataDistributeMapper;
import com.brasanor.tcbj.center.openapi.api.dto.request.ModelInfoReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.ViewDateReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.DataDistributeRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.ModelCodeEnum;
import com.brasanor.yundt.cube.center.customer.api.ICustomerOrgPartnerApi;
import com.brasanor.yundt.cube.center.customer.api.ICustomerRelationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("CenterHandleCustomerZBServiceImpl")
public class CenterHandleCustomerZBServiceImpl implements ICenterHandleService {

    private static final Logger logger = LoggerFactory.getLogger(CenterHandleCustomerZBServiceImpl.class);

    @Resource
    private ICustomerRelationApi customerRelationApi;

    @Resource
    private IDataDistributeService dataDistributeService;

    @Resource
    private DataDistributeMapper dataDistributeMapper;

    @Resource
    private SyncWarehouseTenantEvent handleWarehouseTenantTask;

    @Autowired
    private ICustomerSalesmanRelationService customerSalesmanRelationService;

    @Resource
    private ICommonsMqService mqService;

    @Resource
    private ICustomerOrgPartnerApi customerOrgPartnerApi;

    @Resource
    private DataDistributeDas dataDistributeDas;

    /**
     * 启动一个固定大小为3的线程池，并且设置了拒绝策略使用调用者的线程执行任务
     * 当任务队列满时(即队列中待执行的任务个数达到3)时，新加入的任务交给执行execute()方法的线程来执行
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(3, 3, 1, TimeUnit.MINUTES,
            new ArrayBlockingQueue<>(3, true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Returns the name of CUSTOMER_ZB as this handler's model type.
     */
    @Override
    public String getModelType() {
        return ModelCodeEnum.CUSTOMER_ZB.name();
    }

    /**
     * Work per row is split. The tenant sync and the relation insert finish before the next row is
     * read. The dependent syncs run later on the pool, so a normal return does not mean those
     * syncs have completed.
     */
    @Override
    public List<DataDistributeRespDto> handle(ModelInfoReqDto modelInfoReqDto) {
        logger.info("中B租户同步数据处理：{}", JSON.toJSONString(modelInfoReqDto));

        // The request's dataStr is parsed into an untyped map and passed unchanged to the mapper
        // as its query parameters.
        Map params = JSON.parseObject(modelInfoReqDto.getDataStr(), Map.class);
        List<Map<String, String>> maps = dataDistributeMapper.selectOrganizationPartner(params);
        if (CollectionUtil.isEmpty(maps)) {
            logger.info("无中B数据处理：{}", JSON.toJSONString(params));
            // Empty or null query results end processing with null and make no remote calls.
            return null;
        }
        // Serializing the row maps to JSON and parsing them back binds each column to the
        // OrganizationPartnerDto property of the same key name.
        List<OrganizationPartnerDto> organizationPartnerDtoList = JSONObject.parseArray(JSONArray.toJSONString(maps), OrganizationPartnerDto.class);

        organizationPartnerDtoList.forEach(dto -> {

            logger.info("处理中B数据：{}", JSON.toJSONString(dto));

            // 新增大租户
            syncTenant(dto.getOrgId());

            // 建立大B与小B的关系
            List<CustomerRelationReqDto> insertRelationList = new ArrayList<>();
            // Each row produces a one-element relation list: thirdCode is the partner's
            // tenantPartnerId and parentThirdCode is its orgId.
            CustomerRelationReqDto reqDto = new CustomerRelationReqDto();
            reqDto.setThirdCode(dto.getTenantPartnerId());
            // 大租户
            reqDto.setParentThirdCode(dto.getOrgId());
            insertRelationList.add(reqDto);
            logger.info("建立大B与小B关系：{}", JSON.toJSONString(insertRelationList));
            customerRelationApi.addBatchCustomerRelation(insertRelationList);

            // 异步同步相关下属数据
            executorService.execute(() -> {
                // On the pool, three core threads equal the maximum and the fair queue holds
                // three. When all six slots are taken, CallerRunsPolicy runs the task inside the
                // forEach, which stalls the loop. For example, with 10 rows and none finished,
                // tasks 1–3 run, 4–6 wait, and 7 runs on the caller. A single try covers the whole
                // chain, so a failure in one step skips the later steps for that orgId only.
                try {

                logger.info("异步同步中B租户对应的主数据：{}", dto.getOrgId());

                // 渠道区域
                syncArea(dto.getOrgId());

                // 客户
                syncCustomer(dto.getOrgId());

                // 仓库
                syncWarehouse(dto.getOrgId());

                // 人员
                syncUser(dto.getOrgId());

                // 人员关系
                syncUserRelation(dto.getOrgId());

                // 发送价格更新通知
                syncPrice(dto.getOrgId());

                // 更新关联信息
                logger.info("补充关联信息");
                // Runs last, after the area, customer, warehouse, user, user-relation and price
                // steps for this orgId have returned.
                customerRelationApi.replenishCustomerRelation(Lists.newArrayList(dto.getOrgId()));
                } catch (Exception e) {
                    logger.error("异步同步中B租户对应的主数据异常：{}", dto.getOrgId(), e);
                }
            });
        });
        // Always null, so the caller gets no per-row response list from this handler.
        return null;
    }

    /**
     * Loads all organization partner rows with a null filter, converts them to DTOs through JSON,
     * then copies them field by field into customer-center request objects. The whole list goes
     * out in a single sync call.
     */
    public void totalSync() {
        logger.info("全量同步客户二级租户信息");

        List<Map<String, String>> maps = dataDistributeDas.selectAllOrganizationPartner(null);
        List<OrganizationPartnerDto> organizationPartnerDtoList = JSONObject.parseArray(JSONArray.toJSONString(maps), OrganizationPartnerDto.class);

        List<CustomerOrgPartnerReqDto> reqDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(reqDtoList, organizationPartnerDtoList, CustomerOrgPartnerReqDto.class);

        customerOrgPartnerApi.syncCustomerOrgPartner(reqDtoList);
    }

    /**
     * Requests CUSTOMER model view data filtered by D_ROW_ID equal to the orgId, with add set,
     * page 1, size 100 and no ordering.
     */
    private void syncTenant(String code){
        ViewDateReqDto reqDto = new ViewDateReqDto();
        reqDto.setAdd(true);
        reqDto.setModelCode("CUSTOMER");
        reqDto.setOrder("");
        reqDto.setPageNum(1);
        reqDto.setPageSize(100);
        reqDto.setSelectOne(false);
        Map<String, Object> map = new HashMap<>();
        map.put("D_ROW_ID",code);
        reqDto.setParams(map);
        dataDistributeService.synViewDataReq(reqDto);
    }

    /**
     * Requests CHANNEL_REGION rows whose D_CHANNEL_PARENTID is the orgId.
     */
    private void syncArea(String code){

        ViewDateReqDto reqDto = new ViewDateReqDto();
        reqDto.setAdd(true);
        reqDto.setModelCode("CHANNEL_REGION");
        reqDto.setOrder("");
        reqDto.setPageNum(1);
        reqDto.setPageSize(100);
        reqDto.setSelectOne(false);
        Map<String, Object> map = new HashMap<>();
        map.put("D_CHANNEL_PARENTID",code);
        reqDto.setParams(map);

        dataDistributeService.synViewDataReq(reqDto);
    }

    /**
     * Unlike the tenant request, this orders by D_ROW_ID and filters CUSTOMER rows on
     * D_PARPARTNERID, which selects the organization's customers rather than the organization
     * itself.
     */
    private void syncCustomer(String code){
        ViewDateReqDto reqDto = new ViewDateReqDto();
        reqDto.setAdd(true);
        reqDto.setModelCode("CUSTOMER");
        reqDto.setOrder("D_ROW_ID");
        reqDto.setPageNum(1);
        reqDto.setPageSize(100);
        reqDto.setSelectOne(false);
        Map<String, Object> map = new HashMap<>();
        map.put("D_PARPARTNERID",code);
        reqDto.setParams(map);
        dataDistributeService.synViewDataReq(reqDto);
    }

    /**
     * Wraps the single orgId in a list because the warehouse tenant task takes a list of codes.
     */
    private void syncWarehouse(String code){

        List<String> list = new ArrayList<>();
        list.add(code);
        handleWarehouseTenantTask.task(list);

    }

    /**
     * Requests OUTSIDER rows whose D_ORG_ID is the orgId.
     */
    private void syncUser(String code){
        ViewDateReqDto reqDto = new ViewDateReqDto();
        reqDto.setAdd(true);
        reqDto.setModelCode("OUTSIDER");
        reqDto.setOrder("");
        reqDto.setPageNum(1);
        reqDto.setPageSize(100);
        reqDto.setSelectOne(false);
        Map<String, Object> map = new HashMap<>();
        map.put("D_ORG_ID",code);
        reqDto.setParams(map);
        dataDistributeService.synViewDataReq(reqDto);
    }

    /**
     * Passes the orgId as a one-element list to the customer-salesman relation sync.
     */
    private void syncUserRelation(String code){

        List<String> list = new ArrayList<>();
        list.add(code);
        customerSalesmanRelationService.syncCustomerSalesmanRelation(list);

    }

    /**
     * Publishes a price-update notice whose body carries only the tenantId. The send is
     * asynchronous, so this returns before delivery.
     */
    private void syncPrice(String code){

        ItemUpdatePriceVo itemUpdatePriceVo = new ItemUpdatePriceVo();
        itemUpdatePriceVo.setTenantId(code);

        // Topic ITEM_PRICE_TOPIC with the given tag. The body is serialized with the shaded
        // fastjson bundled in the aliyun client.
        mqService.sendSingleMessageAsync("ITEM_PRICE_TOPIC", "to-yxy-update-price-inform",
                com.aliyun.openservices.shade.com.alibaba.fastjson.JSONObject.toJSONString(itemUpdatePriceVo));
    }

}
