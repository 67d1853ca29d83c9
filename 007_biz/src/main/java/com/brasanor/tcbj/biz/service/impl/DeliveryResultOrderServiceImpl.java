/*
 * Serves delivery and receipt result orders: basic create, update, delete and paging of their
 * heads, queries that attach line details to heads for finance and SAP callers, and the
 * apportionment that splits sale or transfer order lines across the actual result lines and stores
 * the split. Read paths fetch heads through the DAS layer, then fetch lines by document number and
 * attach them through a map keyed on that number, after unpacking JSON extension fields into typed
 * properties. Apportionment runs through orderDetailApportionBase: it registers an apportion
 * record, loads source and result lines for the order type, matches them by long code and
 * quantity, spreads amounts over the matched rows, replaces the stored rows for the order and
 * updates the record's pull state. Any failure in that flow is stored as one row carrying the
 * error message, and orderDetailApportionRetry re-runs the same method for the order and type
 * pairs its retry query returns.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.constant.enums.ApportionOrderEnum;
import com.brasanor.tcbj.api.dto.constant.enums.DeliveryResultOrderTypeEnum;
import com.brasanor.tcbj.api.dto.request.DeliveryResultOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderApportionReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderResultReqDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.DeliveryResultOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderApportionRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleResultOrderRespDto;
import com.brasanor.tcbj.biz.config.SapPullRateLimitProperties;
import com.brasanor.tcbj.biz.service.IDeliveryResultOrderService;
import com.brasanor.tcbj.biz.service.ISaleOrderApportionService;
import com.brasanor.tcbj.biz.service.ISaleOrderMergeDataService;
import com.brasanor.tcbj.biz.service.ISaleOrderService;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.tcbj.dao.das.DeliveryResultOrderDas;
import com.brasanor.tcbj.dao.das.DeliveryResultOrderDetailDas;
import com.brasanor.tcbj.dao.das.SaleOrderApportionDas;
import com.brasanor.tcbj.dao.das.SaleOrderApportionDetailDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.eo.DeliveryResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.DeliveryResultOrderEo;
import com.brasanor.tcbj.dao.eo.SaleOrderApportionDetailEo;
import com.brasanor.tcbj.dao.vo.DeliveryResultOrderRespVo;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.yunxi.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service implementing IDeliveryResultOrderService; its only state is the injected
 * collaborators and the retry limit, none of which the methods change, so calls share no mutable
 * data.
 */
@Service
public class DeliveryResultOrderServiceImpl implements IDeliveryResultOrderService {

    private static Logger logger = LoggerFactory.getLogger(DeliveryResultOrderServiceImpl.class);

    /**
     * Passed as the limit to the retry query in orderDetailApportionRetry; falls back to 5 when
     * the apportion.retryCount property is absent.
     */
    @Value("${apportion.retryCount:5}")
    private Integer retryCount;
    /**
     * Only its enabled flag is read, copied into the request's extension-filter switch by
     * sapQuerySaleOrderResultInfoPage.
     */
    @Resource
    private SapPullRateLimitProperties sapPullRateLimitProperties;
    @Resource
    private ISaleOrderApportionService saleOrderApportionService;
    @Resource
    private DeliveryResultOrderDas deliveryResultOrderDas;
    @Resource
    private SaleOrderDas saleOrderDas;
    @Resource
    private SaleOrderApportionDetailDas saleOrderApportionDetailDas;
    @Resource
    private DeliveryResultOrderDetailDas deliveryResultOrderDetailDas;
    @Resource
    private ISaleOrderService saleOrderService;
    /**
     * Used only by SALE_TRANSFER apportionment, to resolve a transfer order number into its sale
     * order, transfer order and pre-order numbers.
     */
    @Resource
    private ICsTransferOrderApi csTransferOrderQueryApi;
    @Resource
    private SaleOrderApportionDas saleOrderApportionDas;
    @Resource
    private ISaleOrderMergeDataService saleOrderMergeDataService;

    /**
     * 新增结果单
     * @param addReqDto
     * @return
     */
    @Override
    public Long addDeliveryResultOrder(DeliveryResultOrderReqDto addReqDto) {
        // Copies the request into a fresh entity and inserts it; the id returned is the one read
        // back from that entity after the insert.
        DeliveryResultOrderEo deliveryResultOrderEo = new DeliveryResultOrderEo();
        DtoHelper.dto2Eo(addReqDto, deliveryResultOrderEo);
        deliveryResultOrderDas.insert(deliveryResultOrderEo);
        return deliveryResultOrderEo.getId();
    }

