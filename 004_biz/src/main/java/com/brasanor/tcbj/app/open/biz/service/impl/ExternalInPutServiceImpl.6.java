package com.brasanor.tcbj.app.open.biz.service.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CargoInventoryReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.api.dto.response.LogicInventoryRespDto;
import com.brasanor.tcbj.api.query.IInventoryCheckApi;
import com.brasanor.tcbj.api.query.ILogicInventoryQueryApi;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.app.open.biz.service.IApiLogService;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.service.IMultiAllotOrderService;
import com.brasanor.tcbj.app.open.biz.utils.AssertUtil;
import com.brasanor.tcbj.center.openapi.api.dto.request.ApiLogReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDetailDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.external.AllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.eas.constant.RouteMultiAllotNodeEnum;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInternalTradeApi;
import com.brasanor.yundt.cube.center.inventory.constant.InternalTradeStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.basicdata.api.query.IPcpDictQueryApi;
import com.yunxi.dg.base.center.report.api.inventory.IDgLogicWarehouseApi;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehouseDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgLogicWarehousePageReqDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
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
public class ExternalInPutServiceImpl implements IExternalInPutService {

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    @Autowired
    private ICsTransferOrderApi transferOrderApi;

    @Resource
    private IInternalTradeApi internalTradeApi;

    @Resource
    private ILockService lockService;

    @Resource
    private ILogicInventoryQueryApi logicInventoryQueryApi;

    @Resource
    private IInventoryCheckApi inventoryCheckApi;

    @Resource
    private IPcpDictQueryApi pcpDictApi;

    @Resource
    private IMultiAllotOrderService multiAllotOrderService;


    @Resource
    private IApiLogService apiLogService;

    @Resource
    private IDgLogicWarehouseApi dgLogicWarehouseApi;


