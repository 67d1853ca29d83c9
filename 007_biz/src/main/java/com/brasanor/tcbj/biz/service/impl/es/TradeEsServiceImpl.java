/*
 * Serves the trade query screens by sending request objects to PlatformOrderDas and SaleOrderDas
 * and shaping the rows that come back. Paged methods call PageHelper.startPage just before the
 * query it should page and wrap the returned list in a PageInfo. Count and report methods pass the
 * request straight through. Before querying, several methods rewrite the request in place: bare
 * day strings get start-of-day or end-of-day times, and comma-separated values become list
 * filters. After querying, sale and platform rows get an address object built from their flat
 * fields, and some also get tags, delivery way, volume, weight and a stock-occupation flag.
 */
package com.brasanor.tcbj.biz.service.impl.es;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.tcbj.api.dto.constant.enums.BusinessTypeCodeEnum;
import com.brasanor.tcbj.api.dto.request.OrganizationSplitReportReDto;
import com.brasanor.tcbj.api.dto.request.SaleIntransitEarlyWarningQueryReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SplitAnalysisReportReDto;
import com.brasanor.tcbj.api.dto.request.es.EsSaleReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPlatformOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetSaleOrderListPageEsParams;
import com.brasanor.tcbj.api.dto.request.es.SaleOrderContrastPageEsParams;
import com.brasanor.tcbj.api.dto.response.OrganizationSplitReportContRespDto;
import com.brasanor.tcbj.api.dto.response.OrganizationSplitReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleIntransitEarlyWarningCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleIntransitEarlyWarningReportRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SkuSplitReportContRespDto;
import com.brasanor.tcbj.api.dto.response.SkuSplitReportRespDto;
import com.brasanor.tcbj.api.dto.response.SplitAnalysisReportRespDto;
import com.brasanor.tcbj.api.dto.response.es.AddressVO;
import com.brasanor.tcbj.api.dto.response.es.OrderTagRecordVo;
import com.brasanor.tcbj.api.dto.response.es.PlatformOrderVO;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderItemRespEsVo;
import com.brasanor.tcbj.api.dto.response.es.SaleOrderRespEsVo;
import com.brasanor.tcbj.api.dto.response.es.SaleRefundRespVo;
import com.brasanor.tcbj.api.dto.response.es.SaleReturnOrderCountVO;
import com.brasanor.tcbj.biz.service.es.TradeEsService;
import com.brasanor.tcbj.biz.utils.DateTimeUtils;
import com.brasanor.tcbj.dao.Constants.DataLimitConstants;
import com.brasanor.tcbj.dao.das.PlatformOrderDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.eo.SaleRefundEo;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SecondSaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.YesOrNoEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TradeEsServiceImpl implements TradeEsService {

    private static Logger logger = LoggerFactory.getLogger(TradeEsServiceImpl.class);
    /**
     * Order status codes that on their own mark a monitor row as having stock occupied. Only
     * querySaleOrderMonitorPage reads this list; a WAIT_PICK row there needs an extra
     * second-status check instead.
     */
    private static List<String> deliveryStatus = Lists.newArrayList(SaleOrderStatusEnum.WAIT_DELIVERY.getCode(), SaleOrderStatusEnum.COMPLETE.getCode(), SaleOrderStatusEnum.RECEIVED.getCode());

    @Resource
    private PlatformOrderDas platformOrderDas;

    /**
     * Data access behind every sale order, refund, monitor and report query in this class; only
     * the platform and compensation lists use platformOrderDas.
     */
    @Resource
    private SaleOrderDas saleOrderDas;

    @Override
    public PageInfo<PlatformOrderVO> queryPlatformOrderListPage(GetPlatformOrderListPageParams pageParams) {
        // An order number field holding several numbers, separated by ASCII or full-width commas,
        // is moved into orderNoList and cleared so the query filters on the list. For example,
        // 'A，B' becomes ['A','B'] with orderNo null, while a single 'A' stays in orderNo.
        if (StringUtils.isNotBlank(pageParams.getOrderNo())) {
            List<String> strings = Arrays.asList(pageParams.getOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageParams.setOrderNoList(strings);
                pageParams.setOrderNo(null);
            }
        }
        // Day-only bounds are widened to cover the whole day: a start D becomes 'D 00:00:00' and
        // an end D becomes 'D 23:59:59', so rows from the end day are included. The caller's
        // request object is changed in place.
        if (StringUtils.isNotBlank(pageParams.getPlatformCreateTimeStart())) {
            pageParams.setPlatformCreateTimeStart(pageParams.getPlatformCreateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getPlatformCreateTimeEnd())) {
            pageParams.setPlatformCreateTimeEnd(pageParams.getPlatformCreateTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(pageParams.getSaleOrderCreateTimeStart())) {
            pageParams.setSaleOrderCreateTimeStart(pageParams.getSaleOrderCreateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getSaleOrderCreateTimeEnd())) {
            pageParams.setSaleOrderCreateTimeEnd(pageParams.getSaleOrderCreateTimeEnd() + " 23:59:59");
        }
        // Logged after normalization, so the log shows the values that reach the query.
        logger.info("queryPlatformOrderListPage：{}", JSON.toJSONString(pageParams));
        // PageHelper keeps the page request for the current thread and applies it to the next
        // query that runs. The DAS call below must therefore be the first query after this line.
        PageHelper.startPage(pageParams.getPageNum(), pageParams.getPageSize());
        PageInfo<PlatformOrderVO> platformOrderVOPageInfo = null;
        // Only the compensation-order business type switches to the compensation query. A blank
        // type or any other type uses the platform order query, and both results fill the same
        // PageInfo of PlatformOrderVO.
        if (StringUtils.isNotBlank(pageParams.getType()) && pageParams.getType().equals(BusinessTypeCodeEnum.COMPENSATION_ORDER.getCode())) {
            platformOrderVOPageInfo =  new PageInfo(platformOrderDas.queryCompensationOrderListPage(pageParams));
        } else {
            platformOrderVOPageInfo =  new PageInfo(platformOrderDas.queryPlatformOrderListPage(pageParams));
        }
        // Each row's flat province, city, district and detail fields are copied into a nested
        // AddressVO. The flat fields themselves are left as they are.
        if (CollectionUtil.isNotEmpty(platformOrderVOPageInfo.getList())) {
            platformOrderVOPageInfo.getList().forEach(vo -> {
                AddressVO addressVO = new AddressVO();
                addressVO.setProvince(vo.getProvince());
                addressVO.setCity(vo.getCity());
                addressVO.setDistrict(vo.getDistrict());
                addressVO.setDetailAddress(vo.getDetailAddress());
                vo.setOrderAddress(addressVO);
            });
        }
        return platformOrderVOPageInfo;
    }


    @Override
    public PageInfo<SaleOrderRespEsVo> querySaleOrderListPage(GetSaleOrderListPageEsParams pageEsParams) {
        // Normalizes date bounds and multi-value filters in the request before it is logged and
        // sent to the query.
        getPageParam(pageEsParams);
        logger.info("querySaleOrderListPage：{}", JSON.toJSONString(pageEsParams));
        PageHelper.startPage(pageEsParams.getPageNum(), pageEsParams.getPageSize());
        PageInfo<SaleOrderRespEsVo> saleOrderRespEsVoPageInfo = new PageInfo(saleOrderDas.querySaleOrderListPage(pageEsParams));
        // Enrichment runs only when the page has rows, so queryTags is never called with an empty
        // id set. Because PageHelper's setting was used up by the list query, the tag lookup runs
        // unpaged over the ids of this page.
        if (CollectionUtil.isNotEmpty(saleOrderRespEsVoPageInfo.getList())) {
            // 订单id
            Set<Long> orderIds = saleOrderRespEsVoPageInfo.getList().stream().map(SaleOrderRespEsVo::getId).collect(Collectors.toSet());
            // 获取订单标签
            Map<Long, List<OrderTagRecordVo>> tagMap = saleOrderDas.queryTags(orderIds).stream().collect(Collectors.groupingBy(OrderTagRecordVo::getOrderId));
            // A row with no tags gets null from the grouped map, not an empty list.
            saleOrderRespEsVoPageInfo.getList().forEach(vo -> {
                // The delivery way is replaced only when the row already has one and also carries
                // shipping JSON; the logistics type of the first shipping entry wins. Malformed
                // JSON makes fastjson throw, and nothing here catches that, so the whole call
                // fails.
                if (StringUtils.isNotBlank(vo.getDeliveryWay()) && StringUtils.isNotBlank(vo.getShippingJson())) {
                    List<CsWmsShippingInfoReqDto> shippingInfoList = JSON.parseArray(vo.getShippingJson(), CsWmsShippingInfoReqDto.class);
                    if (CollectionUtil.isNotEmpty(shippingInfoList)) {
                        vo.setDeliveryWay(shippingInfoList.get(0).getLogisticsType());
                    }
                }
                vo.setOrderTags(tagMap.get(vo.getId()));
                // Unlike the platform list, this address also carries province, city and district
                // codes, and the county fields are mapped to district.
                AddressVO addressVO = new AddressVO();
                addressVO.setProvince(vo.getProvince());
                addressVO.setProvinceCode(vo.getProvinceCode());
                addressVO.setCity(vo.getCity());
                addressVO.setCityCode(vo.getCityCode());
                addressVO.setDistrict(vo.getCounty());
                addressVO.setDistrictCode(vo.getCountyCode());
                addressVO.setDetailAddress(vo.getDetailAddress());
                vo.setOrderAddress(addressVO);
                // Splits the combined volume-and-weight string into two BigDecimal fields. A bad
                // value is logged and skipped without failing the page.
                disVolumeAndWeight(vo);
            });
        }
        return saleOrderRespEsVoPageInfo;
    }

    @Override
    public List<SaleOrderRespEsVo> querySaleOrderList(GetSaleOrderListPageEsParams params) {
        // Uses the same request normalization as the paged query but returns every matching row.
        // No paging, tags, address or volume handling is applied.
        getPageParam(params);
        logger.info("querySaleOrderList：{}", JSON.toJSONString(params));
        return saleOrderDas.querySaleOrderList(params);
    }

    /**
     * 处理体积及重量
     * @param vo
     */
    private void disVolumeAndWeight(SaleOrderRespEsVo vo){
        try{//体积跟重量以-分隔,这个字段可能为空
            // Only a value that splits into exactly two parts is parsed. For example, '12.5-3.2'
            // gives volume 12.5 and weight 3.2, while '12.5' or '1-2-3' leaves both fields
            // untouched. A non-numeric part throws NumberFormatException, which is caught below;
            // if only the weight part is bad, the volume has already been set.
            if (StringUtils.isNotBlank(vo.getVolumeAndWeight()) && vo.getVolumeAndWeight().split("-").length == 2) {
                String[] split = vo.getVolumeAndWeight().split("-");
                vo.setVolume(new BigDecimal(split[0]));
                vo.setWeight(new BigDecimal(split[1]));
            }
        }catch (Exception e){
            // The sale order number is logged so the failing row can be traced.
            logger.error("处理单据体积及重量异常：{}", vo.getSaleOrderNo());
            logger.error(e.getMessage(),e);
        }
    }

    /**
     * Rewrites a sale order request in place for the list, unpaged list and monitor queries.
     * Day-only date bounds get full-day times, and several comma-separated filters become list
     * fields. After this call, callers cannot expect the original strings in the request.
     */
    private void getPageParam(GetSaleOrderListPageEsParams pageEsParams) {
        if (StringUtils.isNotBlank(pageEsParams.getSaleOrderCreateTimeStart())) {
            pageEsParams.setSaleOrderCreateTimeStart(pageEsParams.getSaleOrderCreateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageEsParams.getSaleOrderCreateTimeEnd())) {
            pageEsParams.setSaleOrderCreateTimeEnd(pageEsParams.getSaleOrderCreateTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(pageEsParams.getDeliveryTimeEnd())) {
            pageEsParams.setDeliveryTimeEnd(pageEsParams.getDeliveryTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(pageEsParams.getDeliveryTimeStart())) {
            pageEsParams.setDeliveryTimeStart(pageEsParams.getDeliveryTimeStart() + " 00:00:00");
        }
        //更新时间
        if (StringUtils.isNotBlank(pageEsParams.getUpdateTimeStart())) {
            pageEsParams.setUpdateTimeStart(pageEsParams.getUpdateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageEsParams.getUpdateTimeEnd())) {
            pageEsParams.setUpdateTimeEnd(pageEsParams.getUpdateTimeEnd() + " 23:59:59");
        }

        //业务日期
        if (StringUtils.isNotBlank(pageEsParams.getBizDateStart())) {
            pageEsParams.setBizDateStart(pageEsParams.getBizDateStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageEsParams.getBizDateEnd())) {
            pageEsParams.setBizDateEnd(pageEsParams.getBizDateEnd() + " 23:59:59");
        }
        // Order source is always converted, even for one value: '2' becomes [2] and '1,3' becomes
        // [1,3], and orderSource is cleared. Only ASCII commas separate values here. Any entry
        // that is not an integer makes Integer.valueOf throw NumberFormatException before the
        // query runs.
        if (StringUtils.isNotEmpty(pageEsParams.getOrderSource())) {
            String[] split = pageEsParams.getOrderSource().split(",");
            List<Integer> orderSourceList = Arrays.asList(split).stream().map(x -> Integer.valueOf(x)).collect(Collectors.toList());
            pageEsParams.setOrderSource(null);
            pageEsParams.setOrderSourceList(orderSourceList);
        }
        // Order number, external order number and status follow the same rule as the platform
        // query. Only two or more entries move to the list field, so a single value still filters
        // through the plain field.
        if (StringUtils.isNotEmpty(pageEsParams.getOrderNo())) {
            List<String> strings = Arrays.asList(pageEsParams.getOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageEsParams.setOrderNoList(strings);
                pageEsParams.setOrderNo(null);
            }
        }
        if (StringUtils.isNotEmpty(pageEsParams.getEasOrderNo())) {
            List<String> strings = Arrays.asList(pageEsParams.getEasOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageEsParams.setEasOrderNoList(strings);
                pageEsParams.setEasOrderNo(null);
            }
        }
        if (StringUtils.isNotEmpty(pageEsParams.getSaleOrderStatus())) {
            List<String> strings = Arrays.asList(pageEsParams.getSaleOrderStatus().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageEsParams.setSaleOrderStatusList(strings);
                pageEsParams.setSaleOrderStatus(null);
            }
        }
    }
    /**
     * @description 退货作业-内部销售退订单分页
     **/
    @Override
    public PageInfo<SaleRefundRespVo> querySaleRefundOrderListPage(EsSaleReturnOrderListPageParams pageParams) {
        // Logged before normalization, so the log shows the raw request.
        logger.info("内部销售退订单分页查询：{}", JSON.toJSONString(pageParams));
        // Actual return, creation and business-order creation bounds get the same full-day
        // widening as the order lists. querySaleRefundOrderCount repeats these steps, so a change
        // here must be mirrored there for the counts to match the list.
        if (StringUtils.isNotBlank(pageParams.getActualReturnTimeStart())) {
            pageParams.setActualReturnTimeStart(pageParams.getActualReturnTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getActualReturnTimeEnd())) {
            pageParams.setActualReturnTimeEnd(pageParams.getActualReturnTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(pageParams.getCreateTimeStart())) {
            pageParams.setCreateTimeStart(pageParams.getCreateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getCreateTimeEnd())) {
            pageParams.setCreateTimeEnd(pageParams.getCreateTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(pageParams.getBizOrderCreateTimeStart())) {
            pageParams.setBizOrderCreateTimeStart(pageParams.getBizOrderCreateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getBizOrderCreateTimeEnd())) {
            pageParams.setBizOrderCreateTimeEnd(pageParams.getBizOrderCreateTimeEnd() + " 23:59:59");
        }
        // Return order numbers and external business order numbers become list filters only when
        // two or more are given, split on ASCII or full-width commas.
        if (StringUtils.isNotEmpty(pageParams.getSaleReturnOrderNo())) {
            List<String> strings = Arrays.asList(pageParams.getSaleReturnOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageParams.setSaleReturnOrderNoList(strings);
                pageParams.setSaleReturnOrderNo(null);
            }
        }
        if (StringUtils.isNotEmpty(pageParams.getOutBizOrderNo())) {
            List<String> strings = Arrays.asList(pageParams.getOutBizOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageParams.setOutBizOrderNoList(strings);
                pageParams.setOutBizOrderNo(null);
            }
        }
        // The two attachment calls sit between startPage and the refund query. Any query added
        // there would take the paging instead of the refund list.
        PageHelper.startPage(pageParams.getPageNum(), pageParams.getPageSize());
        // The context attachments give the data layer a selector counter and the refund entity's
        // fully qualified class name along with the query. This list query sends counter '2',
        // while the count query sends '1'.
        ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR_COUNTER, "2");
        ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR, SaleRefundEo.class.getTypeName());
        return new PageInfo(saleOrderDas.querySaleRefundOrderListPage(pageParams));
    }


    /**
     * @description 退货作业-内部销售退订单统计
     **/
    @Override
    public SaleReturnOrderCountVO querySaleRefundOrderCount(EsSaleReturnOrderListPageParams pageParams) {
        // Logs the raw request, then applies the same normalization as the paged refund query, so
        // the totals use the same filters. No paging is started.
        logger.info("内部销售退订单统计：{}", JSON.toJSONString(pageParams));
        if (StringUtils.isNotBlank(pageParams.getActualReturnTimeStart())) {
            pageParams.setActualReturnTimeStart(pageParams.getActualReturnTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getActualReturnTimeEnd())) {
            pageParams.setActualReturnTimeEnd(pageParams.getActualReturnTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(pageParams.getCreateTimeStart())) {
            pageParams.setCreateTimeStart(pageParams.getCreateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getCreateTimeEnd())) {
            pageParams.setCreateTimeEnd(pageParams.getCreateTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(pageParams.getBizOrderCreateTimeStart())) {
            pageParams.setBizOrderCreateTimeStart(pageParams.getBizOrderCreateTimeStart() + " 00:00:00");
        }
        if (StringUtils.isNotBlank(pageParams.getBizOrderCreateTimeEnd())) {
            pageParams.setBizOrderCreateTimeEnd(pageParams.getBizOrderCreateTimeEnd() + " 23:59:59");
        }
        if (StringUtils.isNotEmpty(pageParams.getSaleReturnOrderNo())) {
            List<String> strings = Arrays.asList(pageParams.getSaleReturnOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageParams.setSaleReturnOrderNoList(strings);
                pageParams.setSaleReturnOrderNo(null);
            }
        }
        if (StringUtils.isNotEmpty(pageParams.getOutBizOrderNo())) {
            List<String> strings = Arrays.asList(pageParams.getOutBizOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                pageParams.setOutBizOrderNoList(strings);
                pageParams.setOutBizOrderNo(null);
            }
        }
        // Same selector attachments as the paged refund query, except the counter value, which is
        // '1' here.
        ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR_COUNTER, "1");
        ServiceContext.getContext().setAttachment(DataLimitConstants.AUTHORITY_SELECTOR, SaleRefundEo.class.getTypeName());
        return saleOrderDas.querySaleRefundOrderCount(pageParams);
    }

    /**
     * 系统监控查询
     * @param pageEsParams
     * @return
     */
    @Override
    public PageInfo<SaleOrderRespEsVo> querySaleOrderMonitorPage(GetSaleOrderListPageEsParams pageEsParams) {
        // Shares getPageParam with the sale order list, then enriches rows for monitoring without
        // tags, address codes or volume handling.
        getPageParam(pageEsParams);
        logger.info("querySaleOrderMonitorPage：{}", JSON.toJSONString(pageEsParams));
        PageHelper.startPage(pageEsParams.getPageNum(), pageEsParams.getPageSize());
        PageInfo<SaleOrderRespEsVo> saleOrderRespEsVoPageInfo = new PageInfo(saleOrderDas.querySaleOrderMonitorPage(pageEsParams));


        if (CollectionUtil.isNotEmpty(saleOrderRespEsVoPageInfo.getList())) {
            saleOrderRespEsVoPageInfo.getList().forEach(vo -> {
                // The delivery way comes from the first shipping entry, under the same conditions
                // as in querySaleOrderListPage.
                if (StringUtils.isNotBlank(vo.getDeliveryWay()) && StringUtils.isNotBlank(vo.getShippingJson())) {
                    List<CsWmsShippingInfoReqDto> shippingInfoList = JSON.parseArray(vo.getShippingJson(), CsWmsShippingInfoReqDto.class);
                    if (CollectionUtil.isNotEmpty(shippingInfoList)) {
                        vo.setDeliveryWay(shippingInfoList.get(0).getLogisticsType());
                    }

                }
                // Each overdue value is converted in its own try block and failures are logged at
                // info level. A bad delivery value therefore stops neither the received value nor
                // the rest of the page, and a null or failed value leaves its text field as it
                // was.
                try {
                    if(Objects.nonNull(vo.getOverdueDeliveryTime())){
                        String overdueDeliveryStr=DateTimeUtils.getDayByMm(vo.getOverdueDeliveryTime());
                        vo.setOverdueDeliveryStr(overdueDeliveryStr);
                    }
                }catch (Exception e){
                    logger.info("转换时间错误:{}",e.getMessage());
                }

                try {
                    if(Objects.nonNull(vo.getOverdueReceivedTime())){
                        String day=DateTimeUtils.getDayByMm(vo.getOverdueReceivedTime());
                        vo.setOverdueReceivedStr(day);
                    }
                }catch (Exception e){
                    logger.info("转换天小时分钟错误:{}",e.getMessage());
                }

                //一次订单状态、二次订单状态: [待捡货|已锁定商品|未指定捡货人] 或 [待发货|已完成|已签收]
                boolean b =SaleOrderStatusEnum.WAIT_PICK.getCode().equals(vo.getOrderStatus()) && SecondSaleOrderStatusEnum.WAIT_PICK_LOCK_UN_APPOINT.getCode().equals(vo.getSecondOrderStatus());
                // For example, WAIT_PICK with WAIT_PICK_LOCK_UN_APPOINT gives YES, WAIT_PICK with
                // any other second status gives NO, and WAIT_DELIVERY gives YES whatever the
                // second status.
                if (deliveryStatus.contains(vo.getOrderStatus()) || b) {
                    vo.setPreemptionStockFalg(YesOrNoEnum.YES.getType());
                } else {
                    //未占
                    vo.setPreemptionStockFalg(YesOrNoEnum.NO.getType());
                }
                // This address has names only; no province, city or district codes are copied.
                AddressVO addressVO = new AddressVO();
                addressVO.setProvince(vo.getProvince());
                addressVO.setCity(vo.getCity());
                addressVO.setDistrict(vo.getCounty());
                addressVO.setDetailAddress(vo.getDetailAddress());
                vo.setOrderAddress(addressVO);
            });
        }
        return saleOrderRespEsVoPageInfo;
    }

    @Override
    public SaleOrderCountRespDto querySaleOrderMonitorCount(SaleOrderReqDto filter) {
        // Passes the filter straight to the DAS. None of getPageParam's date or list rewriting
        // applies to this request type.
        return saleOrderDas.querySaleOrderMonitorCount(filter);
    }

    /**
     * 出库单明细
     * @param pageEsParams
     * @return
     */
    @Override
    public PageInfo<SaleOrderItemRespEsVo> queryOutSaleOrderDetail(SaleOrderContrastPageEsParams pageEsParams) {
        // Paged pass-through: the request reaches the DAS unchanged, and only its page fields are
        // read here.
        PageHelper.startPage(pageEsParams.getPageNum(), pageEsParams.getPageSize());
        return new PageInfo(saleOrderDas.queryOutSaleOrderDetail(pageEsParams));
    }

    @Override
    public PageInfo<SaleOrderItemRespEsVo> querySaleOrderDetail(SaleOrderContrastPageEsParams pageEsParams) {
        // Same paged pass-through as the outbound detail, using the sale order detail query.
        PageHelper.startPage(pageEsParams.getPageNum(), pageEsParams.getPageSize());
        return new PageInfo(saleOrderDas.querySaleOrderDetail(pageEsParams));
    }

    @Override
    public PageInfo<OrganizationSplitReportRespDto> queryOrganizationSplit(OrganizationSplitReportReDto dto) {
        // The organization split list is paged. queryOrganizationSplitCount takes the same request
        // type unpaged.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        return new PageInfo(saleOrderDas.queryOrganizationSplit(dto));
    }

    @Override
    public OrganizationSplitReportContRespDto queryOrganizationSplitCount(OrganizationSplitReportReDto dto) {
        return saleOrderDas.queryOrganizationSplitCount(dto);
    }

    @Override
    public PageInfo<SkuSplitReportRespDto> querySkuSplit(OrganizationSplitReportReDto dto) {
        // The SKU split list is paged like the organization split; its count method below takes
        // the same request type without paging.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        return new PageInfo(saleOrderDas.querySkuSplit(dto));
    }

    @Override
    public SkuSplitReportContRespDto querySkuSplitCount(OrganizationSplitReportReDto dto) {
        return saleOrderDas.querySkuSplitCount(dto);
    }

    @Override
    public List<SplitAnalysisReportRespDto> querySplitAnalysis(SplitAnalysisReportReDto dto) {
        // Returns the full split analysis list, since no paging is started.
        return saleOrderDas.querySplitAnalysis(dto);
    }

    @Override
    public OrganizationSplitReportContRespDto querySplitAnalysisCount(SplitAnalysisReportReDto dto) {
        return saleOrderDas.querySplitAnalysisCount(dto);
    }

    @Override
    public PageInfo<SaleIntransitEarlyWarningReportRespDto> querySaleIntransitEarlyWarning(SaleIntransitEarlyWarningQueryReqDto dto) {
        // The in-transit early warning list is paged from the request's page fields. The count
        // method below takes the same request type without paging.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        return new PageInfo(saleOrderDas.querySaleIntransitEarlyWarning(dto));
    }

    @Override
    public SaleIntransitEarlyWarningCountRespDto querySaleIntransitEarlyWarningCount(SaleIntransitEarlyWarningQueryReqDto dto) {
        return saleOrderDas.querySaleIntransitEarlyWarningCount(dto);
    }
}