    @Override
    public void modifyDeliveryResultOrder(DeliveryResultOrderReqDto modifyReqDto) {
        // Copies the request onto a new entity and passes it to updateSelective, so the row to
        // change is the one identified by the id the request carries.
        DeliveryResultOrderEo deliveryResultOrderEo = new DeliveryResultOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, deliveryResultOrderEo);
        deliveryResultOrderDas.updateSelective(deliveryResultOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDeliveryResultOrder(String ids, Long instanceId) {
        // ids is a comma-separated list, e.g. "3,7" logically deletes rows 3 and 7; blanks around
        // commas or any part that is not a number make Long.valueOf throw, and the transaction
        // then rolls back the deletions already made in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            deliveryResultOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public DeliveryResultOrderRespDto queryById(Long id) {
        // Maps the row found by primary key into a new response DTO.
        DeliveryResultOrderEo deliveryResultOrderEo = deliveryResultOrderDas.selectByPrimaryKey(id);
        DeliveryResultOrderRespDto deliveryResultOrderRespDto = new DeliveryResultOrderRespDto();
        DtoHelper.eo2Dto(deliveryResultOrderEo, deliveryResultOrderRespDto);
        return deliveryResultOrderRespDto;
    }

    @Override
    public PageInfo<DeliveryResultOrderRespDto> queryByPage(DeliveryResultOrderReqDto filter) {
        // Page metadata is copied from the PageHelper page, skipping list and navigatepageNums;
        // the list is set only when the page has rows, so an empty page returns metadata with no
        // list.
        Page<DeliveryResultOrderRespVo> deliveryNoticOrderRespVos = deliveryResultOrderDas.queryByPage(filter);
        PageInfo<DeliveryResultOrderRespDto> respDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(respDtoPageInfo, deliveryNoticOrderRespVos, "list", "navigatepageNums");
        List<DeliveryResultOrderRespVo> deliveryResultOrderRespVoList = deliveryNoticOrderRespVos.getResult();
        if (CollectionUtils.isNotEmpty(deliveryResultOrderRespVoList)) {
            List<DeliveryResultOrderRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, deliveryResultOrderRespVoList, DeliveryResultOrderRespDto.class);
            // Total SKU counts come from one extra query over all document numbers on the page;
            // when the query returns a number twice, the first count is kept.
            List<String> documentNos = respDto.stream().map(DeliveryResultOrderRespDto::getDocumentNo).collect(Collectors.toList());
            HashMap<String, Object> noTotalSkuMap = new HashMap<>(documentNos.size());
            noTotalSkuMap.putAll(deliveryResultOrderDas.queryTotalSkuListByDocumentNoList(documentNos).stream().collect(Collectors.toMap(DeliveryResultOrderRespVo::getDocumentNo, DeliveryResultOrderRespVo::getTotalSku, (o,o1)->o)));
            respDto.forEach(o -> {
                if (ObjectUtil.isNotEmpty(o.getDocumentNo())) {
                    // Counts are converted through their string form, so any numeric type from the
                    // query becomes a BigDecimal; a document with no count gets null.
                    o.setTotalSku(noTotalSkuMap.get(String.valueOf(o.getDocumentNo())) == null ? null : new BigDecimal(String.valueOf(noTotalSkuMap.get(String.valueOf(o.getDocumentNo())))));
                }
                // 前端备注内容的获取
                if (StringUtils.isNotBlank(o.getSellerRemark()) && StringUtils.isNotBlank(o.getRemarkNo())) {
                    // With both remarks present the combined format is shown; otherwise whichever
                    // remark is present, and with neither the delivery remark is shown as is.
                    o.setRemark(String.format("商家备注:【%s】,订单备注:【%s】",o.getSellerRemark(), o.getRemarkNo()));
                } else if (StringUtils.isNotBlank(o.getRemarkNo())) {
                    o.setRemark(String.format("订单备注:【%s】", o.getRemarkNo()));
                } else if (StringUtils.isNotBlank(o.getSellerRemark())) {
                    o.setRemark(String.format("商家备注:【%s】", o.getSellerRemark()));
                } else {
                    o.setRemark(o.getDeliveryRemark());
                }
            });
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }

    /**
     * 查询仓库对应的处理结果
     * @param warehouseCodes
     * @param detailDate
     * @param deliveryResultOrderTypeEnum
     * @return
     */
    @Override
    public List<DeliveryResultOrderRespDto> queryByWarehouse(List<String> warehouseCodes, Date detailDate, DeliveryResultOrderTypeEnum deliveryResultOrderTypeEnum) {
        Assert.notNull(warehouseCodes, "0001", "指定仓库不能为空");
        Assert.notNull(detailDate, "0001", "指定日期不能为空");
        Assert.notNull(deliveryResultOrderTypeEnum, "0001", "订单类型不合法");
        DeliveryResultOrderEo deliveryResultOrderEo = new DeliveryResultOrderEo();
        //根据入库结果单获取信息
        deliveryResultOrderEo.setOrderType(deliveryResultOrderTypeEnum.getKey());
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The order type picks which warehouse column the codes are matched on; a type other than
        // RECEIVE or DELIVERY adds no warehouse filter at all.
        if (deliveryResultOrderTypeEnum.equals(DeliveryResultOrderTypeEnum.RECEIVE)) {
            sqlFilters.add(SqlFilter.in("receive_logic_warehouse_code", warehouseCodes));
        }
        if (deliveryResultOrderTypeEnum.equals(DeliveryResultOrderTypeEnum.DELIVERY)) {
            sqlFilters.add(SqlFilter.in("delivery_logic_warehouse_code", warehouseCodes));
        }
        // The time window is half-open, from detailDate minus one day up to but excluding
        // detailDate: with detailDate at midnight it selects rows created during the whole
        // previous day, and a row created exactly at detailDate belongs to the next day's query.
        sqlFilters.add(SqlFilter.lt("create_time", detailDate));
        sqlFilters.add(SqlFilter.ge("create_time", DateUtil.offsetDay(detailDate, -1)));
        deliveryResultOrderEo.setSqlFilters(sqlFilters);
        List<DeliveryResultOrderEo> collect = deliveryResultOrderDas.select(deliveryResultOrderEo);

        // No matching heads returns null rather than an empty list.
        if (CollectionUtils.isNotEmpty(collect)) {
            List<DeliveryResultOrderRespDto> deliveryResultOrderRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(collect, deliveryResultOrderRespDtos, DeliveryResultOrderRespDto.class);

            //查询明细和组合数据
            List<String> documentNos = collect.stream().map(c -> c.getDocumentNo()).collect(Collectors.toList());
            DeliveryResultOrderDetailEo deliveryResultOrderDetailEo = new DeliveryResultOrderDetailEo();
            deliveryResultOrderDetailEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("document_no", documentNos)));

            // Lines for all heads are fetched in one query by document number and grouped; every
            // head must have at least one line, otherwise the whole call fails with an error
            // naming that document.
            List<DeliveryResultOrderDetailEo> deliveryResultOrderDetailEos = deliveryResultOrderDetailDas.select(deliveryResultOrderDetailEo);
            Assert.notNull(deliveryResultOrderDetailEos, "0001", "入库单明细存在异常");
            List<DeliveryResultOrderDetailRespDto> deliveryResultOrderDetailRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(deliveryResultOrderDetailEos, deliveryResultOrderDetailRespDtos, DeliveryResultOrderDetailRespDto.class);

            Map<String, List<DeliveryResultOrderDetailRespDto>> mapGroupByDocumentNo = deliveryResultOrderDetailRespDtos.stream().collect(Collectors.groupingBy(DeliveryResultOrderDetailRespDto::getDocumentNo));

            deliveryResultOrderRespDtos.forEach(c -> {
                List<DeliveryResultOrderDetailRespDto> orDefault = mapGroupByDocumentNo.getOrDefault(c.getDocumentNo(), null);
                Assert.notNull(orDefault, "0001", c.getDocumentNo() + "入库单明细存在异常");
                c.setResultOrderDetailRespDtoList(orDefault);
            });
            return deliveryResultOrderRespDtos;
        }
        return null;
    }

    @Override
    public PageInfo<SaleOrderResultOfFinanceRespDto> querySaleOrderResultInfoPage(
            SaleOrderResultReqDto reqDto) {
        logger.info("财务中台根据入参查询出/入库结果单及商品明细信息入参：{}", JSON.toJSONString(reqDto));
        logger.info("分页查询销售结果单信息：{}", JSON.toJSONString(reqDto));
        // Missing paging values default to page 1 with 10 rows and are written back into the
        // request, because the DAS query reads paging from the request.
        int pageNum = Objects.isNull(reqDto.getPageNum()) ? 1 : reqDto.getPageNum();
        int pageSize = Objects.isNull(reqDto.getPageSize()) ? 10 : reqDto.getPageSize();
        reqDto.setPageNum(pageNum);
        reqDto.setPageSize(pageSize);
        PageInfo<SaleOrderResultOfFinanceRespDto> saleResultOrderRespDtoPageInfo;
        // saleType must be set: SALE_RED reads through the red-order query, any other value
        // through the normal sale-order query.
        if (reqDto.getSaleType().equals("SALE_RED")) {
            logger.info("销售红单结果");
            saleResultOrderRespDtoPageInfo = saleOrderDas.querySaleRedOrderDeliverResultPageNew(reqDto);
        } else {
            logger.info("销售单结果");
            saleResultOrderRespDtoPageInfo = saleOrderDas.querySaleOrderDeliverResultPageNew(reqDto);
        }
        if (ObjectUtils.isNotEmpty(saleResultOrderRespDtoPageInfo)
                && CollectionUtils.isNotEmpty(saleResultOrderRespDtoPageInfo.getList())) {
            // 补充数据并转换字段
            disposeResultData(saleResultOrderRespDtoPageInfo, reqDto.getSaleType());
            // 查询商品详情
            List<String> documentNos = saleResultOrderRespDtoPageInfo.getList()
                    .stream()
                    .map(SaleOrderResultOfFinanceRespDto::getDocumentNo)
                    .collect(Collectors.toList());
            // Lines are fetched once for all heads on the page; disposeResultData has already
            // cleared the head extensions, and disposeResultDetailData then fills line fields from
            // the lines' own extensions and clears those as well.
            List<SaleOrderResultOfFinanceDetailRespDto> saleResultOrderDetailList =
                    saleOrderDas.querySaleOrTransferOrderResultDetailList(documentNos, reqDto.getSaleType());
            disposeResultDetailData(saleResultOrderDetailList, true);
            if (CollectionUtils.isNotEmpty(saleResultOrderDetailList)) {
                // 订单号和返回列表转成map，减少遍历写入的时间复杂度
                Map<String, SaleOrderResultOfFinanceRespDto> saleResultOrderMap = saleResultOrderRespDtoPageInfo.getList().stream().
                        collect(Collectors.toMap(SaleOrderResultOfFinanceRespDto::getDocumentNo, Function.identity(), (k1, k2) -> k1));
                // Each line is added to the head with the same document number; heads sharing a
                // number collapse to the first one in the map, so only that head receives the
                // lines, and lines with no matching head are dropped. getDetails must return a
                // mutable list.
                saleResultOrderDetailList.forEach(detail -> {
                    SaleOrderResultOfFinanceRespDto saleResultOrderRespDto = saleResultOrderMap.get(detail.getDocumentNo());
                    if (ObjectUtils.isNotEmpty(saleResultOrderRespDto)) {
                        saleResultOrderRespDto.getDetails().add(detail);
                    }
                });
            }
        }
        return saleResultOrderRespDtoPageInfo;
    }

    /**
     * 查询销售/内部交易/销售退货结果单
     * @param reqDto 请求参数
     * @return 销售/内部交易/销售退货结果单
     */
    @Override
    public PageInfo<SaleOrderResultOfFinanceRespDto> sapQuerySaleOrderResultInfoPage(SaleOrderResultReqDto reqDto) {
        logger.info("SAP查询收发货结果信息IMPL：{}", JSON.toJSONString(reqDto));
        // Same flow as querySaleOrderResultInfoPage, except paging values are taken as given and
        // the rate-limit properties decide whether the DAS query uses the extension filter.
        reqDto.setEnableExtensionFilter(sapPullRateLimitProperties.getEnabled());
        PageInfo<SaleOrderResultOfFinanceRespDto> saleResultOrderRespDtoPageInfo;
        if (reqDto.getSaleType().equals("SALE_RED")) {
            logger.info("销售红单结果");
            saleResultOrderRespDtoPageInfo = saleOrderDas.querySaleRedOrderDeliverResultPageNew(reqDto);
        } else {
            logger.info("销售单结果");
            saleResultOrderRespDtoPageInfo = saleOrderDas.querySaleOrderDeliverResultPageNew(reqDto);
        }
        if (ObjectUtils.isNotEmpty(saleResultOrderRespDtoPageInfo)
                && CollectionUtils.isNotEmpty(saleResultOrderRespDtoPageInfo.getList())) {
            // 补充数据并转换字段
            disposeResultData(saleResultOrderRespDtoPageInfo, reqDto.getSaleType());
            // 查询商品详情
            List<String> documentNos = saleResultOrderRespDtoPageInfo.getList()
                    .stream()
                    .map(SaleOrderResultOfFinanceRespDto::getDocumentNo)
                    .collect(Collectors.toList());
            List<SaleOrderResultOfFinanceDetailRespDto> saleResultOrderDetailList =
                    saleOrderDas.querySaleOrTransferOrderResultDetailList(documentNos, reqDto.getSaleType());
            disposeResultDetailData(saleResultOrderDetailList, true);
            if (CollectionUtils.isNotEmpty(saleResultOrderDetailList)) {
                // 订单号和返回列表转成map，减少遍历写入的时间复杂度
                Map<String, SaleOrderResultOfFinanceRespDto> saleResultOrderMap = saleResultOrderRespDtoPageInfo.getList().stream().
                        collect(Collectors.toMap(SaleOrderResultOfFinanceRespDto::getDocumentNo, Function.identity(), (k1, k2) -> k1));
                saleResultOrderDetailList.forEach(detail -> {
                    SaleOrderResultOfFinanceRespDto saleResultOrderRespDto = saleResultOrderMap.get(detail.getDocumentNo());
                    if (ObjectUtils.isNotEmpty(saleResultOrderRespDto)) {
                        saleResultOrderRespDto.getDetails().add(detail);
                    }
                });
            }
        }
        return saleResultOrderRespDtoPageInfo;
    }

    @Override
    public PageInfo<SaleResultOrderRespDto> querySaleReceiveDeliveryResultInfoPage(SaleOrderResultReqDto reqDto) {
        logger.info("销售单收发结果分页信息：{}", JSON.toJSONString(reqDto));
        // Missing paging values default to page 1 with 10 rows; the ext variant calls this method
        // with page 1 and 5000 rows.
        int pageNum = Objects.isNull(reqDto.getPageNum()) ? 1 : reqDto.getPageNum();
        int pageSize = Objects.isNull(reqDto.getPageSize()) ? 10 : reqDto.getPageSize();
        reqDto.setPageNum(pageNum);
        reqDto.setPageSize(pageSize);
        // 支持多关键字查询集合
        if (StringUtils.isNotBlank(reqDto.getBusinessType())) {
            // A full-width comma is normalised to an ASCII comma before splitting, so "a，b" gives
            // [a, b]; with two or more values the list filter replaces the single businessType,
            // with one value the original string stays as the filter.
            List<String> businessTypes = Arrays.stream(reqDto.getBusinessType().replace("，", ",").split(",")).collect(Collectors.toList());
            if (businessTypes.size() > 1) {
                reqDto.setBusinessTypes(businessTypes);
                reqDto.setBusinessType(null);
            }
        }
        // These six sale order types are handed to the page query as its base business types.
        List<String> strings = Lists.newArrayList(SaleOrderTypeEnum.AGENCY_ORDER.getType(),
                SaleOrderTypeEnum.INTEGRAL_ORDER.getType(),
                SaleOrderTypeEnum.CUSTOMER_REFUNDING_ORDER.getType(),
                SaleOrderTypeEnum.COMPENSATION_ORDER.getType(),
                SaleOrderTypeEnum.INTERNAL_DISTRIBUTION.getType(),
                SaleOrderTypeEnum.SECONDARY_DISTRIBUTION.getType()
        );
        reqDto.setBaseBusinessTypes(strings);
        PageInfo<SaleResultOrderRespDto> saleResultOrderRespDtoPageInfo =
                deliveryResultOrderDas.querySaleReceiveDeliveryResultInfoPage(reqDto);
        // Enrichment runs only on a non-empty page: querySubTenant first fills tenant and shipping
        // fields on the heads in place, then the apportioned lines are attached.
        if (CollectionUtils.isNotEmpty(saleResultOrderRespDtoPageInfo.getList())) {

            // 查询下级租户代理
            querySubTenant(saleResultOrderRespDtoPageInfo);
            // 查询商品详情-分摊后
            List<String> nos = saleResultOrderRespDtoPageInfo.getList()
                    .stream().map(SaleResultOrderRespDto::getDocumentNo).collect(Collectors.toList());
            // queryOrderDetailApportion reads the stored apportioned lines for these documents
            // with no sale type filter, and returns an empty list for an empty input.
            List<SaleOrderResultOfFinanceDetailRespDto> saleResultOrderDetailList = queryOrderDetailApportion(nos);

            if (CollectionUtils.isNotEmpty(saleResultOrderDetailList)) {
                // 订单号和返回列表转成map，减少遍历写入的时间复杂度
                Map<String, SaleResultOrderRespDto> saleResultOrderMap = saleResultOrderRespDtoPageInfo.getList().stream().
                        collect(Collectors.toMap(SaleResultOrderRespDto::getDocumentNo, Function.identity(), (k1, k2) -> k1));
                saleResultOrderDetailList.forEach(detail -> {
                    SaleResultOrderRespDto saleResultOrderRespDto = saleResultOrderMap.get(detail.getDocumentNo());
                    if (ObjectUtils.isNotEmpty(saleResultOrderRespDto)) {
                        // Each apportioned line is mapped to a response line: the id is the item
                        // id as text, taxPrice takes the sale price, taxLastMoney the payable
                        // amount, actualTaxPrice the transaction price and actualTotalPrice the
                        // actually paid amount; the integer quantity becomes a BigDecimal.
                        SaleResultOrderDetailRespDto dto = new SaleResultOrderDetailRespDto();
                        dto.setId(ObjectUtils.isNotEmpty(detail.getDetailItemId()) ? detail.getDetailItemId().toString() : null);
                        dto.setTradeOrderItemId(detail.getDetailItemId());
                        dto.setDocumentNo(detail.getDocumentNo());
                        dto.setCargoCode(detail.getCargoCode());
                        dto.setLongCode(detail.getLongCode());
                        dto.setBatch(detail.getBatch());
                        dto.setProduceTime(detail.getProduceTime());
                        dto.setExpireTime(detail.getExpireTime());
                        dto.setQuantity(ObjectUtil.isNotEmpty(detail.getQuantity()) ? BigDecimal.valueOf(detail.getQuantity()) : null);
                        dto.setTaxRate(detail.getTaxRate());
                        dto.setTaxPrice(detail.getSalePrice());
                        dto.setTaxLastMoney(detail.getPayableAmount());
                        dto.setActualTaxPrice(detail.getTransactionPrice());
                        dto.setActualTotalPrice(detail.getActuallyAmount());
                        dto.setDiscountAmount(detail.getDiscountAmount());
                        saleResultOrderRespDto.getDetails().add(dto);
                    }
                });
            }
        }
        return saleResultOrderRespDtoPageInfo;
    }

    @Override
    public PageInfo<SaleResultOrderRespDto> querySaleReceiveDeliveryResultInfoPageExt(SaleOrderResultReqDto reqDto) {
        logger.info("进销存拉单querySaleReceiveDeliveryResultInfoPageExt：{}", JSON.toJSONString(reqDto));
        // The merge-data filter is built from the request: the platform order filter takes
        // externalOrderNo, and platformOrderNo overrides it when both are given; time strings must
        // be in yyyy-MM-dd HH:mm:ss form.
        SaleOrderMergeDataDto saleOrderMergeDataDto = BeanUtil.copyProperties(reqDto, SaleOrderMergeDataDto.class);
        if (StringUtils.isNotBlank(reqDto.getExternalOrderNo())) {
            saleOrderMergeDataDto.setPlatformOrder(reqDto.getExternalOrderNo());
        }
        if (StringUtils.isNotBlank(reqDto.getPlatformOrderNo())) {
            saleOrderMergeDataDto.setPlatformOrder(reqDto.getPlatformOrderNo());
        }
        if (StringUtils.isNotBlank(reqDto.getCreateStartTime())) {
            saleOrderMergeDataDto.setCreateTimeStart(com.brasanor.cube.utils.DateUtil.parseDate(reqDto.getCreateStartTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (StringUtils.isNotBlank(reqDto.getCreateEndTime())) {
            saleOrderMergeDataDto.setCreateTimeEnd(com.brasanor.cube.utils.DateUtil.parseDate(reqDto.getCreateEndTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        PageInfo<SaleOrderMergeDataDto> saleOrderMergeDataDtoPageInfo = saleOrderMergeDataService.queryPage(saleOrderMergeDataDto);
        PageInfo<SaleResultOrderRespDto> reusltPageInfo = new PageInfo<>();
        // Page metadata comes from the merge-data page; an empty page is returned at once with no
        // list.
        CubeBeanUtils.copyProperties(reusltPageInfo, saleOrderMergeDataDtoPageInfo, "list", "navigatepageNums");
        if (CollectionUtil.isEmpty(saleOrderMergeDataDtoPageInfo.getList())) {
            return reusltPageInfo;
        }
        // Each merged row starts with only platform order, sale order list, merge order and create
        // time; the remaining fields are filled from the result orders below.
        List<SaleResultOrderRespDto> saleResultOrderRespDtoList = saleOrderMergeDataDtoPageInfo.getList().stream().map(m -> {
            SaleResultOrderRespDto respDto = new SaleResultOrderRespDto();
            respDto.setPlatformOrderNo(m.getPlatformOrder());
            respDto.setRelevanceNo(m.getSaleOrder());
            respDto.setMergeOrder(m.getMergeOrder());
            respDto.setCreateTime(m.getCreateTime());
            return respDto;
        }).collect(Collectors.toList());
        // saleOrder holds comma-separated sale order numbers; all of them across the page are
        // gathered for one lookup.
        List<String> saleOrderNos = Lists.newArrayList();
        saleOrderMergeDataDtoPageInfo.getList().forEach(data -> {
            String[] split = data.getSaleOrder().split(",");
            saleOrderNos.addAll(Arrays.asList(split));
        });
        SaleOrderResultReqDto resultReqDto = new SaleOrderResultReqDto();
        resultReqDto.setSaleOrderNos(saleOrderNos);
        resultReqDto.setPageNum(1);
        resultReqDto.setPageSize(5000);
        // The lookup reuses querySaleReceiveDeliveryResultInfoPage as a single page of up to 5000
        // result orders, so its line mapping applies here; results are keyed by relevance number,
        // and the first one wins on duplicates.
        PageInfo<SaleResultOrderRespDto> saleResultOrderRespDtoPageInfo = querySaleReceiveDeliveryResultInfoPage(resultReqDto);
        Map<String, SaleResultOrderRespDto> saleResultOrderRespDtoMap = Optional.ofNullable(saleResultOrderRespDtoPageInfo.getList())
                .map(m -> m.stream().collect(Collectors.toMap(SaleResultOrderRespDto::getRelevanceNo, Function.identity(), (o, o1) -> o)))
                .orElse(new HashMap<>());
        for (SaleResultOrderRespDto result : saleResultOrderRespDtoList) {
            // relevanceNo here is still the merged row's comma-separated sale order list set in
            // the mapping above.
            List<String> relevanceNoList = Arrays.asList(result.getRelevanceNo().split(","));
            boolean ext = false;
            List<SaleResultOrderRespDto> mergeList = new ArrayList<>();
            // Every sale order of a merged row must have a result order with at least one line;
            // the first one that fails sets the prompt naming that sale order.
            for (String relevanceNo : relevanceNoList) {
                SaleResultOrderRespDto resultOrderRespDto = saleResultOrderRespDtoMap.get(relevanceNo);
                if (ObjectUtils.isEmpty(resultOrderRespDto)) {
                    result.setPrompt(relevanceNo + " 单未找到分摊数据单据");
                    ext = true;
                    break;
                } else if (CollectionUtils.isEmpty(resultOrderRespDto.getDetails())) {
                    result.setPrompt(relevanceNo + " 单未找到分摊数据明细");
                    ext = true;
                    break;
                }
                mergeList.add(resultOrderRespDto);
            }
            // This row is skipped and keeps only the four fields set in the mapping above; the
            // following rows are still processed.
            if (ext) {
                continue;
            }
            // Head fields come from the first result order, while the merged row keeps its own
            // relevanceNo, mergeOrder and createTime.
            BeanUtil.copyProperties(mergeList.get(0), result, "relevanceNo", "mergeOrder", "createTime");
            if (mergeList.size() == 1) {
                result.setDetails(mergeList.get(0).getDetails());
            } else {
                // With several result orders, lines are merged by the concatenated text of long
                // code, batch and gift flag. Example: a line A/B1/0 with quantity 2 and one with
                // quantity 3 from two orders become one line of quantity 5. The first line of each
                // group is reused and its amounts are overwritten with the group sums; output
                // order follows the HashMap built by groupingBy, not the input order.
                List<SaleResultOrderDetailRespDto> detailRespDtoList = mergeList.stream().flatMap(order -> order.getDetails().stream()).collect(Collectors.toList());
                Map<String, List<SaleResultOrderDetailRespDto>> detailRespDtoMap = detailRespDtoList.stream().collect(Collectors.groupingBy(g -> (g.getLongCode() + g.getBatch() + g.getIfGift())));
                List<SaleResultOrderDetailRespDto> detail = new ArrayList<>();
                detailRespDtoMap.forEach((s,list) -> {
                    SaleResultOrderDetailRespDto detailRespDto = list.get(0);
                    // Each sum skips empty values and starts from zero, so a group whose values
                    // are all empty gets zero rather than null.
                    detailRespDto.setQuantity(list.stream().map(SaleResultOrderDetailRespDto::getQuantity).filter(ObjectUtil::isNotEmpty).reduce(BigDecimal.ZERO,BigDecimal::add));
                    detailRespDto.setTaxLastMoney(list.stream().map(SaleResultOrderDetailRespDto::getTaxLastMoney).filter(ObjectUtil::isNotEmpty).reduce(BigDecimal.ZERO,BigDecimal::add));
                    detailRespDto.setActualTotalPrice(list.stream().map(SaleResultOrderDetailRespDto::getActualTotalPrice).filter(ObjectUtil::isNotEmpty).reduce(BigDecimal.ZERO,BigDecimal::add));
                    detailRespDto.setDiscountAmount(list.stream().map(SaleResultOrderDetailRespDto::getDiscountAmount).filter(ObjectUtil::isNotEmpty).reduce(BigDecimal.ZERO,BigDecimal::add));
                    detailRespDto.setActuallyAmount(list.stream().map(SaleResultOrderDetailRespDto::getActuallyAmount).filter(ObjectUtil::isNotEmpty).reduce(BigDecimal.ZERO,BigDecimal::add));
                    detailRespDto.setPayableAmount(list.stream().map(SaleResultOrderDetailRespDto::getPayableAmount).filter(ObjectUtil::isNotEmpty).reduce(BigDecimal.ZERO,BigDecimal::add));
                    detail.add(detailRespDto);
                });
                result.setDetails(detail);
            }
        }
        reusltPageInfo.setList(saleResultOrderRespDtoList);
        return reusltPageInfo;
    }

    /**
     * Fills dealer, provider and second-tenant fields from each head's extension JSON and the
     * shipping code from its shipping JSON, then swaps collected codes for tenant ids found by one
     * lookup. Compensation orders take the dealer id from thirdPartyActualId, others from
     * thirdPartyId; that id and disDelearId both go into the lookup codes, null values included.
     * In the second pass secondTenantId is replaced by the lookup value for disDelearId and
     * tenantId by the value for the dealer id; a code with no match gives null, and nothing is
     * replaced when the lookup returns no rows.
     */
    private void querySubTenant(PageInfo<SaleResultOrderRespDto> pageInfo) {
        logger.info("查询下级租户");
        List<String> codes = new ArrayList<>();
        pageInfo.getList().forEach(info -> {
            // 查询下级租户（代理商和供货商）
            if (StringUtils.isNotBlank(info.getExtension())) {
                Map<String,String> map = JSON.parseObject(info.getExtension(),new TypeReference<Map<String,String>>(){});
                // businessType must be non-null on any head that has an extension, since equals is
                // called on it.
                if (info.getBusinessType().equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType())) {
                    info.setThirdCustomerId(map.get("thirdPartyActualId"));
                    info.setDealerId(map.get("thirdPartyActualId"));
                    codes.add(map.get("thirdPartyActualId"));
                } else {
                    info.setThirdCustomerId(map.get("thirdPartyId"));
                    info.setDealerId(map.get("thirdPartyId"));
                    codes.add(map.get("thirdPartyId"));
                }
                info.setProviderId(map.get("thirdOrgID"));
                info.setSecondTenantId(map.get("disDelearId"));
                codes.add(map.get("disDelearId"));
            }
            //一般只有一条数据
            if (StringUtils.isNotBlank(info.getShippingJson())) {
                // Only the first shipping record's consignment number is used.
                List<CsWmsShippingInfoReqDto> shippingList =  JSON.parseArray(info.getShippingJson(), CsWmsShippingInfoReqDto.class);
                if (CollectionUtil.isNotEmpty(shippingList)) {
                    info.setShippingCode(shippingList.get(0).getConsignNo());
                }

            }
        });
        logger.info("codes：{}", JSON.toJSONString(codes));
        if (CollectionUtil.isNotEmpty(codes)) {
            List<SaleResultOrderRespDto> subTenantList = deliveryResultOrderDas.querySubTenant(codes);
            if (CollectionUtil.isNotEmpty(subTenantList)) {
                // Lookup rows map tenantId to secondTenantId; the first row wins when a tenant id
                // repeats.
                Map<String, String> collect = subTenantList.stream().collect(Collectors.toMap(SaleResultOrderRespDto::getTenantId, SaleResultOrderRespDto::getSecondTenantId,(k1, k2) -> k1));
                pageInfo.getList().forEach(info -> {
                    if (StringUtils.isNotBlank(info.getSecondTenantId())) {
                        info.setSecondTenantId(collect.get(info.getSecondTenantId()));
                    }
                    if (StringUtils.isNotBlank(info.getThirdCustomerId())) {
                        info.setTenantId(collect.get(info.getThirdCustomerId()));
                    }
                });
            }
        }
    }

    /**
     * 补充结果参数及转换字段
     * @param pageInfo
     * @param saleType
     */
    private void disposeResultData(PageInfo<SaleOrderResultOfFinanceRespDto> pageInfo, String saleType) {
        // Copies values from each head's extension JSON into typed fields, then clears the
        // extension on every head, including heads that had none, so callers never receive the raw
        // JSON.
        logger.info("补充结果参数：{}", JSON.toJSONString(pageInfo));
        if (CollectionUtil.isNotEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(dto -> {
                if (StringUtils.isNotBlank(dto.getExtension())) {
                    Map<String, String> extensionMap = JSON.parseObject(dto.getExtension(), new TypeReference<Map<String, String>>(){});
                    // The four internal-deal business types take sale organisation, customer code,
                    // EAS sale order number and item total amount from the extension; businessType
                    // must be non-null when an extension is present.
                    if (dto.getBusinessType().equals("internal_deal_return") || dto.getBusinessType().equals("internal_deal") || dto.getBusinessType().equals("route_internal_deal") || dto.getBusinessType().equals("sale_return_internal_deal")) {
                         dto.setSaleOrganizationCode(extensionMap.get("saleOrganizationCode"));
                         dto.setCustomerCode(extensionMap.get("saleCustomerCode"));
                         dto.setEasSaleOrderNo(extensionMap.get("sapPlatformOrderNo"));
                        dto.setItemTotalAmount(extensionMap.get("itemTotalAmount"));
                    }
                    if (ObjectUtil.isNotEmpty(extensionMap)) {
                        // saleType must be non-null. For SALE the previous saleChannel becomes the
                        // market channel, and subdivisionplatform replaces saleChannel only when
                        // present; for any other sale type saleChannel and the contact, region and
                        // remark fields are set straight from the extension and become null where
                        // a key is missing.
                        if (saleType.equals("SALE")) {
                            dto.setMarketChannel(dto.getSaleChannel());
                            if (StringUtils.isNotBlank(extensionMap.get("subdivisionplatform"))) {
                                dto.setSaleChannel(extensionMap.get("subdivisionplatform"));
                            }
                            if (StringUtils.isNotBlank(extensionMap.get("maiyouEasNo"))) {
                                dto.setMaiyouEasNo(extensionMap.get("maiyouEasNo"));
                            }
                            if (StringUtils.isNotBlank(extensionMap.get("maiyouCspNo"))) {
                                dto.setMaiyouCspNo(extensionMap.get("maiyouCspNo"));
                            }
                            dto.setCostCenter(extensionMap.get("costCenter"));
                            dto.setBudgetCode(extensionMap.get("budgetCode"));
                            dto.setBillingCustomerName(extensionMap.get("billingCustomerName"));
                            dto.setBillingCustomerCode(extensionMap.get("billingCustomerCode"));
                        } else {
                            dto.setSaleChannel(extensionMap.get("subdivisionplatform"));
                            dto.setMarketChannel(extensionMap.get("marketChannel"));
                            dto.setProvince(extensionMap.get("province"));
                            dto.setCity(extensionMap.get("city"));
                            dto.setOffice(extensionMap.get("office"));
                            dto.setLinkman(extensionMap.get("contactPersonName"));
                            dto.setPhone(extensionMap.get("contactPhone"));
                            dto.setRemark(extensionMap.get("remark"));
                            dto.setDescription(extensionMap.get("description"));
                        }
                    }
                }
                dto.setExtension(null);
            });
        }
    }

    /**
     * 补充结果明细参数
     * @param list
     * @param ifClear 是否清空扩展字段 true清空 false不清空
     */
    private void disposeResultDetailData(List<SaleOrderResultOfFinanceDetailRespDto> list, boolean ifClear){
        // Fills empty line fields from each line's extension JSON without overwriting values
        // already present. Passing ifClear false keeps the extension, so buildFinanceDetailDto can
        // still read sourceBillEntryId or sapLineNo from it during apportionment.
        if (CollectionUtil.isNotEmpty(list)) {
            logger.info("补充结果明细参数：{}", JSON.toJSONString(list));
            list.forEach(dto -> {
                if (StringUtils.isNotBlank(dto.getExtension())) {
                    Map<String, String> extensionMap = JSON.parseObject(dto.getExtension(), new TypeReference<Map<String, String>>(){});
                    dto.setCspLineNo(extensionMap.get(EASExtendKeyEnum.CSP_LINE_NO.code));
                    // When both entry keys are present, ENTRY_ID2 wins because it is applied
                    // second.
                    if (StringUtils.isNotBlank(extensionMap.get(EASExtendKeyEnum.ENTRY_ID.code))) {
                        dto.setSourceBillEntryId(extensionMap.get(EASExtendKeyEnum.ENTRY_ID.code));
                    }
                    if (StringUtils.isNotBlank(extensionMap.get(EASExtendKeyEnum.ENTRY_ID2.code))) {
                        dto.setSourceBillEntryId(extensionMap.get(EASExtendKeyEnum.ENTRY_ID2.code));
                    }
                    // Amount keys are parsed with new BigDecimal, so a non-numeric value throws
                    // NumberFormatException; an empty value leaves the field null.
                    if (ObjectUtils.isEmpty(dto.getTaxPrice())) {
                        dto.setTaxPrice(ObjectUtil.isNotEmpty(extensionMap.get("price")) ? new BigDecimal(extensionMap.get("price")) : null);
                    }
                    if (ObjectUtils.isEmpty(dto.getSalePrice())) {
                        dto.setSalePrice(ObjectUtil.isNotEmpty(extensionMap.get("salePrice")) ? new BigDecimal(extensionMap.get("salePrice")) : null);
                    }
                    if (ObjectUtils.isEmpty(dto.getActuallyAmount())) {
                        dto.setActuallyAmount(ObjectUtil.isNotEmpty(extensionMap.get("actuallyAmount")) ? new BigDecimal(extensionMap.get("actuallyAmount")) : null);
                    }
                    if (ObjectUtils.isEmpty(dto.getPayableAmount())) {
                        dto.setPayableAmount(ObjectUtil.isNotEmpty(extensionMap.get("payableAmount")) ? new BigDecimal(extensionMap.get("payableAmount")) : null);
                    }
                    if (ObjectUtils.isEmpty(dto.getDiscountAmount())) {
                        dto.setDiscountAmount(ObjectUtil.isNotEmpty(extensionMap.get("discountAmount")) ? new BigDecimal(extensionMap.get("discountAmount")) : null);
                    }
                    if (ObjectUtils.isEmpty(dto.getTaxRate())) {
                        dto.setTaxRate(ObjectUtil.isNotEmpty(extensionMap.get("taxRate")) ? new BigDecimal(extensionMap.get("taxRate")) : null);
                    }
                    if (ObjectUtils.isEmpty(dto.getProjectNo())) {
                        dto.setProjectNo(extensionMap.get(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_PROJECT_NO.code));
                    }
                    if (ObjectUtils.isEmpty(dto.getIfOnline())) {
                        // The online flag is parsed as a decimal and truncated to an int, so "1"
                        // and "1.0" both give 1.
                        dto.setIfOnline(ObjectUtil.isNotEmpty(extensionMap.get(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_IF_ONLINE.code)) ?
                                new BigDecimal(extensionMap.get(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_IF_ONLINE.code)).intValue() : null);
                    }
                    if (ObjectUtils.isEmpty(dto.getTrackPlan())) {
                        dto.setTrackPlan(extensionMap.get(EASExtendKeyEnum.INTERNAL_DEAL_DETAIL_TRACK_PLAN.code));
                    }
                    // Clearing only reaches lines that had an extension; lines without one are
                    // left unchanged.
                    if (ifClear) {
                        dto.setExtension(null);
                    }
                }
            });
        } else {
            logger.info("请求参数为空");
        }
    }

    /**
     * 销售结果单分摊
     * @param saleOrder
     */
    @Override
    public void saleOrderDetailApportion(String saleOrder) {
        logger.info("销售订单分摊结果明细：{}", saleOrder);
        // Delegates with the SALE apportion code.
        orderDetailApportionBase(saleOrder, ApportionOrderEnum.SALE.getCode());
    }

    /**
     * 基础分摊
     * @param orderNo 订单号
     * @param type 类型
     */
    @Override
    public void orderDetailApportionBase(String orderNo, String type) {
        // Runs the whole apportionment for one order. Any exception after this point, including a
        // missing apportion record, source lines or result lines, is caught and turned into a
        // single row holding orderNo, type and the message in extension, which is then stored in
        // place of the order's earlier rows.
        logger.info("订单分摊结果明细：{}，{}", orderNo, type);
        List<SaleOrderResultOfFinanceDetailRespDto> list = new ArrayList<>();

        SaleOrderApportionRespDto saleOrderApportionRespDto = null;
        try {
            // 新增分摊单据
            saleOrderApportionRespDto = saleOrderApportionService.addSaleOrderApportion(orderNo, type);
            if (ObjectUtil.isEmpty(saleOrderApportionRespDto)) {
                throw new BizException("-1", "新增单据失败");
            }

            // orderType tells queryResultDetails which direction of result lines to read: out for
            // sales and outbound internal deals, in for refunds and returns.
            String orderType = "out";
            List<SaleOrderResultOfFinanceDetailRespDto> sourceDetails = new ArrayList<>();
            if (ObjectUtil.isEmpty(ApportionOrderEnum.getByCode(type))) {
                throw new BizException("-1", "找不到对应的类型：" + type);
            }
            // An unknown code is rejected above; an enum value with no case below leaves
            // sourceDetails empty, so the emptiness check after the switch throws.
            switch (Objects.requireNonNull(ApportionOrderEnum.getByCode(type))) {
                case SALE:
                    sourceDetails = saleOrderDas.querySaleDetails(orderNo);
                    break;
                case SALE_REFUND:
                    sourceDetails = saleOrderDas.querySaleRefundDetails(orderNo);
                    orderType = "in";
                    break;
                case INTERNAL_DEAL:
                case ROUTE_INTERNAL_DEAL:
                    sourceDetails = saleOrderDas.queryTransferDetails(orderNo);
                    // The extension is kept (ifClear false) so buildFinanceDetailDto can read
                    // source entry ids from it.
                    disposeResultDetailData(sourceDetails, false);
                    orderType = "out";
                    break;
                case INTERNAL_DEAL_RETURN:
                case SALE_RETURN_INTERNAL_DEAL:
                    sourceDetails = saleOrderDas.queryTransferDetails(orderNo);
                    disposeResultDetailData(sourceDetails, false);
                    orderType = "in";
                    break;
                case SALE_TRANSFER:
                    // 查询转单信息
                    CsTransferOrderRespDto transferOrder = RestResponseHelper.extractData(csTransferOrderQueryApi.queryByTransferOrderNo(orderNo));
                    sourceDetails = saleOrderDas.querySaleDetails(transferOrder.getSaleOrderNo());
                    // 前置单号转换
                    if (CollectionUtil.isNotEmpty(sourceDetails)) {
                        sourceDetails.forEach(d -> {
                            d.setOrderNo(transferOrder.getTransferOrderNo());
                            d.setPlatformOrderNo(transferOrder.getPreOrderNo());
                        });
                    }
                    break;
                default:
                    logger.info("未处理的类型");
                    break;
            }
            if (CollectionUtil.isEmpty(sourceDetails)) {
                throw new BizException("-1", "找不到源单明细");
            }

            // Result lines are read by order number and direction, not by document number.
            List<SaleOrderResultOfFinanceDetailRespDto> resultDetails = saleOrderDas.queryResultDetails(orderNo, orderType);
            if (CollectionUtil.isEmpty(resultDetails)) {
                throw new BizException("-1", "找不到结果单明细");
            }
            // Apportionment changes quantities on both lists; an empty result, when no long code
            // matched, skips the storing step below entirely.
            list = saleOrderDetailApportion(orderNo, type, sourceDetails, resultDetails);
        } catch (Exception e) {
            SaleOrderResultOfFinanceDetailRespDto dto = new SaleOrderResultOfFinanceDetailRespDto();
            dto.setOrderNo(orderNo);
            dto.setType(type);
            dto.setExtension(e.getMessage());
            list.add(dto);
            logger.error(e.getMessage(), e);
        }

        // Old rows for the order are logically deleted before the new ones are inserted, so a
        // rerun replaces rather than adds. The apportion record is updated only when the first row
        // has a document number, which the error row never has.
        if (CollectionUtil.isNotEmpty(list)) {
            // 清空历史记录
            SaleOrderApportionDetailEo delParams = new SaleOrderApportionDetailEo();
            delParams.setOrderNo(orderNo);
            saleOrderApportionDetailDas.logicDelete(delParams);

            List<SaleOrderApportionDetailEo> eoList = new ArrayList<>();
            // Rows are copied property by property into entities and inserted in one batch.
            CubeBeanUtils.copyCollection(eoList, list, SaleOrderApportionDetailEo.class);
            saleOrderApportionDetailDas.insertBatch(eoList);
            // 更新状态
            if (ObjectUtil.isNotEmpty(saleOrderApportionRespDto) && StringUtils.isNotBlank(eoList.get(0).getDocumentNo())) {
                updateSaleOrderApportion(saleOrderApportionRespDto, eoList.get(0).getDocumentNo());
            }
        } else {
            logger.info("无分摊数据");
        }
    }

    /**
     * 更新分摊单据
     * @param saleOrderApportionRespDto
     * @param documentNo
     */
    private void updateSaleOrderApportion(SaleOrderApportionRespDto saleOrderApportionRespDto, String documentNo) {
        // Marks the apportion record as pulled (ifPull 1) with the document number and an
        // extension of {"pullable":0}, and decides whether to set an open-pull date, which is
        // always the current time. A SALE record with a main order number gets no date itself; if
        // the whole sale order is received or delivered, openPullDateByMain sets it through the
        // main order number. A SALE_REFUND record gets the date only when its refund apportionment
        // verifies and the refund order has an SAP order number. Any other record, including SALE
        // without a main number, always gets the date.
        logger.info("分摊完成更新分摊单据：{}", JSON.toJSONString(saleOrderApportionRespDto));
        SaleOrderApportionReqDto updateDto = new SaleOrderApportionReqDto();
        Date futureDate = new Date();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pullable", 0);
        String jsonString = jsonObject.toJSONString();
        if (saleOrderApportionRespDto.getType().equals(ApportionOrderEnum.SALE.getCode()) && StringUtils.isNotBlank(saleOrderApportionRespDto.getOrderMainNo())) {
            // 销售单主单
            updateDto.setId(saleOrderApportionRespDto.getId());
            updateDto.setIfPull(1);
            updateDto.setOrderNo(saleOrderApportionRespDto.getOrderNo());
            updateDto.setDocumentNo(documentNo);
            // 分摊完成后不再主动拉单
            updateDto.setExtension(jsonString);
            saleOrderApportionService.modifySaleOrderApportion(updateDto);

            SaleOrderReqDto reqDto = new SaleOrderReqDto();
            reqDto.setOrderNo(saleOrderApportionRespDto.getOrderNo());
            // The record is saved before this check, so its pulled state stays even when the check
            // returns false.
            boolean recall = saleOrderService.verifySaleOrderEntireReceiveDelivery(reqDto);
            if (recall) {
                saleOrderApportionService.openPullDateByMain(saleOrderApportionRespDto.getOrderMainNo(), futureDate);
            }
        } else if (saleOrderApportionRespDto.getType().equals(ApportionOrderEnum.SALE_REFUND.getCode())) {
            // The SAP order number on queryRefundSale's result is read only when the verification
            // passes, because && stops at a false first operand.
            SaleOrderApportionRespDto refundOrder = saleOrderApportionDas.queryRefundSale(saleOrderApportionRespDto.getOrderNo());
            updateDto.setId(saleOrderApportionRespDto.getId());
            updateDto.setOrderNo(saleOrderApportionRespDto.getOrderNo());
            updateDto.setDocumentNo(documentNo);
            updateDto.setIfPull(1);
            // 分摊完成后不再主动拉单
            updateDto.setExtension(jsonString);
            // 销售退单分摊结果校验通过且有SAP单号时开启拉单，否则不修改
            if (saleOrderService.verifySaleRefundApportionResult(saleOrderApportionRespDto.getOrderNo())
                    && StringUtils.isNotBlank(refundOrder.getSapOrderNo())) {
                updateDto.setOpenPullDate(futureDate);
            }
            saleOrderApportionService.modifySaleOrderApportion(updateDto);
        } else {
            updateDto.setId(saleOrderApportionRespDto.getId());
            updateDto.setOrderNo(saleOrderApportionRespDto.getOrderNo());
            updateDto.setDocumentNo(documentNo);
            updateDto.setIfPull(1);
            updateDto.setOpenPullDate(futureDate);
            updateDto.setExtension(jsonString);
            saleOrderApportionService.modifySaleOrderApportion(updateDto);
        }
    }

    @Override
    public List<SaleOrderResultOfFinanceDetailRespDto> queryOrderDetailApportion(List<String> documentNos) {
        // Null or empty input returns an empty list without querying; the null sale type asks the
        // DAS for lines of any type.
        logger.info("销售结果查询：{}", JSON.toJSONString(documentNos));
        if (CollectionUtils.isNotEmpty(documentNos)) {
            return saleOrderDas.querySaleOrTransferOrderResultDetailList(documentNos, null);
        }
        return Lists.newArrayList();
    }

    @Override
    public List<SaleOrderResultOfFinanceDetailRespDto> queryOrderDetailApportionBySaleOrderNo(List<String> saleOrderNos) {
        // Unlike queryOrderDetailApportion, the list is passed to the DAS without a null or empty
        // check.
        logger.info("销售结果查询：{}", JSON.toJSONString(saleOrderNos));
        return saleOrderDas.querySaleOrTransferOrderResultDetailListBySaleOrder(saleOrderNos, null);
    }

    /**
     * 订单明细分摊重试
     */
    @Override
    public void orderDetailApportionRetry() {
        // Re-runs orderDetailApportionBase for each order number and type the retry query returns
        // for the configured retryCount; each run replaces that order's stored rows, an earlier
        // error row included.
        logger.info("销售结果分摊重试，当前设置次数为：{}", retryCount);
        List<SaleOrderResultOfFinanceDetailRespDto> detailRespDtoList = saleOrderApportionDetailDas.orderDetailApportionRetryQuery(retryCount);
        if (CollectionUtils.isNotEmpty(detailRespDtoList)) {
            logger.info("待重试数据：{}", JSON.toJSONString(detailRespDtoList));
            detailRespDtoList.forEach(dto -> {
                logger.info("分摊重试：{}", JSON.toJSONString(dto));
                orderDetailApportionBase(dto.getOrderNo(), dto.getType());
            });
        } else {
            logger.info("无需要重试的记录：{}", JSON.toJSONString(detailRespDtoList));
        }
    }

    /**
     * 销售结果单金额分摊
     * @param saleOrder
     * @param type
     * @param orderDetails
     * @param resultDetails
     * @return
     */
    private List<SaleOrderResultOfFinanceDetailRespDto> saleOrderDetailApportion(
            String saleOrder, String type, List<SaleOrderResultOfFinanceDetailRespDto> orderDetails,
            List<SaleOrderResultOfFinanceDetailRespDto> resultDetails) {
        // Matches each source line to result lines with the same long code, consuming quantity on
        // both sides. The stream filter does the work: it builds a row per match and returns true
        // once the source line is used up, and findAny then stops the scan. Example: source X qty
        // 5 with results X/b1 qty 3 and X/b2 qty 4 gives rows of 3 (b1) and 2 (b2), leaving b2
        // with 2 for a later source line of X. Each source line's rows then go through
        // amountApportion.
        logger.info("销售结果明细金额分摊：{}", saleOrder);
        logger.info("orderDetails：{}", JSON.toJSONString(orderDetails));
        logger.info("resultDetails：{}", JSON.toJSONString(resultDetails));
        List<SaleOrderResultOfFinanceDetailRespDto> apportionDetails = new ArrayList<>();
        orderDetails.forEach(orderDetail -> {
            List<SaleOrderResultOfFinanceDetailRespDto> list = new ArrayList<>();
            resultDetails.stream()
                    .filter(resultDetail -> {
                        // Lines with zero quantity on either side are skipped, which keeps
                        // exhausted result lines from being matched again by later source lines.
                        if (orderDetail.getLongCode().equals(resultDetail.getLongCode())
                                && orderDetail.getQuantity() > 0 && resultDetail.getQuantity() > 0) {
                            // 建立可写入数据库的实体数据
                            SaleOrderResultOfFinanceDetailRespDto dto = buildFinanceDetailDto(type,
                                    orderDetail, resultDetail);

                            logger.info("当前处理明细：{}", JSON.toJSONString(dto));

                            // The row takes the smaller of the two remaining quantities and both
                            // sides are reduced by it, so at least one of them reaches zero.
                            if (orderDetail.getQuantity() <= resultDetail.getQuantity()) {
                                dto.setQuantity(orderDetail.getQuantity());
                                resultDetail.setQuantity(resultDetail.getQuantity() - orderDetail.getQuantity());
                                orderDetail.setQuantity(0);
                            } else {
                                dto.setQuantity(resultDetail.getQuantity());
                                orderDetail.setQuantity(orderDetail.getQuantity() - resultDetail.getQuantity());
                                resultDetail.setQuantity(0);
                            }
                            list.add(dto);
                            return orderDetail.getQuantity() == 0;
                        }
                        return false;
                        }
                    )
                    .findAny();
            // A source line with no match adds nothing; each line's rows are apportioned as their
            // own group, so amounts never mix between source lines.
            if (CollectionUtil.isNotEmpty(list)) {
                // 金额分摊
                apportionDetails.addAll(amountApportion(list));
            }
        });
        return apportionDetails;
    }

    /**
     * 金额分摊
     * @param details
     * @return
     */
    private List<SaleOrderResultOfFinanceDetailRespDto> amountApportion(List<SaleOrderResultOfFinanceDetailRespDto> details){
        // Splits the money fields of one source line over its matched rows. Every row is a copy of
        // the same source line, so row 0's amounts are that line's totals, and every row quantity
        // is positive, so the divisor sum is never zero. Per-unit values keep 4 decimals rounded
        // half up; the literal 4 is the legacy ROUND_HALF_UP mode. All rows but the last get unit
        // value times quantity while a running total is reduced, and the last row takes what
        // remains.
        logger.info("金额分摊：{}", JSON.toJSONString(details));
        // 数量总和
        int sum = details.stream().mapToInt(SaleOrderResultOfFinanceDetailRespDto::getQuantity).sum();
        // 实付金额
        BigDecimal actuallyAmount = details.get(0).getActuallyAmount();
        if (actuallyAmount == null) {
            actuallyAmount = BigDecimal.ZERO;
        }
        // 交易价格
        BigDecimal transactionPrice = details.get(0).getTransactionPrice();
        if (transactionPrice == null) {
            transactionPrice = BigDecimal.ZERO;
        }
        // Paid amount per unit, used when the transaction price is zero
        BigDecimal actuallyAmountSingle = actuallyAmount.divide(new BigDecimal(sum), 4, RoundingMode.HALF_UP);
        // 折扣金额
        BigDecimal discountAmount = details.get(0).getDiscountAmount();
        BigDecimal discountAmountSingle = BigDecimal.ZERO;
        if (ObjectUtil.isNotEmpty(discountAmount)) {
            discountAmountSingle = discountAmount.divide(new BigDecimal(sum), 4, 4);
        }
        //积分
        BigDecimal totalScore = details.get(0).getTotalScore();
        BigDecimal totalScoreSingle = BigDecimal.ZERO;
        if (ObjectUtil.isNotEmpty(totalScore)) {
            totalScoreSingle = totalScore.divide(new BigDecimal(sum), 4, 4);
        }
        //应付金额
        BigDecimal payableAmount = details.get(0).getPayableAmount();
        BigDecimal payableAmountSingle = BigDecimal.ZERO;
        if (ObjectUtil.isNotEmpty(payableAmount)) {
            payableAmountSingle = payableAmount.divide(new BigDecimal(sum), 4, 4);
        }

        //折前价税合计 myBeforeDisAmt
        BigDecimal myBeforeDisAmt = Optional.ofNullable(details.get(0).getMyBeforeDisAmt()).orElse(BigDecimal.ZERO);
        BigDecimal myBeforeDisAmtPrice = myBeforeDisAmt.divide(new BigDecimal(sum), 4, RoundingMode.HALF_UP);

        //促销活动折扣  myPromotionDis
        BigDecimal myPromotionDis = Optional.ofNullable(details.get(0).getMyPromotionDis()).orElse(BigDecimal.ZERO);
        BigDecimal myPromotionDisPrice = myPromotionDis.divide(new BigDecimal(sum), 4, RoundingMode.HALF_UP);

        //销售返利汇总   mySaleReturnDis
        BigDecimal mySaleReturnDis = Optional.ofNullable(details.get(0).getMySaleReturnDis()).orElse(BigDecimal.ZERO);
        BigDecimal mySaleReturnDisPrice = mySaleReturnDis.divide(new BigDecimal(sum), 4, RoundingMode.HALF_UP);

        // A single row keeps the source totals untouched and only gets the per-unit discount.
        if (details.size() == 1) {
            details.get(0).setDiscountAmountSingle(discountAmountSingle);
        } else {
            logger.info("金额：{}，{}", actuallyAmount, discountAmount);
            logger.info("金额分摊：{}，{}", actuallyAmount, discountAmount);
            // Example: rows of qty 2 and 3, actually paid 100, payable 50, transaction price 15:
            // row 0 gets paid 15×2=30 and the last row 100−30=70; payable per unit 10.0000 gives
            // 20.0000 and the remaining 30.0000. With a price of 0, paid is split by the per-unit
            // 20.0000 instead, giving 40 and 60.
            for (int i = 0; i < details.size(); i++) {
                if (i != details.size() - 1) {
                    details.get(i).setTransactionPrice(transactionPrice);
                    // The paid amount is split by transaction price. With a zero price it is
                    // split by quantity instead, and the last row takes the remainder.
                    if (transactionPrice.compareTo(BigDecimal.ZERO) == 0) {
                        details.get(i).setActuallyAmount(actuallyAmountSingle.multiply(new BigDecimal(details.get(i).getQuantity())));
                        actuallyAmount = actuallyAmount.subtract(details.get(i).getActuallyAmount());
                        logger.info("分摊实付金额为1");
                    } else {
                        details.get(i).setActuallyAmount(transactionPrice.multiply(new BigDecimal(details.get(i).getQuantity())));
                        actuallyAmount = actuallyAmount.subtract(details.get(i).getActuallyAmount());
                        logger.info("分摊实付金额：{},{}", details.get(i).getActuallyAmount(), actuallyAmount);
                    }

                    details.get(i).setDiscountAmountSingle(discountAmountSingle);
                    // A zero per-unit discount, score or payable, which is also what a missing
                    // total produces, gives the row the total value as it stands and leaves the
                    // running remainder unreduced.
                    if (discountAmountSingle.compareTo(BigDecimal.ZERO) == 0) {
                        details.get(i).setDiscountAmount(discountAmount);
                        logger.info("分摊折扣金额为1");
                    } else {
                        details.get(i).setDiscountAmount(discountAmountSingle.multiply(new BigDecimal(details.get(i).getQuantity())));
                        discountAmount = discountAmount.subtract(details.get(i).getDiscountAmount());
                        logger.info("分摊折扣金额：{},{}", details.get(i).getDiscountAmount(), discountAmount);
                    }

                    details.get(i).setTotalScoreSingle(totalScoreSingle);
                    if (totalScoreSingle.compareTo(BigDecimal.ZERO) == 0) {
                        details.get(i).setTotalScore(totalScore);
                    } else {
                        details.get(i).setTotalScore(totalScoreSingle.multiply(new BigDecimal(details.get(i).getQuantity())));
                        totalScore = totalScore.subtract(details.get(i).getTotalScore());
                        logger.info("积分分摊：{},{}", details.get(i).getTotalScore(), totalScore);
                    }

                    details.get(i).setPayableAmountSingle(payableAmountSingle);
                    if (payableAmountSingle.compareTo(BigDecimal.ZERO) == 0) {
                        details.get(i).setPayableAmount(payableAmount);
                    } else {
                        details.get(i).setPayableAmount(payableAmountSingle.multiply(new BigDecimal(details.get(i).getQuantity())));
                        payableAmount = payableAmount.subtract(details.get(i).getPayableAmount());
                        logger.info("分摊应付金额：{},{}", details.get(i).getPayableAmount(), payableAmount);
                    }
                    // The pre-discount, promotion and rebate fields have no zero check; a missing
                    // total was already turned into zero above.
                    details.get(i).setMyBeforeDisAmt(myBeforeDisAmtPrice.multiply(new BigDecimal(details.get(i).getQuantity())));
                    myBeforeDisAmt = myBeforeDisAmt.subtract(details.get(i).getMyBeforeDisAmt());
                    logger.info("折前价税合计：{},{}", details.get(i).getMyBeforeDisAmt(), myBeforeDisAmt);

                    details.get(i).setMyPromotionDis(myPromotionDisPrice.multiply(new BigDecimal(details.get(i).getQuantity())));
                    myPromotionDis = myPromotionDis.subtract(details.get(i).getMyPromotionDis());
                    logger.info("促销活动折扣：{},{}", details.get(i).getMyPromotionDis(), myPromotionDis);

                    details.get(i).setMySaleReturnDis(mySaleReturnDisPrice.multiply(new BigDecimal(details.get(i).getQuantity())));
                    mySaleReturnDis = mySaleReturnDis.subtract(details.get(i).getMySaleReturnDis());
                    logger.info("销售返利折扣：{},{}", details.get(i).getMySaleReturnDis(), mySaleReturnDis);
                } else {
                    // The last row takes every running remainder, and break ends the loop.
                    logger.info("最后一项：{}，{}", actuallyAmount, discountAmount);
                    logger.info("最后一项2：{}，{}", actuallyAmount, discountAmount);
                    details.get(i).setTransactionPrice(transactionPrice);
                    details.get(i).setActuallyAmount(actuallyAmount);
                    details.get(i).setDiscountAmountSingle(discountAmountSingle);
                    details.get(i).setDiscountAmount(discountAmount);
                    details.get(i).setTotalScoreSingle(totalScoreSingle);
                    details.get(i).setTotalScore(totalScore);
                    details.get(i).setPayableAmountSingle(payableAmountSingle);
                    details.get(i).setPayableAmount(payableAmount);
                    details.get(i).setMyBeforeDisAmt(myBeforeDisAmt);
                    details.get(i).setMyPromotionDis(myPromotionDis);
                    details.get(i).setMySaleReturnDis(mySaleReturnDis);
                    break;
                }
            }
        }
        logger.info("details：{}", JSON.toJSONString(details));
        return details;
    }

    /**
     * 构建需要新增的DTO实体
     * @param type
     * @param dto
     * @param resultDto
     * @return
     */
    private SaleOrderResultOfFinanceDetailRespDto buildFinanceDetailDto(String type,
            SaleOrderResultOfFinanceDetailRespDto dto, SaleOrderResultOfFinanceDetailRespDto resultDto){
        // Starts the stored row as a copy of the source line, takes batch, warehouse, production
        // and expiry dates and document number from the result line, and leaves quantity at 0 for
        // the caller to set. The source entry id is read from the source line's extension with
        // sapLineNo as fallback; with neither it is an empty string, since getExtensionValue
        // returns "" rather than null.
        logger.info("构建分摊明细Dto：{}，{}，{}", type, JSON.toJSONString(dto), JSON.toJSONString(resultDto));
        SaleOrderResultOfFinanceDetailRespDto respDto = new SaleOrderResultOfFinanceDetailRespDto();
        BeanUtils.copyProperties(dto, respDto);
        respDto.setBatch(resultDto.getBatch());
        respDto.setWarehouseCode(resultDto.getWarehouseCode());
        respDto.setProduceTime(resultDto.getProduceTime());
        respDto.setExpireTime(resultDto.getExpireTime());
        respDto.setDocumentNo(resultDto.getDocumentNo());
        respDto.setQuantity(0);
        respDto.setType(type);
        // 处理来源单据明细id
        respDto.setSourceBillEntryId(getExtensionValue(dto.getExtension(), "sourceBillEntryId"));
        if (StringUtils.isBlank(respDto.getSourceBillEntryId())) {
            respDto.setSourceBillEntryId(getExtensionValue(dto.getExtension(), "sapLineNo"));
        }
        return respDto;
    }

    @Override
    public List<DeliveryResultOrderRespDto> queryDeliveryResultOrder(DeliveryResultOrderReqDto reqDto) {
        // Builds the head filter from the request fields plus an IN filter on relevanceNos when
        // that list is non-empty; like queryByWarehouse it returns null when no head matches and
        // fails when any head has no lines.
        DeliveryResultOrderEo deliveryResultOrderEo = new DeliveryResultOrderEo();
        //根据入库结果单获取信息
        DtoHelper.dto2Eo(reqDto, deliveryResultOrderEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(reqDto.getRelevanceNos())) {
            sqlFilters.add(SqlFilter.in("relevance_no", reqDto.getRelevanceNos()));
        }
        deliveryResultOrderEo.setSqlFilters(sqlFilters);
        List<DeliveryResultOrderEo> collect = deliveryResultOrderDas.select(deliveryResultOrderEo);

        if (CollectionUtils.isNotEmpty(collect)) {
            List<DeliveryResultOrderRespDto> deliveryResultOrderRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(collect, deliveryResultOrderRespDtos, DeliveryResultOrderRespDto.class);

            //查询明细和组合数据
            List<String> documentNos = collect.stream().map(c -> c.getDocumentNo()).collect(Collectors.toList());
            DeliveryResultOrderDetailEo deliveryResultOrderDetailEo = new DeliveryResultOrderDetailEo();
            deliveryResultOrderDetailEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("document_no", documentNos)));

            List<DeliveryResultOrderDetailEo> deliveryResultOrderDetailEos = deliveryResultOrderDetailDas.select(deliveryResultOrderDetailEo);
            Assert.notNull(deliveryResultOrderDetailEos, "0001", "入库单明细存在异常");
            List<DeliveryResultOrderDetailRespDto> deliveryResultOrderDetailRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(deliveryResultOrderDetailEos, deliveryResultOrderDetailRespDtos, DeliveryResultOrderDetailRespDto.class);

            Map<String, List<DeliveryResultOrderDetailRespDto>> mapGroupByDocumentNo = deliveryResultOrderDetailRespDtos.stream().collect(Collectors.groupingBy(DeliveryResultOrderDetailRespDto::getDocumentNo));

            deliveryResultOrderRespDtos.forEach(c -> {
                List<DeliveryResultOrderDetailRespDto> orDefault = mapGroupByDocumentNo.getOrDefault(c.getDocumentNo(), null);
                Assert.notNull(orDefault, "0001", c.getDocumentNo() + "入库单明细存在异常");
                c.setResultOrderDetailRespDtoList(orDefault);
            });
            return deliveryResultOrderRespDtos;
        }
        return null;
    }

    @Override
    public List<SaleOrderResultOfFinanceDetailRespDto> easTransferOrderApportion(String transferOrderNo, String documentNo) {
        // Matches transfer lines to the result lines of one document with the same
        // quantity-consuming filter as saleOrderDetailApportion, but with no type and no amount
        // split, and returns the rows without storing them. Missing source or result lines throw.
        List<SaleOrderResultOfFinanceDetailRespDto> transferOrderDetails = saleOrderDas.queryTransferDetails(transferOrderNo);
        if (CollectionUtil.isEmpty(transferOrderDetails)) {
            throw new BizException("-1", "分摊失败：找不到业务单据明细数据");
        }

        // queryResultDetails2 reads result lines by document number alone, without the in/out
        // direction used by orderDetailApportionBase.
        List<SaleOrderResultOfFinanceDetailRespDto> resultDetails = saleOrderDas.queryResultDetails2(documentNo);
        if (CollectionUtil.isEmpty(resultDetails)) {
            throw new BizException("-1", "分摊失败：找不到结果单据明细");
        }

        List<SaleOrderResultOfFinanceDetailRespDto> apportionDetails = new ArrayList<>();
        transferOrderDetails.forEach(orderDetail -> {
            List<SaleOrderResultOfFinanceDetailRespDto> list = new ArrayList<>();
            resultDetails.stream()
                    .filter(resultDetail -> {
                                if (orderDetail.getLongCode().equals(resultDetail.getLongCode())
                                        && orderDetail.getQuantity() > 0 && resultDetail.getQuantity() > 0) {
                                    // 建立可写入数据库的实体数据
                                    SaleOrderResultOfFinanceDetailRespDto dto = buildFinanceDetailDto(
                                            null, orderDetail, resultDetail);

                                    logger.info("当前处理明细：{}", JSON.toJSONString(dto));

                                    if (orderDetail.getQuantity() <= resultDetail.getQuantity()) {
                                        dto.setQuantity(orderDetail.getQuantity());
                                        resultDetail.setQuantity(resultDetail.getQuantity() - orderDetail.getQuantity());
                                        orderDetail.setQuantity(0);
                                    } else {
                                        dto.setQuantity(resultDetail.getQuantity());
                                        orderDetail.setQuantity(orderDetail.getQuantity() - resultDetail.getQuantity());
                                        resultDetail.setQuantity(0);
                                    }
                                    list.add(dto);
                                    return orderDetail.getQuantity() == 0;
                                }
                                return false;
                            }
                    )
                    .findAny();
            if (CollectionUtil.isNotEmpty(list)) {
                apportionDetails.addAll(list);
            }
            // A non-zero remainder means the result lines did not cover the source line; the
            // shortfall is only logged and the rows found so far are still returned.
            if (orderDetail.getQuantity() != 0) {
                logger.info("分摊不足：{}", orderDetail.getLongCode());
            }
        });
        return apportionDetails;
    }

    /**
     * 获取扩展字段指定内容
     * @param extension
     * @param key
     * @return
     */
    private String getExtensionValue(String extension, String key) {
        // Returns the key's value from the extension JSON as text; a blank extension, a missing
        // key or an empty value all give "". Example: {"sapLineNo":10} with key sapLineNo gives
        // "10".
        logger.info("获取扩展字段指定内容：{}=={}", key, JSON.toJSONString(extension));
        if (StringUtils.isNotBlank(extension)) {
            // The extension must be a JSON object; a value of any type is returned through its
            // toString.
            Map<String, Object> map = JSON.parseObject(extension, Map.class);
            Object obj = map.get(key);
            if (ObjectUtil.isNotEmpty(obj)) {
                return obj.toString();
            }
        }
        return "";
    }


}