    /**
     * Compares each item against the available stock of the order's out warehouse, collects every
     * shortfall, and throws once listing them all, so the caller sees every short item rather than
     * only the first.
     */
    private void checkInventory(EasTransferOrderReqDto transferOrder) {
        log.info("物料申请单校验库存：{}", JSON.toJSONString(transferOrder));
        List<EasTransferOrderDetailReqDto> itemList = transferOrder.getItemDetailList();
        List<CargoInventoryReqDto> checkLogicInventoryReq = itemList.stream().map(cargo -> {
            CargoInventoryReqDto reqDto = new CargoInventoryReqDto();
            reqDto.setBatch(cargo.getBatch());
            reqDto.setWarehouseCode(transferOrder.getOutWarehouseCode());
            reqDto.setCargoCode(cargo.getLongCode());
            return reqDto;
        }).collect(Collectors.toList());
        log.info("校验逻辑仓库存入参：{}", JSON.toJSONString(checkLogicInventoryReq));
        // Rows are keyed by warehouse, batch and long code; when two rows share a key the later
        // one wins.
        Map<String, BigDecimal> inventoryCheck = RestResponseHelper.extractData(logicInventoryQueryApi.queryInventoryByCargo(checkLogicInventoryReq)).stream()
                .collect(Collectors.toMap(this::degreeKey, LogicInventoryRespDto::getAvailable, (o, o1) -> o1));
        log.info("校验逻辑仓库存结果：{}", JSON.toJSONString(inventoryCheck));
        List<String> errorDetails = new ArrayList<>();
        for (EasTransferOrderDetailReqDto item : itemList) {
            String key = degreeKey(transferOrder.getOutWarehouseCode(), item.getBatch(), item.getLongCode());
            // Items with no matching stock row count as zero available, so any positive quantity
            // for them fails.
            BigDecimal available = inventoryCheck.getOrDefault(key, BigDecimal.ZERO);
            // longValueExact throws ArithmeticException for a fractional quantity or stock, e.g.
            // 2.5, instead of rounding.
            if (item.getQuantity().longValueExact() > available.longValueExact()) {
                String batchInfo = (item.getBatch() == null || item.getBatch().trim().isEmpty())
                        ? ""
                        : (" 批次[" + item.getBatch() + "]");
                String errorMsg = String.format("仓库[%s] 物料[%s]%s 申请数量[%d] > 可用库存[%d]",
                        transferOrder.getOutWarehouseCode(),
                        item.getLongCode(),
                        batchInfo,
                        item.getQuantity().longValueExact(),
                        available.longValueExact());
                errorDetails.add(errorMsg);
            }
        }
        if (!errorDetails.isEmpty()) {
            String errorMsg = String.join("\n", errorDetails);
            throw new BizException("-1", "以下物料库存不足：" + errorMsg);
        }

        // 校验是否开启校验渠道仓库存
        boolean ifOpen = Objects.equals("1", Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", "INTERNAL_DEAL_CHANNEL_CHECK").getData()).map(DictDto::getValue).orElse("0"));
        if (!ifOpen) {
            log.info("控制关闭，无需校验渠道仓库存");
            return;
        }
        List<InventoryCheckItem> collect = itemList.stream().map(good -> {
            InventoryCheckItem item = new InventoryCheckItem();
            item.setLongCode(good.getLongCode());
            item.setBatch(good.getBatch());
            item.setTargetInventory(good.getQuantity());
            item.setLogicWarehouseCode(transferOrder.getOutWarehouseCode());
            return item;
        }).collect(Collectors.toList());
        InventoryCheckReqDto checkChannelInventoryReq = new InventoryCheckReqDto();
        checkChannelInventoryReq.setCheckType(InventoryCheckReqDto.CheckType.CHANNEL);
        checkChannelInventoryReq.setItems(collect);
        log.info("校验渠道仓库存入参：{}", JSON.toJSONString(checkChannelInventoryReq));
        InventoryCheckRespDto inventoryCheckRespDto = RestResponseHelper.extractData(inventoryCheckApi.batchCheckForShare(checkChannelInventoryReq));
        log.info("校验渠道仓库存结果：{}", JSON.toJSONString(inventoryCheckRespDto));
        if (!inventoryCheckRespDto.isCheckResult()) {
            String msg = inventoryCheckRespDto
                    .getItems()
                    .stream()
                    .filter(c -> !c.isCheckResult())
                    .map(InventoryCheckItem::getCheckReason)
                    .collect(Collectors.joining(";"))
                    .replaceAll(";", "\n");
            throw new BizException("-1", "以下物料库存不足：" + msg);
        }
    }


    /**
     * A null batch becomes "" here, and the other overload also turns a blank batch into "", so a
     * stock row without a batch matches an order item without one.
     */
    private String degreeKey(LogicInventoryRespDto v) {
        return degreeKey(v.getWarehouseCode(), Optional.ofNullable(v.getBatch()).orElse(""), v.getItemLongCode());
    }

    /**
     * Example: warehouse "W1", batch null or "  ", long code "A" gives "W1__A"; batch "B7" gives
     * "W1_B7_A".
     */
    public String degreeKey(String wareCode, String batch, String longCode) {
        return wareCode + "_" + Optional.ofNullable(batch).filter(StringUtils::isNotBlank).orElse("") + "_" + longCode;
    }

    @Override
    public void multiAllotOrderAdd(List<AllotOrderDto> dto) {
        log.info("新增多方调拨入参：{}", JSON.toJSONString(dto));

        // 存在在途内部交易判断输入仓库是否为在途仓
        routeMultiAllotTypeCheck(dto);

        multiAllotOrderAddVerify(dto);
        // Only the first order's allot type picks the branch, and an empty list throws before any
        // branch is reached.
        dealVerifyChannelSupplyInventory(dto,dto.get(0).getAllotType());
        if (dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL.getCode()) || dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.INTERNAL_DEAL_RETURN.getCode())) {
            log.info("内部交易或内部交易退");
            List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = inventoryOperateListBuild(dto, null);
            // 转换创建单据对象
            List<EasTransferOrderReqDto> easTransferOrderReqDtoList = easTransferOrderList(dto);
            log.info("库存预占：{}", JSON.toJSONString(csInventoryOperateReqDtoList));
            // Preemption is synchronous, so a failure here reaches the caller before any order is
            // created.
            RestResponseHelper.extractData(csInventoryExposedApi.batchPreemptInventory(csInventoryOperateReqDtoList));
            // Order creation runs asynchronously; its exceptions do not reach the caller and do
            // not release the preemption made above.
            CompletableFuture.runAsync(() -> {
                log.info("创建单据：{}", JSON.toJSONString(easTransferOrderReqDtoList));
                RestResponseHelper.extractData(transferOrderApi.batchEasAddTransferOrder(easTransferOrderReqDtoList));
            });
        } else if (dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode())) {
            log.info("销售退转内部交易！");
            // 记录内部交易
            List<InternalTradeReqDto> internalTradeReqDtoList = new ArrayList<>();
            // Records get sort values 1, 2, 3 in the order the list was received.
            AtomicInteger i = new AtomicInteger(1);
            dto.forEach(allot -> {
                InternalTradeReqDto internalTradeReqDto = new InternalTradeReqDto();
                internalTradeReqDto.setNo(allot.getPlatformOrderNo());
                internalTradeReqDto.setNoParent(allot.getPlatformOrderParentNo());
                internalTradeReqDto.setBusinessType(allot.getAllotType());
                internalTradeReqDto.setStatus(InternalTradeStatusEnum.WAIT.getCode());
                internalTradeReqDto.setContent(JSON.toJSONString(allot));
                internalTradeReqDto.setSort(i.getAndIncrement());
                internalTradeReqDtoList.add(internalTradeReqDto);
            });
            RestResponseHelper.extractData(internalTradeApi.addBatchInternalTrade(internalTradeReqDtoList));

            // 执行预占
            try {
                List<CsInventoryOperateReqDto> csInventoryOperateReqDtoList = inventoryOperateListBuild(dto, CsPcpBusinessTypeEnum.SALE_RETURN_INTERNAL_DEAL.getCode());
                log.info("库存预占：{}", JSON.toJSONString(csInventoryOperateReqDtoList));
                RestResponseHelper.extractData(csInventoryExposedApi.batchPreemptInventory(csInventoryOperateReqDtoList));
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                InternalTradeReqDto params = new InternalTradeReqDto();
                // Rollback removes the trade records by the first record's parent number.
                params.setNoParent(internalTradeReqDtoList.get(0).getNoParent());
                internalTradeApi.removeInternalTrade(params);
                throw new BizException("预占失败：" + e.getMessage());
            }
            CompletableFuture.runAsync(() -> {
                log.info("销售退转内部交易,异步执行");
                InternalTradeReqDto params = new InternalTradeReqDto();
                params.setNo(internalTradeReqDtoList.get(0).getNo());
                params.setNoParent(internalTradeReqDtoList.get(0).getNoParent());
                // The record is marked in progress before orders are created, and only the first
                // order in the list is created here.
                params.setStatus(InternalTradeStatusEnum.UNDER_WAY.getCode());
                internalTradeApi.modifyInternalTrade(params);
                // 创建单据
                try {
                    List<EasTransferOrderReqDto> easTransferOrderReqDtoList = easTransferOrderList(Lists.newArrayList(dto.get(0)));
                    RestResponseHelper.extractData(transferOrderApi.batchEasAddTransferOrder(easTransferOrderReqDtoList));
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                    params.setRemark("执行异常，创建单据失败：" + e.getMessage());
                }
            });
        } else if(dto.get(0).getAllotType().equals(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode())) {
            log.info("在途内部交易：{}", JacksonUtil.toJson(dto));
            AllotOrderDto allotOrderDto = dto.get(0);
            AssertUtil.isTrues(allotOrderDto.getItemDetailList().size()>1,"-1","在途内部交易不允许发起多个明细");

            AllotOrderDetailDto allotOrderDetailDto = allotOrderDto.getItemDetailList().get(0);
            // The parts are joined with no separator. Example: SKU "S1", quantity printing as 10,
            // and warehouse "W1" give "S110W1".
            String key = allotOrderDetailDto.getSkuCode() + allotOrderDetailDto.getQuantity() + allotOrderDetailDto.getOutWarehouseCode();

            // 添加分布式锁
            Mutex mutex = null;
            try {
                log.info("分布式锁：{}", key);
                // The lock is released in the finally block only if it was acquired, so a failed
                // lock call does not unlock someone else's mutex.
                mutex = lockService.lock("ROUTE_INTERNAL_DEAL", key, 60);

                // 查询日志，已有接单记录则直接返回
                ApiLogReqDto logReqDto = new ApiLogReqDto();
                logReqDto.setClassName(allotOrderDto.getExternalSaleOrderNo());
                logReqDto.setMethodName(RouteMultiAllotNodeEnum.ACCEPT.getName());
                logReqDto.setStatus(1);
                // A successful acceptance log for this external sale order makes a repeat request
                // return without matching, preempting or cancelling again.
                List<ApiLogReqDto> apiLogReqDtoList = apiLogService.queryRouteInternalDeal(logReqDto);
                if (CollectionUtils.isNotEmpty(apiLogReqDtoList)) {
                    log.info("该内部交易已接单");
                    return;
                }

                // 在途内部交易调用
                routeMultiAllot(allotOrderDto);
            } finally {
                if (null != mutex) {
                    lockService.unlock(mutex);
                }
            }
        } else {
            throw new BizException("业务类型异常");
        }
    }

    /**
     * The steps are match, then preempt, then cancel at WMS. Preemption comes before the cancel so
     * a failed cancel can release it.
     */
    private void routeMultiAllot(AllotOrderDto allotOrderDto) {
        // 匹配在途入库通知明细
        List<InTransitInNoticeDetailVo> inTransitInNoticeDetailVoList = multiAllotOrderService.routeMultiAllotMatch(allotOrderDto);

        // 预占库存
        multiAllotOrderService.routeMultiAllotPreemptInventory(allotOrderDto);

        InTransitInNoticeDetailVo noticeDetailVo = null;

        // 推送WMS取消
        try {
            noticeDetailVo = multiAllotOrderService.routeMultiAllotCancelToWms(inTransitInNoticeDetailVoList, allotOrderDto);

        } catch (Exception e) {
            //异常时 释放库存
            try {
                multiAllotOrderService.routeMultiAllotReleaseInventory(allotOrderDto);
            } catch (Exception e2) {
                // When the release also fails, both messages are combined so neither error is
                // lost.
                throw new BizException("-1", "推送WMS取消失败：" + e.getMessage() + "；释放库存失败：" + e2.getMessage());
            }

            throw new BizException("-1", "推送WMS取消失败：" + e.getMessage());
        }

        // 记录接单日志
        apiLogService.addRouteInternalDeal(allotOrderDto.getExternalSaleOrderNo(), RouteMultiAllotNodeEnum.ACCEPT, true, noticeDetailVo.getInNoticeNo());

        //异步执行在途内部交易，沿用当前请求ID
        String reqId = ServiceContext.getContext().getAttachment("yes.req.requestId");
        InTransitInNoticeDetailVo finalNoticeDetailVo = noticeDetailVo;
        CompletableFuture.runAsync(() -> {
            MDC.put("yes.req.requestId", reqId);
            multiAllotOrderService.routeMultiAllotExecute(allotOrderDto, finalNoticeDetailVo);
        });

        log.info("在途内部交易接单完成");
    }

    /**
     * Only the first detail of the first order is inspected.
     */
    private void routeMultiAllotTypeCheck(List<AllotOrderDto> dto) {
        // 存在在途内部交易判断输入仓库是否为在途仓
        AllotOrderDetailDto detailDto = dto.get(0).getItemDetailList().get(0);

        DgLogicWarehousePageReqDto inQueryDto = new DgLogicWarehousePageReqDto();
        inQueryDto.setWarehouseCodes(Lists.newArrayList(detailDto.getOutWarehouseCode(), detailDto.getInWarehouseCode()));
        List<DgLogicWarehouseDto> logicWarehouseDtoList = RestResponseHelper.extractData(dgLogicWarehouseApi.queryList(inQueryDto));

        // Any result count other than two is rejected, including an empty or null result.
        if(CollectionUtil.isEmpty(logicWarehouseDtoList) || logicWarehouseDtoList.size()!=2) {
            log.info("根据出入仓库判断单据是否为在途内部交易：{}", JacksonUtil.toJson(logicWarehouseDtoList));
            throw new BizException("-1", "出入仓查询异常：{}" + JacksonUtil.toJson(inQueryDto.getWarehouseCodes()));
        }

        List<DgLogicWarehouseDto> warehouseDtoList = logicWarehouseDtoList.stream().filter(f -> f.getWarehouseClassify().equals("in_transit")).collect(Collectors.toList());
        // The type is overwritten only when both the out and in warehouses are classified
        // "in_transit"; otherwise the incoming type is kept.
        if(CollectionUtil.isNotEmpty(warehouseDtoList) && warehouseDtoList.size() == 2) {
            log.info("判断单据是否为在途内部交易");

            dto.get(0).setAllotType(CsPcpBusinessTypeEnum.ROUTE_INTERNAL_DEAL.getCode());
        }
    }

}
