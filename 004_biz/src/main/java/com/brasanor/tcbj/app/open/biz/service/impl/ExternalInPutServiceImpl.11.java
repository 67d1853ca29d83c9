package com.brasanor.tcbj.app.open.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.app.open.biz.service.IExternalInPutService;
import com.brasanor.tcbj.app.open.biz.utils.DateUtils;
import com.brasanor.tcbj.app.open.biz.utils.ParamUtil;
import com.brasanor.tcbj.center.openapi.api.dto.response.external.InventoryQueryRespDto;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.external.wms.ICsWmsApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderTagBaseRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.api.dto.response.ThirdSaleOrderDetailRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderQueryDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsOutResultOrderRespDto;
import com.yunxi.dg.base.center.report.api.inventory.IDgTransferOrderApi;
import com.yunxi.dg.base.center.report.api.share.IDgChannelInventoryApi;
import com.yunxi.dg.base.center.report.dto.inventory.DgTransferOrderDto;
import com.yunxi.dg.base.center.report.dto.inventory.DgTransferOrderPageReqDto;
import com.yunxi.dg.base.center.report.dto.share.DgChannelInventoryDto;
import com.yunxi.dg.base.center.report.dto.share.DgChannelInventoryPageReqDto;
import com.yunxi.dg.base.center.share.dto.InventoryQueryReqDto;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExternalInPutServiceImpl implements IExternalInPutService {

    @Autowired
    private ICsLogicInventoryTotalQueryApi csLogicInventoryTotalQueryApi;

    @Autowired
    private ICsLogicInventoryQueryApi iCsLogicInventoryQueryApi;

    @Autowired
    private IPlatformOrderQueryApi platformOrderQueryApi;

    @Autowired
    private ICsWmsApi wmsApi;

    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;

    @Resource
    private IVirtualInventoryApi virtualInventoryApi;

    @Resource
    private IDgChannelInventoryApi dgChannelInventoryApi;

    @Autowired
    IDgTransferOrderApi rpTransferOrderApi;

    @Resource
    private ICsOutResultOrderQueryApi csOutResultOrderQueryApi;

    private static final Logger log = LoggerFactory.getLogger(ExternalInPutServiceImpl.class);

    /**
     * Blocks logistics trajectory callbacks for dealer pick-up orders until the configured end
     * time has passed, by throwing BizException. "datas" must be absent or a JSONArray of
     * JSONObject items, or the casts fail. Any lookup that finds nothing makes the method return
     * without blocking.
     */
    private void validateLogisticsTrajectoryData(Map<String, Object> dto,Date currentDate,String endDateStr) {
        boolean hasStatus4 = false;
        String thCode = null;
        // 1. 校验是否需要回传物流轨迹信息 取第一条状态为4或5的记录
        // 提取datas列表
        JSONArray datas = (JSONArray) dto.get("datas");
        if (datas != null && !datas.isEmpty()) {
            for (Object dataObj : datas) {
                JSONObject dataJson = (JSONObject) dataObj;
                if (StringUtils.equals("4", dataJson.getString("STATUS")) || StringUtils.equals("5", dataJson.getString("STATUS"))) {
                    hasStatus4 = true;
                    thCode = dataJson.getString("TH_CODE");
                    // Only the first STATUS 4 or 5 record decides. Later records, even with a
                    // different TH_CODE, are never checked.
                    break;
                }
            }
        }
        //校验是否是经销商提货并发货的订单且没有达到特定时间
        if (hasStatus4&&ObjectUtil.isNotEmpty(thCode)) {
            // TH_CODE is looked up as the consignment number of an outbound result order. Without
            // both a matching status and a non-empty code, the callback is never blocked.
            CsOutResultOrderQueryDto queryDto = new CsOutResultOrderQueryDto();
            queryDto.setConsignmentNo(thCode);
            List<CsOutResultOrderRespDto> respDtoList = RestResponseHelper.extractData(csOutResultOrderQueryApi.queryByParam(queryDto));
            if (CollectionUtils.isEmpty(respDtoList)) {
                log.info("通过托运单查询出库结果为空，thCode：{}", thCode);
                return;
            }
            // Only the first outbound result is used. Its relevanceNo is a sale order number or a
            // transfer order number, depending on businessType.
            CsOutResultOrderRespDto csOutResultOrderRespDto = respDtoList.get(0);
            String relevanceNo = csOutResultOrderRespDto.getRelevanceNo();
            if (StringUtils.isBlank(relevanceNo)) {
                log.info("通过托运单查询出库结果relevanceNo为空，thCode：{}", thCode);
                return;
            }
            // Business types other than agency_order and allot_sale are never blocked.
            if (StringUtils.equals("agency_order", csOutResultOrderRespDto.getBusinessType())) {
                BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(relevanceNo));
                if(Objects.isNull(bizSaleOrderRespDto)){
                    return;
                }
                List<String> codes = Optional.ofNullable(bizSaleOrderRespDto.getTagList()).orElse(Collections.emptyList())
                        .stream()
                        .map(OrderTagBaseRespDto::getTagCode)
                        .filter(Objects::nonNull).collect(Collectors.toList());
                // A sale order is blocked only if it carries the GS001 tag. An empty or missing
                // endDateStr turns the time check off.
                if (CollectionUtils.isNotEmpty(codes) && codes.contains("GS001")&&ObjectUtil.isNotEmpty(endDateStr)) {
                    Date endDate = DateUtil.parse(endDateStr, DatePattern.DATETIME_PATTERN.getPattern());
                    // The comparison is inclusive. For example, with an end time of 2024-01-01
                    // 00:00:00, a call at exactly that instant is still rejected.
                    if (currentDate.compareTo(endDate) <= 0) {
                        throw new BizException("当前时间在配置的时间范围内，无法回传物流轨迹信息");
                    }
                }
            } else if (StringUtils.equals("allot_sale", csOutResultOrderRespDto.getBusinessType())) {
                // For allot_sale, any matching transfer order of type allot_sale is enough to
                // block. No tag check applies here.
                DgTransferOrderPageReqDto params = new DgTransferOrderPageReqDto();
                params.setTransferOrderNo(relevanceNo);
                params.setType("allot_sale");
                List<DgTransferOrderDto> dgTransferOrderDtos = RestResponseHelper.extractData(rpTransferOrderApi.queryList(params));
                // An empty endDateStr disables the block, as in the sale order branch.
                if (CollectionUtils.isNotEmpty(dgTransferOrderDtos)&&ObjectUtil.isNotEmpty(endDateStr)) {
                    Date endDate = DateUtil.parse(endDateStr, DatePattern.DATETIME_PATTERN.getPattern());
                    if (currentDate.compareTo(endDate) <= 0) {
                        throw new BizException("当前时间在配置的时间范围内，无法回传物流轨迹信息");
                    }
                }
            }
        }
    }

    /**
     * Cancels a WMS instruction. The caller's order_no is sent as the notice order number.
     */
    @Override
    public void plannedOrderCancel(Map<String, Object> dto) {
        log.info("库存单据取消请求入参:{}", JSON.toJSONString(dto));
        // order_no is mandatory. It is checked before any remote call is made.
        ParamUtil.mustCheck(dto, "order_no");
        // 构造指令取消入参实体
        CsWmsCancelReqDto wmsCancelReqDto = new CsWmsCancelReqDto();
        wmsCancelReqDto.setNoticeOrderNo(Convert.toStr(dto.get("order_no")));
        // 调用指令取消
        RestResponseHelper.extractData(wmsApi.cancelInstruct(wmsCancelReqDto));
    }

    /**
     * warehouseClassify picks the inventory layer: channel (the default), logic or share. Any
     * other value returns an empty PageInfo without querying.
     */
    @Override
    public PageInfo<InventoryQueryRespDto> queryChannelInventory(Map<String, Object> dto) {
        log.info("查询库存信息请求入参:{}", JSON.toJSONString(dto));
        String channel ="channel";
        // The cast requires warehouseClassify to be a String if present.
        String type = (String) dto.getOrDefault("warehouseClassify",channel);
        PageInfo<InventoryQueryRespDto> pageInfo = new PageInfo<>();
        List<String> skuCodeList = (List<String>) dto.get("skuCodeList");
        // cargoCodeList is used only when skuCodeList is missing or empty. If both are given,
        // skuCodeList wins.
        if (CollectionUtils.isEmpty(skuCodeList)) {
            //兼容cargoCodeList参数
            skuCodeList = (List<String>) dto.get("cargoCodeList");
        }
        //仓库
        List<String> warehouseCodeList = (List<String>) dto.get("warehouseCodeList");
        if(channel.equals(type)){
            DgChannelInventoryPageReqDto channelInventoryReqDto = BeanUtil.copyProperties(dto, DgChannelInventoryPageReqDto.class);
            // The page size is capped at 1000 per request. For example, pageSize 5000 becomes
            // 1000, and 200 stays 200.
            channelInventoryReqDto.setPageSize(channelInventoryReqDto.getPageSize()>1000?1000:channelInventoryReqDto.getPageSize());
            channelInventoryReqDto.setSkuCodeList(skuCodeList);
            channelInventoryReqDto.setWarehouseCodeList(warehouseCodeList);
            PageInfo<DgChannelInventoryDto> channelInventoryRespDtoPageInfo = RestResponseHelper.extractData(dgChannelInventoryApi.page(channelInventoryReqDto));
            // Paging totals are copied first. The list is replaced afterwards only when the page
            // has rows, so an empty page keeps the copied list.
            BeanUtil.copyProperties(channelInventoryRespDtoPageInfo,pageInfo);
            Optional.ofNullable(channelInventoryRespDtoPageInfo.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list -> {
                pageInfo.setList(list.stream().map(data -> {
                    InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                    // skuCode and cargoCode carry the same code, so callers can read either field
                    // name. cargoName comes from skuName.
                    inventoryQueryRespDto.setSkuCode(data.getSkuCode());
                    inventoryQueryRespDto.setCargoCode(data.getSkuCode());
                    inventoryQueryRespDto.setCargoName(data.getSkuName());
                    return inventoryQueryRespDto;
                }).collect(Collectors.toList()));
            });
        }else if("logic".equals(type)){
            // hasBatch "1" selects per-batch logic inventory. Any other value, including the
            // default "0", selects warehouse totals. It must be a String if present.
            String hasBatch = (String) dto.getOrDefault("hasBatch","0");
            //查询逻辑仓批次库存
            if("1".equals(hasBatch)){
                CsLogicInventoryQueryDto pageQuery = BeanUtil.copyProperties(dto, CsLogicInventoryQueryDto.class);
                pageQuery.setLongCodes(skuCodeList);
                pageQuery.setWarehouseCodeList(warehouseCodeList);
                // pageNum and pageSize must arrive as Integer values, or the cast fails. They
                // default to page 1 with 10 rows.
                pageQuery.setPageNum((Integer) dto.getOrDefault("pageNum",1));
                pageQuery.setPageSize((Integer) dto.getOrDefault("pageSize",10));
                PageInfo<CsLogicInventoryRespDto> inventoryRespDtoPageInfo = RestResponseHelper.extractData(iCsLogicInventoryQueryApi.queryByPage(pageQuery));
                BeanUtil.copyProperties(inventoryRespDtoPageInfo,pageInfo);
                Optional.ofNullable(inventoryRespDtoPageInfo.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list->{
                    pageInfo.setList(list.stream().map(data->{
                        InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                        inventoryQueryRespDto.setSkuCode(data.getCargoCode());
                        inventoryQueryRespDto.setCargoCode(data.getCargoCode());
                        // Expiry and production times are returned as formatted strings. A null
                        // date stays null instead of failing the formatting.
                        inventoryQueryRespDto.setExpireTime((null != data.getExpireTime()) ? DateUtils.formatYMDHms(data.getExpireTime()):null);
                        inventoryQueryRespDto.setProduceTime((null != data.getProduceTime()) ? DateUtils.formatYMDHms(data.getProduceTime()):null);
                        return inventoryQueryRespDto;
                    }).collect(Collectors.toList()));
                });
            }else{
                //查询逻辑仓库存合计
                CsInventoryTotalQueryReqDto pageQuery = BeanUtil.copyProperties(dto, CsInventoryTotalQueryReqDto.class);
                pageQuery.setLongCodeList(skuCodeList);
                pageQuery.setLogicWarehouseCodeList(warehouseCodeList);
                // The totals query takes paging as separate arguments, not on the request DTO. It
                // uses the same Integer casts and the defaults 1 and 10.
                PageInfo<CsLogicInventoryTotalRespDto> inventoryTotalRespDtoPageInfo = RestResponseHelper.extractData(csLogicInventoryTotalQueryApi.queryByLogicWarehouseCodePage(pageQuery,
                        (Integer) dto.getOrDefault("pageNum",1),(Integer) dto.getOrDefault("pageSize",10)));
                BeanUtil.copyProperties(inventoryTotalRespDtoPageInfo,pageInfo);
                Optional.ofNullable(inventoryTotalRespDtoPageInfo.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list->{
                    pageInfo.setList(list.stream().map(data->{
                        InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                        inventoryQueryRespDto.setSkuCode(data.getCargoCode());
                        inventoryQueryRespDto.setCargoCode(data.getCargoCode());
                        return inventoryQueryRespDto;
                    }).collect(Collectors.toList()));
                });
            }
        }else if("share".equals(type)){
            //共享层
            InventoryQueryReqDto pageQuery = BeanUtil.copyProperties(dto, InventoryQueryReqDto.class);
            pageQuery.setCargoCodes(skuCodeList);
            pageQuery.setWarehouseCodes(warehouseCodeList);
            PageInfo<VirtualInventoryRespDto> inventoryRespDtoPage = RestResponseHelper.extractData(virtualInventoryApi.queryByPage(pageQuery));
            Optional.ofNullable(inventoryRespDtoPage.getList()).filter(CollectionUtils::isNotEmpty).ifPresent(list->{
                pageInfo.setList(list.stream().map(data->{
                    InventoryQueryRespDto inventoryQueryRespDto = BeanUtil.copyProperties(data, InventoryQueryRespDto.class);
                    inventoryQueryRespDto.setSkuCode(data.getCargoCode());
                    inventoryQueryRespDto.setCargoCode(data.getCargoCode());
                    return inventoryQueryRespDto;
                }).collect(Collectors.toList()));
            });
        }
        return pageInfo;
    }

    /**
     * 查询订单详情
     */
    @Override
    public Object orderDetailQuery(Map<String, Object> dto) {
        log.info("查询销售订单详情请求入参:{}", JSON.toJSONString(dto));
        // A missing platformOrderNo is passed on as null. The order detail is returned unchanged
        // as an Object.
        String platformOrderNo = Convert.toStr(dto.get("platformOrderNo"));
        ThirdSaleOrderDetailRespDto data = RestResponseHelper.extractData(platformOrderQueryApi.queryOrderDetailByPlatformNo(platformOrderNo));
        return data;
    }

}
