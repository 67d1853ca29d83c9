/*
 * Builds paged lists and per-status counts of stock documents, plus inventory operation logs, by
 * normalising the caller's filter object and handing it to CsInventoryEsDas. The documents are
 * other storage orders, in and out notice orders, in and out planned orders, and product and
 * materials orders. The same normalising steps repeat across the methods: a date-only day range is
 * widened to cover the full day, and a comma-separated order number field with more than one entry
 * is moved into a list field. List methods call PageHelper.startPage before the one DAS query it
 * should page and wrap the result in PageInfo; some then copy that PageInfo into one typed for
 * another VO. The last three methods read or update a single other storage order through
 * CsOtherStorageOrderDas.
 */
package com.brasanor.tcbj.biz.service.impl.es;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.es.EsInventoryOperateLogListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOtherStorageOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.EsOutNoticeOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetNoticeOrderPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.GetPurchaseReturnOrderListPageParams;
import com.brasanor.tcbj.api.dto.request.es.MaterialsOrderLisReq;
import com.brasanor.tcbj.api.dto.request.es.ProductOrderLisReq;
import com.brasanor.tcbj.api.dto.response.InPlannedOrderStatusCountRespDto;
import com.brasanor.tcbj.api.dto.response.es.CsOtherStorageOrderRespVo;
import com.brasanor.tcbj.api.dto.response.es.EsInventoryOperateLogVO;
import com.brasanor.tcbj.api.dto.response.es.InNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.InPlannedOrderVO;
import com.brasanor.tcbj.api.dto.response.es.MaterialsOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutNoticeOrderVO;
import com.brasanor.tcbj.api.dto.response.es.OutPlannedOrderVO;
import com.brasanor.tcbj.api.dto.response.es.ProductOrderVO;
import com.brasanor.tcbj.api.dto.response.es.PurchaseOrderVO;
import com.brasanor.tcbj.api.dto.response.es.PurchaseReturnOrderVO;
import com.brasanor.tcbj.biz.service.es.CsInventoryEsService;
import com.brasanor.tcbj.dao.das.CsInventoryEsDas;
import com.brasanor.tcbj.dao.das.CsOtherStorageOrderDas;
import com.brasanor.tcbj.dao.eo.es.CsOtherStorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <P>
 *  es 条件查询单据
 * </p>
 */
