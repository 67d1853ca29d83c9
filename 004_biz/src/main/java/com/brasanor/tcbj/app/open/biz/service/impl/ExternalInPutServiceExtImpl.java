/*
 * Accepts a batch of multi-party transfer orders and turns them into stock preemptions and
 * transfer orders. multiAllotOrderAdd2 first classifies the request by its two warehouses
 * (routeMultiAllotTypeCheck may rewrite the first order's type to the in-transit type). It then
 * runs the shared checks in multiAllotOrderAddVerify and the switch-controlled channel stock
 * check. In-transit requests take a 60-second lock on their detail line, return early if
 * acceptance is already logged, and hand off to routeMultiAllot, which matches in-transit notices,
 * preempts stock, cancels at WMS and finishes asynchronously. The other three types preempt stock
 * synchronously via inventoryOperateListBuild, then create the orders built by
 * easTransferOrderList on a background thread, releasing preemptions if creation fails and then
 * freeing the return-type lock held since verification. Every type decision reads the first order
 * in the list, and sale-return requests rely on a second order that carries the in-warehouse.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.app.open.biz.service.IApiLogService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutExtService;
import com.brasanor.tcbj.app.open.biz.service.IMultiAllotOrderService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.tcbj.center.openapi.common.eas.constant.RouteMultiAllotNodeEnum;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInternalTradeApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSourceSystemEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.yunxi.dg.base.center.report.api.inventory.IDgLogicWarehouseApi;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jboss.logging.MDC;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceExtImpl implements IExternalInPutExtService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceExtImpl.class);

    /**
     * Looks up logic warehouses by code, returning the classification, enable status and warehouse
     * type that routeMultiAllotTypeCheck tests.
     */
    @Resource
    private IDgLogicWarehouseApi dgLogicWarehouseApi;

    /**
     * Provides both locks used here: the 60-second in-transit lock taken in multiAllotOrderAdd2
     * and the 10-second platform-order-number lock taken in multiAllotOrderAddVerify; each is
     * released through this same service.
     */
    @Resource
    private ILockService lockService;

    /**
     * Used only to query existing transfer orders by pre-order number for the return-type
     * duplicate check; creation goes through transferOrderApi, which has the same type.
     */
    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;

    /**
     * Maps each logic warehouse code to the physical warehouse code (refWarehouseCode) that
     * multiAllotOrderAddVerify compares for the two sides.
     */
    @Resource
    private ICsRelWarehouseApi csRelWarehouseApi;

    /**
     * Reads the dictionary entry that switches the channel supply stock check on or off.
     */
    @Resource
    private IPcpDictQueryApi pcpDictApi;

    /**
     * Runs the channel-type stock check over the out-warehouse lines in
     * dealVerifyChannelSupplyInventory.
     */
    @Resource
    private IInventoryCheckApi inventoryCheckApi;

    /**
     * Supplies item master data, whose unit volume is used to compute each detail line's volume.
     */
    @Resource
    private IPcpItemQueryApi pcpItemQueryApi;

    /**
     * Performs the synchronous batch preemption for the internal-deal, internal-deal-return and
     * sale-return types.
     */
    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    /**
     * Creates the transfer orders in one batch call from the background task in
     * multiAllotOrderAdd2.
     */
    @Autowired
    private ICsTransferOrderApi transferOrderApi;

    @Resource
    private IInternalTradeApi internalTradeApi;

    /**
     * Both writes the ACCEPT record for an in-transit order (in routeMultiAllot) and looks it up
     * (in multiAllotOrderAdd2); that lookup is what makes a repeated in-transit request return
     * early.
     */
    @Resource
    private IApiLogService apiLogService;

    /**
     * Carries out the in-transit steps (match, preempt, WMS cancel, release, execute) and the
     * release used when asynchronous creation fails.
     */
    @Resource
    private IMultiAllotOrderService multiAllotOrderService;

    /**
     * The type check must run first because it may rewrite dto.get(0)'s type to the in-transit
     * type, and every later step reads that field. The list must be non-empty, and for the
     * sale-return type it must hold at least two orders, since the second order's first line
     * supplies the in-warehouse.
     */
    @Override
    public void multiAllotOrderAdd2(List<AllotOrderDto> dto) {
        log.info("新增多方调拨(佰傲总代理模式)入参：{}", JSON.toJSONString(dto));
        routeMultiAllotTypeCheck(dto);
        // For the two return types with a platform order number this returns a lock that is still
        // held; only the second completion stage of the asynchronous creation below releases it.
        // For every other type it is null.
        Mutex returnMutex = multiAllotOrderAddVerify(dto);

        // 多方调拨交易下单渠道供货仓库存校验
        dealVerifyChannelSupplyInventory(dto, dto.get(0).getAllotType());

        // 排除内部交易(佰傲）、内部交易退(佰傲)、销售退转内部交易(佰傲)
        if (!(dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode())
                || dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode())
                || dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode()))) {
            // Any type outside the four handled here is rejected; reaching this branch otherwise
            // means routeMultiAllotTypeCheck set the in-transit type because both warehouses are
            // in-transit ones.
            if (!dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode())) {
                throw new BizException("业务类型异常");
            }
            log.info("在途内部交易(佰傲总代理模式)：{}", JacksonUtil.toJson(dto));

            AllotOrderDto allotOrderDto = dto.get(0);
            // Only the first detail line is read below for the lock key, so the request is
            // expected to carry a single line.
            AssertUtil.isTrues(allotOrderDto.getItemDetailList().size() > 1, "-1", "在途内部交易不允许发起多个明细");

            AllotOrderDetailDto allotOrderDetailDto = allotOrderDto.getItemDetailList().get(0);
            // The key is plain string concatenation of SKU, quantity and out-warehouse; for
            // example SKU "A1", quantity 10 and warehouse "W2" give "A110W2", so identical lines
            // from concurrent requests contend for the same lock.
            String key = allotOrderDetailDto.getSkuCode() + allotOrderDetailDto.getQuantity() + allotOrderDetailDto.getOutWarehouseCode();
            Mutex mutex = null;
            try {
                log.info("分布式锁：{}", key);
                // Held for up to 60 seconds and released in the finally block, so the duplicate
                // lookup and the acceptance record written inside routeMultiAllot happen under one
                // lock; the asynchronous execution that routeMultiAllot starts can outlast it.
                mutex = lockService.lock("ROUTE_INTERNAL_DEAL", key, 60);
                if (null == mutex) {
                    throw new BizException("在途内部交易获取分布式锁失败");
                }

                // Looks for an ACCEPT record with status 1 keyed, in the className field, by the
                // external sale order number. routeMultiAllot writes that record once WMS
                // cancellation succeeds, so a repeat of an accepted order returns quietly instead
                // of preempting and cancelling again.
                ApiLogReqDto logReqDto = new ApiLogReqDto();
                logReqDto.setClassName(allotOrderDto.getExternalSaleOrderNo());
                logReqDto.setMethodName(RouteMultiAllotNodeEnum.ACCEPT.getName());
                logReqDto.setStatus(1);
                List<ApiLogReqDto> apiLogReqDtoList = apiLogService.queryRouteInternalDeal(logReqDto);
                if (CollectionUtils.isNotEmpty(apiLogReqDtoList)) {
                    log.info("该内部交易已接单");
                    return;
                }

                // Runs entirely under the lock; any exception it throws propagates to the caller
                // after the finally block unlocks.
                routeMultiAllot(allotOrderDto);
            } finally {
                // mutex stays null only when lock() threw, in which case there is nothing to
                // release.
                if (null != mutex) {
                    lockService.unlock(mutex);
                }
            }
        } else {
            log.info("内部交易(佰傲)或内部交易退(佰傲)或销售退转内部交易(佰傲)");
            // The sale-return type preempts only its own order, while the other two types preempt
            // every order in the list; this list also decides which orders are released if
            // creation fails.
            List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList;
            if (dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode())) {
                //销售退转内部交易(佰傲)：只预占该业务类型的单据
                csInventoryOperateReqDtoList = inventoryOperateListBuild(dto, CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode());
            } else {
                //内部交易(佰傲)、内部交易退(佰傲)：类型传null，全部单据参与预占
                csInventoryOperateReqDtoList = inventoryOperateListBuild(dto, null);
            }
            // The order requests are built before any stock is preempted, so a failure while
            // building, such as a missing internal-deal order in a sale-return request, throws
            // before anything needs releasing.
            List<EasTransferOrderReqDto> easTransferOrderReqDtoList = easTransferOrderList(dto);
            log.info("库存预占：{}", JSON.toJSONString(csInventoryOperateReqDtoList));
            // If this call or extractData throws, the exception reaches the caller, no creation
            // task is started, and the return-type lock is left to its timeout.
            RestResponseHelper.extractData(csInventoryExposedApi.batchPreemptInventory(csInventoryOperateReqDtoList));

            // Creation runs after preemption succeeded and off the request thread. The caller gets
            // a normal return before the orders exist, and a failure here does not reach the
            // caller; it releases the stock preempted above. The return types' lock on the
            // platform order number is released once creation (and that release) has ended.
            CompletableFuture.runAsync(() -> {
                log.info("创建单据：{}", JSON.toJSONString(easTransferOrderReqDtoList));
                // runAsync without an executor runs on the common ForkJoinPool, and no request id
                // is placed in the MDC for this task.
                RestResponseHelper.extractData(transferOrderApi.batchEasAddTransferOrder(easTransferOrderReqDtoList));
            }).whenComplete((result, e) -> {
                if (null != e) {
                    // e is non-null when creation threw. Only orders whose external sale order
                    // number was used as a preemption sourceNo are released, so in the sale-return
                    // case only the sale-return order is released, matching what was preempted.
                    dto.stream().filter(allot -> csInventoryOperateReqDtoList.stream().anyMatch(preempt -> Objects.equals(preempt.getSourceNo(), allot.getExternalSaleOrderNo())))
                            .forEach(multiAllotOrderService::routeMultiAllotReleaseInventory);
                }
            }).whenComplete((result, e) -> {
                // This second stage runs after the release stage whether that release succeeded or
                // threw, so the return-type lock is freed only once creation and any release have
                // ended.
                if (null != returnMutex) {
                    lockService.unlock(returnMutex);
                }
            });
        }

    }


    /**
     * Decides from the two warehouses whether the request is an in-transit deal, and checks both
     * warehouses. For the sale-return type the out-warehouse comes from the first order and the
     * in-warehouse from the second order's first line; otherwise both come from the first order's
     * first line.
     */
    private void routeMultiAllotTypeCheck(List<AllotOrderDto> dto) {
        String allotType = dto.get(0).getAllotType();

        String outWarehouseCode;
        String inWarehouseCode;
        if (allotType.equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode())) {
            outWarehouseCode = dto.get(0).getItemDetailList().get(0).getOutWarehouseCode();
            inWarehouseCode = dto.get(1).getItemDetailList().get(0).getInWarehouseCode();
        } else {
            AllotOrderDetailDto detailDto = dto.get(0).getItemDetailList().get(0);
            outWarehouseCode = detailDto.getOutWarehouseCode();
            inWarehouseCode = detailDto.getInWarehouseCode();
        }
        DgLogicWarehousePageReqDto inQueryDto = new DgLogicWarehousePageReqDto();
        // Both codes are sent in one query; the order of the result is not relied on below.
        inQueryDto.setWarehouseCodes(Lists.newArrayList(outWarehouseCode, inWarehouseCode));
        List<DgLogicWarehouseDto> logicWarehouseDtoList = RestResponseHelper.extractData(dgLogicWarehouseApi.queryList(inQueryDto));
        // Exactly two warehouses must come back; an empty result, one unknown code or any other
        // count rejects the request.
        if (CollectionUtil.isEmpty(logicWarehouseDtoList) || logicWarehouseDtoList.size() != 2) {
            log.info("根据出入仓库判断单据是否为在途内部交易：{}", JacksonUtil.toJson(logicWarehouseDtoList));
            throw new BizException("-1", "出入仓查询异常：{}" + JacksonUtil.toJson(inQueryDto.getWarehouseCodes()));
        }

        // Only when both returned warehouses are classified "in_transit" is the request switched
        // to the in-transit type; a single in-transit warehouse leaves the type unchanged. The
        // type is written back into dto.get(0), which is how every later step sees the change.
        List<DgLogicWarehouseDto> warehouseDtoList = logicWarehouseDtoList.stream().filter(f -> f.getWarehouseClassify().equals("in_transit")).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(warehouseDtoList) && warehouseDtoList.size() == 2) {
            log.info("判断单据是否为在途内部交易");
            allotType = CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode();
            dto.get(0).setAllotType(allotType);
        }

        // Copied into an effectively final local so the lambda below can read the possibly changed
        // type.
        String finalAllotType = allotType;
        logicWarehouseDtoList.forEach(it -> {
            // Every warehouse must be enabled, whatever the type; the first failing warehouse
            // stops the loop with its name in the message.
            if (!Objects.equals(it.getWarehouseStatus(), CsLogicWarehouseStatusEnum.ENABLE.getCode())) {
                throw new BizException("-1", it.getWarehouseName() + "状态异常, 请联系物流部核实");
            }
            // For every type except in-transit, each warehouse must also have warehouse type "3";
            // in-transit requests skip this check.
            if (!Objects.equals(finalAllotType, CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode()) &&
                    !Objects.equals(it.getWarehouseType(), "3")) {
                throw new BizException("-1", it.getWarehouseName() + "非B仓, 请联系物流部核实");
            }
        });

    }

    /**
     * Checks shared by all types: one line per SKU when no batch is specified, no duplicate
     * transfer order for return types, and the same physical warehouse on both sides. Returns the
     * lock a return type holds on its platform order number (null for the other types).
     */
    private Mutex multiAllotOrderAddVerify(List<AllotOrderDto> dto) {
        // Batches are not specified for the internal-deal and in-transit types, so only for them a
        // SKU may appear on just one line; the return types skip the duplicate-line check.
        boolean specifyBatch = true;
        if (dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode()) || dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL_BA.getCode())) {
            //内部交易与在途内部交易不指定批次
            specifyBatch = false;
        }

        // All checks below read only the first order, except the in-warehouse for the sale-return
        // type, which comes from the second order.
        AllotOrderDto d = dto.get(0);

        boolean finalSpecifyBatch = specifyBatch;
        if (!finalSpecifyBatch) {
            log.info("不指定批次校验：{}", d.getSaleCustomerCode());
            // 不指定批次时同一SKU不允许存在多行明细
            Map<String, List<AllotOrderDetailDto>> collect = d.getItemDetailList().stream().collect(Collectors.groupingBy(AllotOrderDetailDto::getSkuCode));
            collect.forEach((k, v) -> {
                if (v.size() > 1) {
                    throw new BizException("请求失败，商品：" + k + "存在多行明细");
                }
            });
        }
        // 佰傲内部交易退、销售退转内部交易校验幂等性
        Mutex mutex = null;
        // Only the two return types take the lock, and only when a platform order number is
        // present; without one the duplicate check is skipped and null is returned.
        if ((d.getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode()) || d.getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode())) && StringUtils.isNotBlank(d.getPlatformOrderNo())) {
            try {
                log.info("佰傲内部交易退、销售退转内部交易父单号幂等校验");
                // Holds the lock for up to 10 seconds from this check for an existing transfer
                // order until the transfer orders are created (multiAllotOrderAdd2 releases it
                // then), so two requests with the same platform order number cannot both pass.
                // A check that fails releases it at once; a later failure leaves it to lapse.
                // Failing to get the lock rejects the request.
                mutex = lockService.lock("ExternalInPutServiceExtImpl", d.getPlatformOrderNo(), 10);
                if (null == mutex) {
                    throw new BizException("佰傲内部交易退、销售退转内部交易父单号幂等校验失败，获取分布式锁失败");
                }
                // Existing transfer orders are looked up by their pre-order number, which this
                // request's platform order number must not already occupy.
                CsTransferOrderReqDto reqDto = new CsTransferOrderReqDto();
                reqDto.setPreOrderNo(d.getPlatformOrderNo());
                List<CsTransferOrderRespDto> list = RestResponseHelper.extractData(csTransferOrderQueryApi.queryTransferOrderList(reqDto));
                // A hit counts as a duplicate only when the first returned order carries a
                // non-blank transfer order number.
                if (CollectionUtils.isNotEmpty(list) && StringUtils.isNotBlank(list.get(0).getTransferOrderNo())) {
                    throw new BizException("佰傲内部交易退、销售退转内部交易已存在单据：" + d.getPlatformOrderNo());
                }
            } catch (RuntimeException e) {
                if (null != mutex) {
                    lockService.unlock(mutex);
                }
                throw e;
            }
        }

        // 校验调入仓及调出仓对应的物理仓是否一致
        String inWarehouseCode;
        String outWarehouseCode;
        // Same choice of lines as in routeMultiAllotTypeCheck: for the sale-return type the
        // in-warehouse comes from the second order.
        if (d.getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode())) {
            inWarehouseCode = dto.get(1).getItemDetailList().get(0).getInWarehouseCode();
            outWarehouseCode = d.getItemDetailList().get(0).getOutWarehouseCode();
        } else {
            inWarehouseCode = d.getItemDetailList().get(0).getInWarehouseCode();
            outWarehouseCode = d.getItemDetailList().get(0).getOutWarehouseCode();
        }
        log.info("校验调入仓及调出仓对应的物理仓是否一致：{}，{}", inWarehouseCode, outWarehouseCode);
        CsRelWarehouseQueryDto queryDto = new CsRelWarehouseQueryDto();
        queryDto.setWarehouseCodeList(Lists.newArrayList(inWarehouseCode, outWarehouseCode));

        List<CsRelWarehouseRespDto> csRelWarehouseRespDtoList = RestResponseHelper.extractData(csRelWarehouseApi.queryList(queryDto));
        // An empty lookup is rejected before the map is built; a result that covers only one of
        // the two codes is caught by the per-code checks below.
        AssertUtil.isFalse(CollectionUtils.isEmpty(csRelWarehouseRespDtoList), "找不到对应的物理仓信息");

        // Keyed by logic warehouse code; if a code appears twice the first row wins, so duplicate
        // rows do not raise an error.
        Map<String, CsRelWarehouseRespDto> collect = csRelWarehouseRespDtoList.stream().collect(Collectors.toMap(CsRelWarehouseRespDto::getWarehouseCode, Function.identity(), (k1, k2) -> k1));
        CsRelWarehouseRespDto inRelWarehouseRespDto = collect.get(inWarehouseCode);
        AssertUtil.isFalse(ObjectUtil.isEmpty(inRelWarehouseRespDto), inWarehouseCode + "，找不到对应的物理仓信息");
        CsRelWarehouseRespDto outRelWarehouseRespDto = collect.get(outWarehouseCode);
        AssertUtil.isFalse(ObjectUtil.isEmpty(outRelWarehouseRespDto), outWarehouseCode + "，找不到对应的物理仓信息");
        // The two logic warehouses must share one physical warehouse code; for example in- and
        // out-warehouses that both map to physical P1 pass, while P1 and P2 are rejected.
        if (!(inRelWarehouseRespDto.getRefWarehouseCode().equals(outRelWarehouseRespDto.getRefWarehouseCode()))) {
            throw new BizException("调出仓和调入仓为不同物理仓");
        }
        // The lock, if any, is still held here and from now on is the caller's to release.
        return mutex;
    }


    /**
     * 多方调拨交易渠道仓库存校验
     */
    private void dealVerifyChannelSupplyInventory(List<AllotOrderDto> dto, String type) {
        // Checks stock in the out-warehouses for the lines the type selects, only when the switch
        // is on, and throws with the reasons of all failing lines.
        log.info("多方调拨交易渠道供货仓库存校验：{}", JSON.toJSONString(dto));
        // The switch is the COMMON_CONFIG / INTERNAL_DEAL_CHANNEL_CHECK dictionary value; only "1"
        // turns it on, and a missing entry or missing value falls back to "0", which is off.
        boolean ifOpen = Objects.equals("1", Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "INTERNAL_DEAL_CHANNEL_CHECK")
                .getData()).map(DictDto::getValue).orElse("0"));

        if (!ifOpen) {
            log.info("控制关闭，无需校验");
            return;
        }

        List<AllotOrderDetailDto> itemDetailList = new ArrayList<>();
        // type is the first order's type after routeMultiAllotTypeCheck, so an in-transit request
        // is checked with all of its lines.
        switch (CsPcpBusinessTypeEnum.getByCode(type)) {
            case INTERNAL_DEAL_BA:
            case INTERNAL_DEAL_RETURN_BA:
            case ROUTE_INTERNAL_DEAL_BA:
                // For these types every line of every order in the list is checked.
                itemDetailList = dto.stream()
                        .map(AllotOrderDto::getItemDetailList)
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList());
                break;
            case SALE_RETURN_INTERNAL_DEAL_BA:
                // For the sale-return type only the first order's lines are checked, the order
                // whose type is the sale-return type.
                itemDetailList = dto.get(0).getItemDetailList();
                break;
            // Any other type leaves the list empty, and the check is still sent with no items.
            default:
                break;

        }
        List<InventoryCheckItem> items = itemDetailList
                .stream()
                .map(detailDto -> {
                    InventoryCheckItem item = new InventoryCheckItem();
                    item.setLongCode(detailDto.getSkuCode());
                    item.setBatch(detailDto.getBatch());
                    item.setTargetInventory(detailDto.getQuantity());
                    // Each line's stock is checked in its out-warehouse, with the line quantity as
                    // the target amount.
                    item.setLogicWarehouseCode(detailDto.getOutWarehouseCode());
                    return item;
                })
                .collect(Collectors.toList());

        InventoryCheckReqDto checkReqDto = new InventoryCheckReqDto();
        checkReqDto.setItems(items);
        // CHANNEL selects the channel supply check on the shared check API.
        checkReqDto.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);

        log.info("多方调拨交易渠道供货仓库存校验入参：{}", JSON.toJSONString(checkReqDto));

        InventoryCheckRespDto inventoryCheckRespDto = RestResponseHelper.extractData(inventoryCheckApi.batchCheckForShare(checkReqDto));

        log.info("多方调拨交易渠道供货仓库存校验结果：{}", JSON.toJSONString(inventoryCheckRespDto));
        // Only failing items' reasons are collected. They are joined with ";" and every ";" is
        // then turned into a line break, so reasons "a" and "b" become two lines, and a ";" inside
        // a single reason also breaks its line.
        if (!inventoryCheckRespDto.isCheckResult()) {
            String msg = inventoryCheckRespDto.getItems().stream().filter(c -> !c.isCheckResult()).map(InventoryCheckItem::getCheckReason).collect(Collectors.joining(";"));
            msg = msg.replaceAll(";", "\n");
            throw new BizException("-1", "渠道仓供货仓库存校验失败：" + msg);
        }
    }

    /**
     * 组装批量预占数据
     */
    private List<CsInventoryOperateReqDto> inventoryOperateListBuild(List<AllotOrderDto> dto, String allotType) {
        // Builds one preemption request per order that passes the filter: a blank allotType keeps
        // every order, otherwise only orders of exactly that type.
        log.info("批量预占数据构建：{}=={}", JSON.toJSONString(dto), allotType);
        List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = new ArrayList<>();
        dto.forEach(allot -> {
            //排除不需要预占库存的单据
            if (StringUtils.isBlank(allotType) || allot.getAllotType().equals(allotType)) {
                CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
                // The bean copy fills matching fields first; the setters below then override the
                // fields that must be fixed regardless of the input.
                BeanUtil.copyProperties(allot, csInventoryOperateReqDto);
                csInventoryOperateReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
                // sourceNo is the external sale order number; the failure path in
                // multiAllotOrderAdd2 matches on this value to pick which orders to release.
                csInventoryOperateReqDto.setSourceNo(allot.getExternalSaleOrderNo());
                csInventoryOperateReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
                csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
                // Every preemption is recorded as an outbound allot from EAS, whatever the order's
                // own type.
                csInventoryOperateReqDto.setBusinessType(CsPcpBusinessTypeEnum.ALLOT_OUT.getCode());
                csInventoryOperateReqDto.setBatchCalculate(true);
                csInventoryOperateReqDto.setNegativeValidate(1);
                List<CsInventoryOperateCargoReqDto> inventoryOperateCargoReqDtoList = new ArrayList<>();
                List<String> logicWarehouseList = new ArrayList<>();

                // One cargo line per detail line, taking stock from that line's out-warehouse;
                // lines are not merged, so the same SKU on two lines gives two cargo lines.
                allot.getItemDetailList().forEach(item -> {
                    CsInventoryOperateCargoReqDto inventoryOperateCargoReqDto = new CsInventoryOperateCargoReqDto();
                    inventoryOperateCargoReqDto.setLongCode(item.getSkuCode());
                    inventoryOperateCargoReqDto.setWarehouseCode(item.getOutWarehouseCode());
                    inventoryOperateCargoReqDto.setChangeInventory(item.getQuantity());
                    inventoryOperateCargoReqDto.setBatch(item.getBatch());
                    inventoryOperateCargoReqDtoList.add(inventoryOperateCargoReqDto);
                });
                csInventoryOperateReqDto.setOperateCargoReqDtoList(inventoryOperateCargoReqDtoList);
                csInventoryOperateReqDtoList.add(csInventoryOperateReqDto);
            }
        });
        return csInventoryOperateReqDtoList;
    }

    /**
     * 创建单据组装单据数据
     */
    private List<EasTransferOrderReqDto> easTransferOrderList(List<AllotOrderDto> dto) {
        // Builds the transfer order requests to create. A sale-return request collapses into one
        // request that combines the sale-return order and its internal-deal order; the other types
        // give one request per order.
        List<EasTransferOrderReqDto> easTransferOrderReqDtoList = new ArrayList<>();
        String allotType = dto.get(0).getAllotType();
        if (allotType.equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode())) {
            //销售退转内部交易只会传递2个单据数据
            EasTransferOrderReqDto easTransferOrderReqDto = new EasTransferOrderReqDto();
            // Both orders are located by their own type, not by position; if either is missing,
            // get() throws NoSuchElementException, and this happens before any stock has been
            // preempted.
            AllotOrderDto allotOrderDtoSaleReturn = dto.stream().filter(it -> it.getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL_BA.getCode())).findFirst().get();
            AllotOrderDto allotOrderDtoInternalDeal = dto.stream().filter(it -> it.getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode())).findFirst().get();
            easTransferOrderReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
            easTransferOrderReqDto.setPlatformOrderNo(allotOrderDtoSaleReturn.getPlatformOrderNo());
            easTransferOrderReqDto.setParentOrderNo(allotOrderDtoSaleReturn.getPlatformOrderParentNo());
            easTransferOrderReqDto.setExternalSaleOrderNo(allotOrderDtoSaleReturn.getExternalSaleOrderNo());
            // Header fields come from the sale-return order except the purchase order number and
            // the in-warehouse, which come from the internal-deal order.
            easTransferOrderReqDto.setExternalPurchaseOrderNo(allotOrderDtoInternalDeal.getExternalPurchaseOrderNo());
            easTransferOrderReqDto.setAllotType(allotOrderDtoSaleReturn.getAllotType());
            easTransferOrderReqDto.setParentOrderNo(allotOrderDtoSaleReturn.getPlatformOrderParentNo());

            easTransferOrderReqDto.setSupplierCode(allotOrderDtoSaleReturn.getSupplierCode());
            easTransferOrderReqDto.setInWarehouseCode(allotOrderDtoInternalDeal.getItemDetailList().get(0).getInWarehouseCode());
            easTransferOrderReqDto.setOutWarehouseCode(allotOrderDtoSaleReturn.getItemDetailList().get(0).getOutWarehouseCode());
            easTransferOrderReqDto.setRemark(allotOrderDtoSaleReturn.getRemark());

            // The extension JSON stores the internal-deal order's identifiers under the plain sale
            // and purchase keys and the sale-return order's identifiers under the return keys.
            Map<String, Object> extensionMap = new HashMap<>();
            extensionMap.put(EASExtendKeyEnum.OUT_INVENTORY_ORG_CODE.code, allotOrderDtoSaleReturn.getOutInventoryOrgCode());
            extensionMap.put(EASExtendKeyEnum.IN_INVENTORY_ORG_CODE.code, allotOrderDtoInternalDeal.getInInventoryOrgCode());
            extensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_ID.code, allotOrderDtoInternalDeal.getExternalPurchaseOrderId());
            extensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_NO.code, allotOrderDtoInternalDeal.getExternalPurchaseOrderNo());
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_ID.code, allotOrderDtoInternalDeal.getExternalSaleOrderId());
            extensionMap.put(EASExtendKeyEnum.SALE_ORDER_NO.code, allotOrderDtoInternalDeal.getExternalSaleOrderNo());
            extensionMap.put(EASExtendKeyEnum.PURCHASE_RETURN_ORDER_ID.code, allotOrderDtoSaleReturn.getExternalPurchaseOrderId());
            extensionMap.put(EASExtendKeyEnum.PURCHASE_RETURN_ORDER_NO.code, allotOrderDtoSaleReturn.getExternalPurchaseOrderNo());
            extensionMap.put(EASExtendKeyEnum.SALE_RETURN_ORDER_ID.code, allotOrderDtoSaleReturn.getExternalSaleOrderId());
            extensionMap.put(EASExtendKeyEnum.SALE_RETURN_ORDER_NO.code, allotOrderDtoSaleReturn.getExternalSaleOrderNo());
            extensionMap.put(EASExtendKeyEnum.SALE_ORG_CODE.code, allotOrderDtoSaleReturn.getSaleOrganizationCode());
            extensionMap.put(EASExtendKeyEnum.SALE_CUS_CODE.code, allotOrderDtoSaleReturn.getSaleCustomerCode());
            extensionMap.put(EASExtendKeyEnum.ITEM_TOTAL_AMOUNT.code, allotOrderDtoSaleReturn.getItemTotalAmount());
            easTransferOrderReqDto.setExtension(JSON.toJSONString(extensionMap));

            List<String> longCodes = allotOrderDtoSaleReturn.getItemDetailList().stream().map(AllotOrderDetailDto::getSkuCode).collect(Collectors.toList());
            // May return null when the lookup fails; the guard below then leaves volume unset
            // instead of failing the request.
            Map<String, PcpItemRespDto> map = this.queryItemInfo(longCodes);

            List<EasTransferOrderDetailReqDto> itemDetailList = new ArrayList<>();
            // Lines are paired by index: line i of the sale-return order with line i of the
            // internal-deal order, so both orders must list the same items in the same order, and
            // the internal-deal order needs at least as many lines.
            for (int i = 0; i < allotOrderDtoSaleReturn.getItemDetailList().size(); i++) {
                AllotOrderDetailDto item = allotOrderDtoSaleReturn.getItemDetailList().get(i);
                EasTransferOrderDetailReqDto easTransferOrderDetailReqDto = new EasTransferOrderDetailReqDto();
                easTransferOrderDetailReqDto.setLongCode(item.getSkuCode());
                easTransferOrderDetailReqDto.setQuantity(item.getQuantity());
                easTransferOrderDetailReqDto.setBatch(item.getBatch());
                if (ObjectUtil.isNotEmpty(map) && ObjectUtil.isNotEmpty(map.get(item.getSkuCode()))) {
                    PcpItemRespDto pcpItemRespDto = map.get(item.getSkuCode());
                    if (ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                        // Volume is unit volume times quantity, truncated to 4 decimals; for
                        // example 0.12345 times 3 is 0.37035, which becomes 0.3703.
                        easTransferOrderDetailReqDto.setVolume(pcpItemRespDto.getVolume().multiply(item.getQuantity()).setScale(4, RoundingMode.DOWN));
                    }
                }
                Map<String, Object> itemExtensionMap = new HashMap<>();
                itemExtensionMap.put(EASExtendKeyEnum.SALE_RETURN_ORDER_ENTRYID.code, item.getSaleOrderDetailId());
                itemExtensionMap.put(EASExtendKeyEnum.PURCHASE_RETURN_ORDER_ENTRYID.code, item.getPurchaseOrderDetailId());

                // The internal-deal line at the same index supplies the non-return entry ids for
                // this combined line.
                AllotOrderDetailDto itemInternalDeal = allotOrderDtoInternalDeal.getItemDetailList().get(i);
                itemExtensionMap.put(EASExtendKeyEnum.SALE_ORDER_ENTRYID.code, itemInternalDeal.getSaleOrderDetailId());
                itemExtensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_ENTRYID.code, itemInternalDeal.getPurchaseOrderDetailId());
                itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_PROJECT_NO.code, item.getProjectNo());
                itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_IF_ONLINE.code, item.getIfOnline());
                itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_TRACK_PLAN.code, item.getTrackPlan());
                easTransferOrderDetailReqDto.setExtension(JSON.toJSONString(itemExtensionMap));
                itemDetailList.add(easTransferOrderDetailReqDto);
            }
            easTransferOrderReqDto.setItemDetailList(itemDetailList);
            easTransferOrderReqDtoList.add(easTransferOrderReqDto);
        } else {
            // One request per order; the extension keys below depend on the first order's type
            // held in allotType, not on each order's own type.
            easTransferOrderReqDtoList = dto.stream().map(allot -> {
                EasTransferOrderReqDto easTransferOrderReqDto = new EasTransferOrderReqDto();
                easTransferOrderReqDto.setSourceSystem(CsSourceSystemEnum.EAS.getCode());
                easTransferOrderReqDto.setPlatformOrderNo(allot.getPlatformOrderNo());
                easTransferOrderReqDto.setParentOrderNo(allot.getPlatformOrderParentNo());
                easTransferOrderReqDto.setExternalSaleOrderNo(allot.getExternalSaleOrderNo());
                easTransferOrderReqDto.setExternalPurchaseOrderNo(allot.getExternalPurchaseOrderNo());
                easTransferOrderReqDto.setAllotType(allot.getAllotType());
                easTransferOrderReqDto.setParentOrderNo(allot.getPlatformOrderParentNo());

                easTransferOrderReqDto.setSupplierCode(allot.getSupplierCode());
                // The header's warehouses are taken from the order's first line only.
                easTransferOrderReqDto.setInWarehouseCode(allot.getItemDetailList().get(0).getInWarehouseCode());
                easTransferOrderReqDto.setOutWarehouseCode(allot.getItemDetailList().get(0).getOutWarehouseCode());
                easTransferOrderReqDto.setRemark(allot.getRemark());

                Map<String, Object> extensionMap = new HashMap<>();
                extensionMap.put(EASExtendKeyEnum.IN_INVENTORY_ORG_CODE.code, allot.getInInventoryOrgCode());
                extensionMap.put(EASExtendKeyEnum.OUT_INVENTORY_ORG_CODE.code, allot.getOutInventoryOrgCode());
                // Internal-deal orders store their identifiers under the sale and purchase keys;
                // internal-deal-return orders put the same getters under the return keys, the
                // purchase fields as purchase return and the sale fields as sale return.
                if (allotType.equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode())) {
                    extensionMap.put(EASExtendKeyEnum.SALE_ORDER_ID.code, allot.getExternalSaleOrderId());
                    extensionMap.put(EASExtendKeyEnum.SALE_ORDER_NO.code, allot.getExternalSaleOrderNo());
                    extensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_ID.code, allot.getExternalPurchaseOrderId());
                    extensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_NO.code, allot.getExternalPurchaseOrderNo());
                } else if (allotType.equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode())) {
                    extensionMap.put(EASExtendKeyEnum.PURCHASE_RETURN_ORDER_ID.code, allot.getExternalPurchaseOrderId());
                    extensionMap.put(EASExtendKeyEnum.PURCHASE_RETURN_ORDER_NO.code, allot.getExternalPurchaseOrderNo());
                    extensionMap.put(EASExtendKeyEnum.SALE_RETURN_ORDER_ID.code, allot.getExternalSaleOrderId());
                    extensionMap.put(EASExtendKeyEnum.SALE_RETURN_ORDER_NO.code, allot.getExternalSaleOrderNo());
                }
                extensionMap.put(EASExtendKeyEnum.SALE_ORG_CODE.code, allot.getSaleOrganizationCode());
                extensionMap.put(EASExtendKeyEnum.SALE_CUS_CODE.code, allot.getSaleCustomerCode());
                extensionMap.put(EASExtendKeyEnum.ITEM_TOTAL_AMOUNT.code, allot.getItemTotalAmount());
                easTransferOrderReqDto.setExtension(JSON.toJSONString(extensionMap));

                List<String> longCodes = allot.getItemDetailList().stream().map(AllotOrderDetailDto::getSkuCode).collect(Collectors.toList());
                // The item master is queried once per order, and a null result only leaves volumes
                // unset.
                Map<String, PcpItemRespDto> map = this.queryItemInfo(longCodes);
                List<EasTransferOrderDetailReqDto> itemDetailList = allot.getItemDetailList().stream().map(item -> {
                    EasTransferOrderDetailReqDto easTransferOrderDetailReqDto = new EasTransferOrderDetailReqDto();
                    easTransferOrderDetailReqDto.setLongCode(item.getSkuCode());
                    easTransferOrderDetailReqDto.setQuantity(item.getQuantity());
                    easTransferOrderDetailReqDto.setBatch(item.getBatch());
                    if (ObjectUtil.isNotEmpty(map) && ObjectUtil.isNotEmpty(map.get(item.getSkuCode()))) {
                        PcpItemRespDto pcpItemRespDto = map.get(item.getSkuCode());
                        if (ObjectUtil.isNotEmpty(pcpItemRespDto.getVolume())) {
                            // Same truncation to 4 decimals as in the sale-return branch.
                            easTransferOrderDetailReqDto.setVolume(pcpItemRespDto.getVolume().multiply(item.getQuantity()).setScale(4, RoundingMode.DOWN));
                        }
                    }
                    Map<String, Object> itemExtensionMap = new HashMap<>();
                    if (allotType.equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_BA.getCode())) {
                        itemExtensionMap.put(EASExtendKeyEnum.SALE_ORDER_ENTRYID.code, item.getSaleOrderDetailId());
                        itemExtensionMap.put(EASExtendKeyEnum.PURCHASE_ORDER_ENTRYID.code, item.getPurchaseOrderDetailId());
                    } else if (allotType.equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN_BA.getCode())) {
                        // For the return type the line's purchase and sale detail ids go under the
                        // return entry keys, mirroring the header mapping.
                        itemExtensionMap.put(EASExtendKeyEnum.PURCHASE_RETURN_ORDER_ENTRYID.code, item.getPurchaseOrderDetailId());
                        itemExtensionMap.put(EASExtendKeyEnum.SALE_RETURN_ORDER_ENTRYID.code, item.getSaleOrderDetailId());
                    }
                    itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_PROJECT_NO.code, item.getProjectNo());
                    itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_IF_ONLINE.code, item.getIfOnline());
                    itemExtensionMap.put(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_TRACK_PLAN.code, item.getTrackPlan());
                    easTransferOrderDetailReqDto.setExtension(JSON.toJSONString(itemExtensionMap));
                    return easTransferOrderDetailReqDto;
                }).collect(Collectors.toList());
                easTransferOrderReqDto.setItemDetailList(itemDetailList);
                return easTransferOrderReqDto;
            }).collect(Collectors.toList());
        }
        return easTransferOrderReqDtoList;
    }

    /**
     * Returns item master data keyed by SKU long code. An empty input gives an empty map without a
     * remote call, and any exception, including a duplicate long code in the response that makes
     * toMap throw, is logged and yields null instead of propagating; callers guard for that.
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        try {
            log.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }
            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
            return new HashMap<>();
        } catch (Exception e) {
            log.error("获取商品主数据信息异常");
            log.error(e.getMessage(), e);
            return null;
        }
    }

    // 在途内部交易
    private void routeMultiAllot(AllotOrderDto allotOrderDto) {
        //匹配在途入库通知明细
        List<InTransitInNoticeDetailVo> inTransitInNoticeDetailVoList = multiAllotOrderService.routeMultiAllotMatch(allotOrderDto);

        //预占物理库存
        multiAllotOrderService.routeMultiAllotPreemptInventory(allotOrderDto);

        //推送WMS取消，失败时释放库存
        InTransitInNoticeDetailVo noticeDetailVo = null;
        // Only WMS cancellation is wrapped: if matching or preemption throws, the exception
        // propagates with no release here. If cancellation fails, the preempted stock is released
        // and the cancellation error rethrown; if the release also fails, both messages are
        // combined into one exception.
        try {
            noticeDetailVo = multiAllotOrderService.routeMultiAllotCancelToWms(inTransitInNoticeDetailVoList, allotOrderDto);
        } catch (Exception e) {
            try {
                multiAllotOrderService.routeMultiAllotReleaseInventory(allotOrderDto);
            } catch (Exception e2) {
                throw new BizException("-1", "推送WMS取消失败：" + e.getMessage() + "；释放库存失败：" + e2.getMessage());
            }

            throw new BizException("-1", "推送WMS取消失败：" + e.getMessage());
        }

        // Written only after cancellation succeeds; this ACCEPT record, with the in-notice number
        // of the notice detail that cancellation returned, is what makes multiAllotOrderAdd2
        // return early on a repeat.
        apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.ACCEPT, true, noticeDetailVo.getInNoticeNo());

        // The request id is read here on the request thread and put into the MDC of the pool
        // thread that runs the task, so that task's logs carry the same id; it is removed in
        // finally because pool threads are reused.
        String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
        InTransitInNoticeDetailVo finalNoticeDetailVo = noticeDetailVo;
        // Execution runs after this method returns and after the caller's 60-second lock is
        // released; its failures do not reach the caller.
        CompletableFuture.runAsync(() -> {
            MDC.put("yes.req.requestId", reqId);
            try {
                multiAllotOrderService.routeMultiAllotExecute(allotOrderDto, finalNoticeDetailVo);
            } finally {
                MDC.remove("yes.req.requestId");
            }
        });
        log.info("在途内部交易接单完成");
    }
}