@Service
public class CsInventoryEsServiceImpl implements CsInventoryEsService {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryEsServiceImpl.class);

    /**
     * Runs every list and status-count query of this class; the filter object passed in decides
     * the conditions.
     */
    @Resource
    private CsInventoryEsDas csInventoryEsDas;
    /**
     * Used only by modifyOtherOut and queryById, which load or update one other storage order by
     * primary key.
     */
    @Resource
    private CsOtherStorageOrderDas csOtherStorageOrderDas;

    /**
     * Logs the filter as JSON, then pages the other storage order query. The caller's dto is
     * changed in place: its day range gets time suffixes and a multi-number order field moves to
     * the list field. Passing the same dto a second time would therefore append the suffixes
     * again.
     */
    @Override
    public PageInfo<CsOtherStorageOrderRespVo> queryOtherStorageOrderList(EsOtherStorageOrderListPageParams dto) {
        logger.info("其他出入库单列表：{}", JSON.toJSONString(dto));
        // startPage only sets paging for the next query run on this thread. Nothing between here
        // and the DAS call may run a query, or that query would take the page limits instead.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        // Both ends must be non-blank; if only one is given, neither is widened and both pass
        // through as received. A day string D becomes "D 00:00:00" and "D 23:59:59", so a one-day
        // range covers the whole day.
        if (StringUtils.isNotBlank(dto.getCreateBeginTime()) && StringUtils.isNotBlank(dto.getCreateEndTime())) {
            String st = dto.getCreateBeginTime() + " 00:00:00";
            String et = dto.getCreateEndTime() + " 23:59:59";
            dto.setCreateBeginTime(st);
            dto.setCreateEndTime(et);
        }
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(dto.getStorageOrderNo())) {
            List<String> strings = Arrays.asList(dto.getStorageOrderNo().replace("，",",").split(","));
            if(strings.size()>1){
                dto.setStorageOrderNoList(strings);
                dto.setStorageOrderNo(null);
            }
        }
        // The raw DAS list is handed to PageInfo so it can read the total and page data that
        // PageHelper attached to that list.
        return new PageInfo(csInventoryEsDas.queryOtherStorageOrderList(dto));
    }

    /**
     * Applies the same day widening and order number splitting as the list method, but without
     * startPage, so the counts cover every matching order rather than one page. The caller's dto
     * is changed in place.
     */
    @Override
    public List<InPlannedOrderStatusCountRespDto> otherStorageOrderStatusCount(EsOtherStorageOrderListPageParams dto) {
        if (StringUtils.isNotBlank(dto.getCreateBeginTime()) && StringUtils.isNotBlank(dto.getCreateEndTime())) {
            String st = dto.getCreateBeginTime() + " 00:00:00";
            String et = dto.getCreateEndTime() + " 23:59:59";
            dto.setCreateBeginTime(st);
            dto.setCreateEndTime(et);
        }
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(dto.getStorageOrderNo())) {
            List<String> strings = Arrays.asList(dto.getStorageOrderNo().replace("，",",").split(","));
            if(strings.size()>1){
                dto.setStorageOrderNoList(strings);
                dto.setStorageOrderNo(null);
            }
        }
        return csInventoryEsDas.otherStorageOrderStatusCount(dto);
    }

    /**
     * Pages out notice orders, then fills each one's totalSku from a second lookup keyed by
     * document number.
     */
    @Override
    public PageInfo<OutNoticeOrderVO> queryOutNoticeOrderPage(EsOutNoticeOrderListPageParams dto) {
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        // Forced to "out" whatever the caller set, so only out notices come back;
        // queryNoticeOrderPage uses the same DAS query with "in".
        dto.setOrderType("out");
        //时间参数处理
        if (StringUtils.isNotBlank(dto.getStartTime()) && StringUtils.isNotBlank(dto.getEndTime())) {
            dto.setStartTime(dto.getStartTime() + " 00:00:00");
            dto.setEndTime(dto.getEndTime() + " 23:59:59");
        }

        List<OutNoticeOrderVO> outNoticeOrderVOS = this.csInventoryEsDas.queryOutNoticeOrderPage(dto);
        // An empty result returns a fresh PageInfo, which skips the SKU query and carries none of
        // the paging data from the query just run.
        if (CollectionUtil.isEmpty(outNoticeOrderVOS)) {
            return new PageInfo<>();
        }

        // Holds only the document numbers of the current page, so the SKU lookup below is limited
        // to those documents.
        List<String> documentNos = outNoticeOrderVOS.stream().map(OutNoticeOrderVO::getDocumentNo).collect(Collectors.toList());

        HashMap<String, Object> noTotalSkuMap = new HashMap<>(documentNos.size());

        // The SKU query runs after the paged one, so startPage no longer applies to it. If the
        // same document number comes back twice, the merge function keeps the first totalSku.
        // toMap throws on a null value, so each returned row must carry a totalSku.
        noTotalSkuMap.putAll(this.csInventoryEsDas.queryTotalSkuListByDocumentNoList(documentNos).stream().collect(Collectors.toMap(OutNoticeOrderVO::getDocumentNo, OutNoticeOrderVO::getTotalSku, (o, o1) -> o)));
        outNoticeOrderVOS.forEach(o -> {
            if (ObjectUtil.isNotEmpty(o.getDocumentNo())) {
                // A document missing from the lookup gets a null totalSku; otherwise the value
                // goes through String.valueOf into BigDecimal, so it must print as a number.
                // Orders with an empty document number keep whatever totalSku the first query gave
                // them.
                o.setTotalSku(noTotalSkuMap.get(String.valueOf(o.getDocumentNo())) == null ? null : new BigDecimal(String.valueOf(noTotalSkuMap.get(String.valueOf(o.getDocumentNo())))));
            }
        });

        return new PageInfo(outNoticeOrderVOS);
    }

    /**
     * warehouseClassify picks the log source: "channel" and "virtual" read the share inventory log
     * query, and any other value reads the plain log query. Each branch runs exactly one query, so
     * the startPage above pages whichever runs. The classify is dereferenced directly and must be
     * non-null.
     */
    @Override
    public PageInfo<EsInventoryOperateLogVO> queryInventoryOperateLogListPage(EsInventoryOperateLogListPageParams dto) {
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        if (dto.getWarehouseClassify().equals("channel") || dto.getWarehouseClassify().equals("virtual")){
            logger.info("渠道、虚拟流水");
            return new PageInfo(csInventoryEsDas.queryShareInventoryOperateLogListPage(dto));
        }
        logger.info("逻辑,在途仓");
        return new PageInfo(csInventoryEsDas.queryInventoryOperateLogListPage(dto));
    }

    /**
     * Reuses the out notice query for in notices: copies the caller's fields into an out-notice
     * filter, maps orderNo onto documentNo and forces orderType "in". The caller's object is not
     * modified. Unlike queryOutNoticeOrderPage, no totalSku lookup is done, and an empty result
     * still goes through the conversion below.
     */
    @Override
    public PageInfo<InNoticeOrderVO> queryNoticeOrderPage(GetNoticeOrderPageParams noticeOrderPageParams) {
        EsOutNoticeOrderListPageParams esOutNoticeOrderListPageParams = new EsOutNoticeOrderListPageParams();
        CubeBeanUtils.copyProperties(esOutNoticeOrderListPageParams, noticeOrderPageParams);
        esOutNoticeOrderListPageParams.setDocumentNo(noticeOrderPageParams.getOrderNo());
        PageHelper.startPage(noticeOrderPageParams.getPageNum(), noticeOrderPageParams.getPageSize());
        esOutNoticeOrderListPageParams.setOrderType("in");
        //时间参数处理
        if (StringUtils.isNotBlank(noticeOrderPageParams.getStartTime()) && StringUtils.isNotBlank(noticeOrderPageParams.getEndTime())) {
            String st = noticeOrderPageParams.getStartTime() + " 00:00:00";
            String et = noticeOrderPageParams.getEndTime() + " 23:59:59";
            // The widened strings are parsed with the pattern yyyy-MM-dd HH:mm:ss into the date
            // fields, so the incoming days must be in yyyy-MM-dd form to match it.
            esOutNoticeOrderListPageParams.setStartTimeDate(DateUtil.parseDate(st,"yyyy-MM-dd HH:mm:ss"));
            esOutNoticeOrderListPageParams.setEndTimeDate(DateUtil.parseDate(et,"yyyy-MM-dd HH:mm:ss"));
        }

        // Built from the raw list so the paging data is read, then copied field by field into a
        // PageInfo of the in-notice type.
        PageInfo<OutNoticeOrderVO> outNoticeOrderVOPageInfo = new PageInfo(this.csInventoryEsDas.queryOutNoticeOrderPage(esOutNoticeOrderListPageParams));
        PageInfo<InNoticeOrderVO> inNoticeOrderVOPageInfo = new PageInfo<>();
        // list is excluded because its element type differs and is replaced by the converted list
        // below; navigatepageNums is left at its default.
        CubeBeanUtils.copyProperties(inNoticeOrderVOPageInfo, outNoticeOrderVOPageInfo, "list","navigatepageNums");
        List<InNoticeOrderVO> lists = new ArrayList<>();
        // Each OutNoticeOrderVO is converted into a new InNoticeOrderVO, in the same order, to
        // fill the typed page.
        CubeBeanUtils.copyCollection(lists, outNoticeOrderVOPageInfo.getList(), InNoticeOrderVO.class);
        inNoticeOrderVOPageInfo.setList(lists);
        return inNoticeOrderVOPageInfo;
    }

    /**
     * Works on a copy of the caller's filter, so the caller's object keeps its original times and
     * order number. The in planned order result is re-typed into a PurchaseOrderVO page, in the
     * same way as in queryNoticeOrderPage.
     */
    @Override
    public PageInfo<PurchaseOrderVO> getPurchaseOrderListPage(GetPurchaseOrderListPageParams purchaseOrderListPageParams) {
        GetPurchaseOrderListPageParams purchaseOrderListPageParamsVO = new GetPurchaseOrderListPageParams();
        CubeBeanUtils.copyProperties(purchaseOrderListPageParamsVO, purchaseOrderListPageParams);
        purchaseOrderListPageParamsVO.setOrderType(purchaseOrderListPageParams.getOrderType());
        //时间参数处理
        if(StringUtils.isNotBlank(purchaseOrderListPageParams.getStartTime())){
            purchaseOrderListPageParamsVO.setStartTime(purchaseOrderListPageParams.getStartTime() + " 00:00:00");
            purchaseOrderListPageParamsVO.setEndTime(purchaseOrderListPageParams.getEndTime() + " 23:59:59");
        }
        // startPage sits after the copying and before the one DAS query; the splitting in between
        // runs no query.
        PageHelper.startPage(purchaseOrderListPageParams.getPageNum(), purchaseOrderListPageParams.getPageSize());
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(purchaseOrderListPageParamsVO.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(purchaseOrderListPageParamsVO.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                purchaseOrderListPageParamsVO.setBussinessOrderNoList(strings);
                purchaseOrderListPageParamsVO.setBussinessOrderNo(null);
            }
        }

        PageInfo<InPlannedOrderVO> outNoticeOrderVOPageInfo = new PageInfo(this.csInventoryEsDas.queryInPlannedOrderList(purchaseOrderListPageParamsVO));
        PageInfo<PurchaseOrderVO> inNoticeOrderVOPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(inNoticeOrderVOPageInfo, outNoticeOrderVOPageInfo, "list","navigatepageNums");
        List<PurchaseOrderVO> lists = new ArrayList<>();
        CubeBeanUtils.copyCollection(lists, outNoticeOrderVOPageInfo.getList(), PurchaseOrderVO.class);
        inNoticeOrderVOPageInfo.setList(lists);
        return inNoticeOrderVOPageInfo;
    }

    /**
     * Same filter preparation as getPurchaseOrderListPage, done on a copy but without paging, so
     * the counts span every matching in planned order.
     */
    @Override
    public List<InPlannedOrderStatusCountRespDto> inPlannedOrderStatusCount(GetPurchaseOrderListPageParams purchaseOrderListPageParams) {
        GetPurchaseOrderListPageParams purchaseOrderListPageParamsVO = new GetPurchaseOrderListPageParams();
        CubeBeanUtils.copyProperties(purchaseOrderListPageParamsVO, purchaseOrderListPageParams);
        purchaseOrderListPageParamsVO.setOrderType(purchaseOrderListPageParams.getOrderType());
        //时间参数处理
        if (StringUtils.isNotBlank(purchaseOrderListPageParams.getStartTime())) {
            purchaseOrderListPageParamsVO.setStartTime(purchaseOrderListPageParams.getStartTime() + " 00:00:00");
            purchaseOrderListPageParamsVO.setEndTime(purchaseOrderListPageParams.getEndTime() + " 23:59:59");
        }
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(purchaseOrderListPageParamsVO.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(purchaseOrderListPageParamsVO.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                purchaseOrderListPageParamsVO.setBussinessOrderNoList(strings);
                purchaseOrderListPageParamsVO.setBussinessOrderNo(null);
            }
        }

        return csInventoryEsDas.inPlannedOrderStatusCount(purchaseOrderListPageParamsVO);
    }

    /**
     * Unlike the purchase order method, the times are suffixed on the caller's own object before
     * it is copied, so the caller sees the changed values afterwards. The order number split is
     * done on the copy.
     */
    @Override
    public PageInfo<PurchaseReturnOrderVO> getPurchaseReturnOrderListPage(GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParams) {
        GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParamsVO = new GetPurchaseReturnOrderListPageParams();
        String startTime = purchaseReturnOrderListPageParams.getStartTime();
        if (StringUtils.isNotBlank(startTime)) {
            purchaseReturnOrderListPageParams.setStartTime(startTime + " 00:00:00");
            purchaseReturnOrderListPageParams.setEndTime(purchaseReturnOrderListPageParams.getEndTime() + " 23:59:59");
        }
        CubeBeanUtils.copyProperties(purchaseReturnOrderListPageParamsVO, purchaseReturnOrderListPageParams);
        purchaseReturnOrderListPageParamsVO.setOrderType(purchaseReturnOrderListPageParams.getOrderType());
        PageHelper.startPage(purchaseReturnOrderListPageParams.getPageNum(), purchaseReturnOrderListPageParams.getPageSize());
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(purchaseReturnOrderListPageParamsVO.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(purchaseReturnOrderListPageParamsVO.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                purchaseReturnOrderListPageParamsVO.setBussinessOrderNoList(strings);
                purchaseReturnOrderListPageParamsVO.setBussinessOrderNo(null);
            }
        }

        // Out planned orders are re-typed into a PurchaseReturnOrderVO page with the same PageInfo
        // copy used above.
        PageInfo<OutPlannedOrderVO> outNoticeOrderVOPageInfo = new PageInfo(this.csInventoryEsDas.queryOutPlannedOrderList(purchaseReturnOrderListPageParamsVO));
        PageInfo<PurchaseReturnOrderVO> inNoticeOrderVOPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(inNoticeOrderVOPageInfo, outNoticeOrderVOPageInfo, "list","navigatepageNums");
        List<PurchaseReturnOrderVO> lists = new ArrayList<>();
        CubeBeanUtils.copyCollection(lists, outNoticeOrderVOPageInfo.getList(), PurchaseReturnOrderVO.class);
        inNoticeOrderVOPageInfo.setList(lists);
        return inNoticeOrderVOPageInfo;
    }

    /**
     * Counts over the same filter as getPurchaseReturnOrderListPage, unpaged. The caller's times
     * are changed in place here too.
     */
    @Override
    public List<InPlannedOrderStatusCountRespDto> outPlannedOrderStatusCount(GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParams) {
        GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParamsVO = new GetPurchaseReturnOrderListPageParams();
        String startTime = purchaseReturnOrderListPageParams.getStartTime();
        if (StringUtils.isNotBlank(startTime)) {
            purchaseReturnOrderListPageParams.setStartTime(startTime + " 00:00:00");
            purchaseReturnOrderListPageParams.setEndTime(purchaseReturnOrderListPageParams.getEndTime() + " 23:59:59");
        }
        CubeBeanUtils.copyProperties(purchaseReturnOrderListPageParamsVO, purchaseReturnOrderListPageParams);
        purchaseReturnOrderListPageParamsVO.setOrderType(purchaseReturnOrderListPageParams.getOrderType());
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(purchaseReturnOrderListPageParamsVO.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(purchaseReturnOrderListPageParamsVO.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                purchaseReturnOrderListPageParamsVO.setBussinessOrderNoList(strings);
                purchaseReturnOrderListPageParamsVO.setBussinessOrderNo(null);
            }
        }

        return csInventoryEsDas.outPlannedOrderStatusCount(purchaseReturnOrderListPageParamsVO);
    }


    /**
     * A blank orderType returns an empty page before any query runs or req is changed. The time
     * suffixes and the order number split are written back onto req itself, which is what the DAS
     * query receives.
     */
    @Override
    public PageInfo<ProductOrderVO> queryProductOrderListPage(ProductOrderLisReq req) {
        if (StringUtils.isBlank(req.getOrderType())) {
            return new PageInfo();
        }
        //时间参数处理
        if (StringUtils.isNotBlank(req.getStartTime())) {
            req.setStartTime(req.getStartTime() + " 00:00:00");
            req.setEndTime(req.getEndTime() + " 23:59:59");
        }

        GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParamsVO = new GetPurchaseReturnOrderListPageParams();
        purchaseReturnOrderListPageParamsVO.setOrderType(req.getOrderType());

        CubeBeanUtils.copyProperties(purchaseReturnOrderListPageParamsVO, req);
        PageHelper.startPage(req.getPageNum(), req.getPageSize());
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(req.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(req.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                req.setBussinessOrderNoList(strings);
                req.setBussinessOrderNo(null);
            }
        }
        PageInfo<ProductOrderVO> inNoticeOrderVOPageInfo = null;
        // The PRODUCT_REPAIR code routes to the repair order query, and every other non-blank type
        // goes to the general product order query. Only one of the two runs, so the startPage
        // above pages whichever is chosen.
        if (StringUtils.equals(CsPlannedOrderTypeEnum.PRODUCT_REPAIR.getCode(), req.getOrderType())) {
            inNoticeOrderVOPageInfo = new PageInfo(this.csInventoryEsDas.queryProductRepariOrderListPage(req));
        } else {

            inNoticeOrderVOPageInfo = new PageInfo(this.csInventoryEsDas.queryProductOrderListPage(req));
        }
        return inNoticeOrderVOPageInfo;
    }

    /**
     * Same preparation as queryProductOrderListPage, unpaged, but with no blank check. A null or
     * blank orderType never equals the PRODUCT_REPAIR code, so such a request is counted by the
     * general product query.
     */
    @Override
    public List<InPlannedOrderStatusCountRespDto> productOrderStatusCount(ProductOrderLisReq req) {
        //时间参数处理
        if (StringUtils.isNotBlank(req.getStartTime())) {
            req.setStartTime(req.getStartTime() + " 00:00:00");
            req.setEndTime(req.getEndTime() + " 23:59:59");
        }
        GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParamsVO = new GetPurchaseReturnOrderListPageParams();
        purchaseReturnOrderListPageParamsVO.setOrderType(req.getOrderType());
        CubeBeanUtils.copyProperties(purchaseReturnOrderListPageParamsVO, req);
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(req.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(req.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                req.setBussinessOrderNoList(strings);
                req.setBussinessOrderNo(null);
            }
        }
        // Only a starting value; both branches below replace it.
        List<InPlannedOrderStatusCountRespDto> countRespDto = Arrays.asList();
        if (StringUtils.equals(CsPlannedOrderTypeEnum.PRODUCT_REPAIR.getCode(), req.getOrderType())) {
            countRespDto = csInventoryEsDas.productRepariOrderStatusCount(req);
        } else {
            countRespDto = csInventoryEsDas.productOrderStatusCount(req);
        }

        return countRespDto;
    }

    /**
     * Mirrors queryProductOrderListPage for materials. A blank orderType returns an empty page,
     * the PRODUCTION_MATERIALS code reads the materials order query, and any other type reads the
     * materials return order query.
     */
    @Override
    public PageInfo<MaterialsOrderVO> queryMaterialsOrderListPage(MaterialsOrderLisReq materialsOrderLisReq) {
        if (StringUtils.isBlank(materialsOrderLisReq.getOrderType())) {
            return new PageInfo();
        }
        //时间参数处理
        if (StringUtils.isNotBlank(materialsOrderLisReq.getStartTime())) {
            materialsOrderLisReq.setStartTime(materialsOrderLisReq.getStartTime() + " 00:00:00");
            materialsOrderLisReq.setEndTime(materialsOrderLisReq.getEndTime() + " 23:59:59");
        }

        GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParamsVO = new GetPurchaseReturnOrderListPageParams();
        purchaseReturnOrderListPageParamsVO.setOrderType(materialsOrderLisReq.getOrderType());

        CubeBeanUtils.copyProperties(purchaseReturnOrderListPageParamsVO, materialsOrderLisReq);
        PageHelper.startPage(materialsOrderLisReq.getPageNum(), materialsOrderLisReq.getPageSize());
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(materialsOrderLisReq.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(materialsOrderLisReq.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                materialsOrderLisReq.setBussinessOrderNoList(strings);
                materialsOrderLisReq.setBussinessOrderNo(null);
            }
        }
        PageInfo<MaterialsOrderVO> inNoticeOrderVOPageInfo = null;
        if (StringUtils.equals(CsPlannedOrderTypeEnum.PRODUCTION_MATERIALS.getCode(), materialsOrderLisReq.getOrderType())) {
            inNoticeOrderVOPageInfo = new PageInfo(this.csInventoryEsDas.queryMaterialsOrderListPage(materialsOrderLisReq));
        } else {

            inNoticeOrderVOPageInfo = new PageInfo(this.csInventoryEsDas.queryMertailsReturnOrderListPage(materialsOrderLisReq));
        }
        return inNoticeOrderVOPageInfo;
    }

    /**
     * Unpaged counts for the same filter. A blank orderType is not rejected; it never equals the
     * PRODUCTION_MATERIALS code, so it falls to the return order count.
     */
    @Override
    public List<InPlannedOrderStatusCountRespDto> materialsOrderStatusCount(MaterialsOrderLisReq materialsOrderLisReq) {
        //时间参数处理
        if (StringUtils.isNotBlank(materialsOrderLisReq.getStartTime())) {
            materialsOrderLisReq.setStartTime(materialsOrderLisReq.getStartTime() + " 00:00:00");
            materialsOrderLisReq.setEndTime(materialsOrderLisReq.getEndTime() + " 23:59:59");
        }
        GetPurchaseReturnOrderListPageParams purchaseReturnOrderListPageParamsVO = new GetPurchaseReturnOrderListPageParams();
        purchaseReturnOrderListPageParamsVO.setOrderType(materialsOrderLisReq.getOrderType());
        CubeBeanUtils.copyProperties(purchaseReturnOrderListPageParamsVO, materialsOrderLisReq);
        //如果list集合大于1个，直接放入集合中去
        if (StringUtils.isNotEmpty(materialsOrderLisReq.getBussinessOrderNo())) {
            List<String> strings = Arrays.asList(materialsOrderLisReq.getBussinessOrderNo().replace("，", ",").split(","));
            if (strings.size() > 1) {
                materialsOrderLisReq.setBussinessOrderNoList(strings);
                materialsOrderLisReq.setBussinessOrderNo(null);
            }
        }
        List<InPlannedOrderStatusCountRespDto> countRespDto = Arrays.asList();
        if (StringUtils.equals(CsPlannedOrderTypeEnum.PRODUCTION_MATERIALS.getCode(), materialsOrderLisReq.getOrderType())) {
            countRespDto = csInventoryEsDas.materialsOrderStatusCount(materialsOrderLisReq);
        } else {
            countRespDto = csInventoryEsDas.matertailsReturnOrderStatusCount(materialsOrderLisReq);
        }

        return countRespDto;
    }

    /**
     * Updates an existing other storage order from the VO. Nothing is written when the VO has no
     * id. With an id, the row must exist, or a BizException is raised before any update.
     */
    @Override
    public void modifyOtherOut(CsOtherStorageOrderRespVo csOtherStorageOrderRespVo) {
        //转化成对象
        CsOtherStorageOrderEo csOtherStorageOrderEo = new CsOtherStorageOrderEo();
        // Conversion runs before the id check, so it also happens when no update follows.
        DtoHelper.dto2Eo(csOtherStorageOrderRespVo, csOtherStorageOrderEo);
        if (csOtherStorageOrderRespVo.getId() != null) {
            CsOtherStorageOrderEo eo = csOtherStorageOrderDas.selectByPrimaryKey(csOtherStorageOrderRespVo.getId());
            if (eo == null) {
                throw new BizException("该id不存在");
            }
            // The converted entity, not the loaded one, is passed, so the update takes its values
            // from the VO.
            csOtherStorageOrderDas.updateSelective(csOtherStorageOrderEo);
        }
    }

    /**
     * Loads one other storage order by primary key and converts it to the response VO. A missing
     * row fails the assertion with its message instead of returning null.
     */
    @Override
    public CsOtherStorageOrderRespVo queryById(Long id) {
        //查询其他出入库单
        CsOtherStorageOrderEo csOtherStorageOrderEo = csOtherStorageOrderDas.selectByPrimaryKey(id);
        AssertUtil.isTrue(Objects.nonNull(csOtherStorageOrderEo),"其他出库单不存在");
        CsOtherStorageOrderRespVo csOtherStorageOrderRespVo = new CsOtherStorageOrderRespVo();
        DtoHelper.eo2Dto(csOtherStorageOrderEo,csOtherStorageOrderRespVo);
        return csOtherStorageOrderRespVo;
    }

    /**
     * Passes the request straight to the DAS, with no date widening, order number splitting or
     * paging set here.
     */
    @Override
    public List<ProductOrderVO> queryProductOrderByLongCodeAndBatchNewest(ProductOrderLisReq productOrderLisReq) {
        return csInventoryEsDas.queryProductOrderByLongCodeAndBatchNewest(productOrderLisReq);
    }
}
