/*
 * Spring service for sale-order records. Create, selective update, logical delete and the simple
 * lookups hand off to SaleOrderDas or to MyBatis mappers. The verification methods decide whether
 * one order has been signed for or shipped. When the order shares a main order number or a
 * platform parent order number, they check every active sibling instead. The paged query turns DAO
 * rows into response DTOs and attaches an address object copied from each row. The refund check
 * groups source and apportioned finance lines by long code and two-decimal sale price, then
 * requires equal quantities and amounts in each group.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.request.SaleOrderReqDto;
import com.brasanor.tcbj.api.dto.request.SaleReturnDetailReqDto;
import com.brasanor.tcbj.api.dto.request.SaleSpOrderSyncReqDto;
import com.brasanor.tcbj.api.dto.response.CommonAddrRespDto;
import com.brasanor.tcbj.api.dto.response.SaleCompensationOrderSyncDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderResultOfFinanceDetailRespDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderStringCodeCountRespDto;
import com.brasanor.tcbj.api.dto.response.SaleReturnDetailRespDto;
import com.brasanor.tcbj.biz.service.ISaleOrderService;
import com.brasanor.tcbj.biz.utils.AddressResolutionUtil;
import com.brasanor.tcbj.dao.das.SaleOrderApportionDetailDas;
import com.brasanor.tcbj.dao.das.SaleOrderDas;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.mapper.SaleCompensationOrderMapper;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.tcbj.dao.mapper.SaleRefundMapper;
import com.brasanor.tcbj.dao.vo.SaleOrderRespVo;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SaleOrderServiceImpl implements ISaleOrderService {
    private static final Logger LOGGER = LoggerFactory.getLogger(SaleOrderServiceImpl.class);

    @Resource
    private SaleOrderDas saleOrderDas;
    @Resource
    private SaleOrderMapper saleOrderMapper;
    @Resource
    private SaleRefundMapper saleRefundMapper;
    @Resource
    private SaleCompensationOrderMapper saleCompensationOrderMapper;
    @Resource
    private SaleOrderApportionDetailDas saleOrderApportionDetailDas;

    /**
     * Copies the request onto a new entity, inserts it, and returns the id read back from that
     * entity after the insert.
     */
    @Override
    public Long addSaleOrder(SaleOrderReqDto addReqDto) {
        SaleOrderEo saleOrderEo = new SaleOrderEo();
        DtoHelper.dto2Eo(addReqDto, saleOrderEo);
        saleOrderDas.insert(saleOrderEo);
        return saleOrderEo.getId();
    }

    @Override
    public void modifySaleOrder(SaleOrderReqDto modifyReqDto) {
        // The entity is built fresh from the request, so only what the request carries is handed
        // to updateSelective.
        SaleOrderEo saleOrderEo = new SaleOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, saleOrderEo);
        saleOrderDas.updateSelective(saleOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeSaleOrder(String ids, Long instanceId) {
        // ids is a comma-separated list, so "3,7" deletes 3 and 7. An empty or non-numeric piece,
        // such as the middle of "1,,2", makes Long.valueOf throw, and rollbackFor =
        // Exception.class then undoes the deletes already done in this loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            saleOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public SaleOrderRespDto queryById(Long id) {
        // Copies the stored entity field by field into a new response DTO.
        SaleOrderEo saleOrderEo = saleOrderDas.selectByPrimaryKey(id);
        SaleOrderRespDto saleOrderRespDto = new SaleOrderRespDto();
        DtoHelper.eo2Dto(saleOrderEo, saleOrderRespDto);
        return saleOrderRespDto;
    }

    @Override
    public PageInfo<SaleOrderRespDto> queryByPage(SaleOrderReqDto filter) {
        // The filter's detail address is rewritten through AddressResolutionUtil before querying,
        // so the caller's filter object is changed too.
        filter.setDetailAddress(AddressResolutionUtil.extractDetailAddress(filter.getDetailAddress()));
        Page<SaleOrderRespVo> saleOrderRespVos = saleOrderDas.queryByPage(filter);
        PageInfo<SaleOrderRespDto> respDtoPageInfo = new PageInfo<>();
        // Only paging metadata is copied here; "list" and "navigatepageNums" are left out because
        // the list is filled below with converted DTOs. When the page is empty, the list keeps
        // PageInfo's default.
        CubeBeanUtils.copyProperties(respDtoPageInfo, saleOrderRespVos, "list", "navigatepageNums");
        List<SaleOrderRespVo> saleOrderRespVoList = saleOrderRespVos.getResult();
        if (CollectionUtils.isNotEmpty(saleOrderRespVoList)) {
            // Indexes rows by id so each DTO can find its source row again; on duplicate ids the
            // merge function keeps the later row.
            Map<Long, SaleOrderRespVo> saleOrderRespVoMap = saleOrderRespVoList.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (a1, a2) -> a2));
            List<SaleOrderRespDto> respDto = Lists.newArrayList();
            CubeBeanUtils.copyCollection(respDto, saleOrderRespVoList, SaleOrderRespDto.class);
            for (SaleOrderRespDto dto : respDto) {
                // Every DTO gets a non-null address object, left empty when no source row matches
                // its id.
                CommonAddrRespDto orderAddress = new CommonAddrRespDto();
                SaleOrderRespVo saleOrderRespVo = saleOrderRespVoMap.get(dto.getId());
                if (saleOrderRespVo != null) {
                    CubeBeanUtils.copyProperties(orderAddress, saleOrderRespVo);
                }
                dto.setOrderAddress(orderAddress);
            }
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;
    }

    @Override
    public SaleOrderCountRespDto queryByCount(SaleOrderReqDto filter) {
        return saleOrderDas.queryByCount(filter);
    }

    @Override
    public SaleOrderStringCodeCountRespDto queryStringCodeByCount(SaleOrderReqDto filter) {
        return saleOrderDas.queryStringCodeByCount(filter);
    }

    @Override
    public SaleOrderAmountDto queryAmountInfo(SaleOrderAmountReqDto filter) {
        return saleOrderDas.queryAmountInfo(filter);
    }

    @Override
    public Boolean verifySaleOrderEntireSign(SaleOrderReqDto reqDto) {
        LOGGER.info("校验销售单是否完全签收：{}", JSON.toJSONString(reqDto));
        // At least one of id or order number is required; otherwise the call fails with code "-1"
        // instead of returning false.
        if (ObjectUtils.isEmpty(reqDto.getId()) && StringUtils.isBlank(reqDto.getOrderNo())) {
            throw new BizException("-1", "请求参数异常，ID与单号不能同时为空");
        }
        SaleOrderEo queryEo = new SaleOrderEo();
        queryEo.setId(reqDto.getId());
        queryEo.setSaleOrderNo(reqDto.getOrderNo());
        // The lookup entity carries both the id and the order number, and either may be null. A
        // missing order returns false.
        SaleOrderEo saleOrderEo = saleOrderDas.selectOne(queryEo);
        if (ObjectUtils.isEmpty(saleOrderEo)) {
            return false;
        }
        // An order with no main order number is judged alone and counts as signed only when its
        // status is exactly "RECEIVED".
        if (StringUtils.isBlank(saleOrderEo.getMainOrderNo())) {
            return saleOrderEo.getOrderStatus().equals("RECEIVED");
        }
        // With a main order number, it searches all orders under that number, including this one,
        // for any status other than RECEIVED, SPLIT, OBSOLETE or CANCEL. No such order means every
        // active sibling is received, so the result is true; a single sibling in another status
        // gives false.
        QueryWrapper<SaleOrderEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("main_order_no", saleOrderEo.getMainOrderNo());
        queryWrapper.notIn("order_status", "RECEIVED", SaleOrderStatusEnum.SPLIT.getCode(), SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.CANCEL.getCode());
        List<SaleOrderEo> saleOrderEos = saleOrderMapper.selectList(queryWrapper);
        return CollectionUtils.isEmpty(saleOrderEos);
    }

    /**
     * 校验销售单是否完全收发货，根据主单号判断
     */
    @Override
    public Boolean verifySaleOrderEntireReceiveDelivery(SaleOrderReqDto reqDto) {
        LOGGER.info("校验销售单是否完全收发货，根据主单号判断：{}", JSON.toJSONString(reqDto));
        if (ObjectUtils.isEmpty(reqDto.getId()) && StringUtils.isBlank(reqDto.getOrderNo())) {
            throw new BizException("-1", "请求参数异常，ID与单号不能同时为空");
        }
        // A blank receive/delivery type defaults to "delivery", and that value is reused for the
        // sibling lookup below.
        if (StringUtils.isBlank(reqDto.getReceiveDeliveryType())) {
            reqDto.setReceiveDeliveryType("delivery");
        }
        // Clears any main order number the caller sent so it is not passed into the first lookup;
        // this changes the caller's request object.
        reqDto.setMainOrderNo(null);
        List<SaleOrderRespVo> saleOrderRespVos = saleOrderDas.querySaleReceiveDeliveryList(reqDto);
        LOGGER.info("saleOrderRespVos：{}", JSON.toJSONString(saleOrderRespVos));
        if (CollectionUtils.isEmpty(saleOrderRespVos)) {
            return false;
        }
        // Only the first returned row is examined. Without a main order number, that order alone
        // passes when it has a non-blank document number.
        if (StringUtils.isBlank(saleOrderRespVos.get(0).getMainOrderNo())) {
            return StringUtils.isNotBlank(saleOrderRespVos.get(0).getDocumentNo());
        }
        SaleOrderReqDto params = new SaleOrderReqDto();
        params.setMainOrderNo(saleOrderRespVos.get(0).getMainOrderNo());
        params.setReceiveDeliveryType(reqDto.getReceiveDeliveryType());
        // Siblings in SPLIT or OBSOLETE status are left out of the second lookup; unlike the sign
        // checks, CANCEL is not in this list.
        String[] orderTypes = {SaleOrderStatusEnum.SPLIT.getCode(), SaleOrderStatusEnum.OBSOLETE.getCode()};
        params.setExcludeSaleOrderStatusList(Arrays.asList(orderTypes));

        List<SaleOrderRespVo> saleChildOrderRespVos = saleOrderDas.querySaleReceiveDeliveryList(params);
        LOGGER.info("saleChildOrderRespVos：{}", JSON.toJSONString(saleChildOrderRespVos));
        // True only when at least one sibling comes back and every one has a non-blank document
        // number; an empty result is false.
        if (CollectionUtils.isNotEmpty(saleChildOrderRespVos)) {
            for (SaleOrderRespVo vo : saleChildOrderRespVos) {
                if (StringUtils.isBlank(vo.getDocumentNo())) {
                    return false;
                }
            }
        }else {
            return false;
        }
        return true;
    }

    /**
     * 校验销售单是否完全收发货，根据平台父单号判断
     */
    @Override
    public Boolean verifySaleOrderEntireReceiveDeliveryPlatform(String platformParentOrderNo) {
        LOGGER.info("校验销售单是否完全收发货，根据平台父单号判断：{}", JSON.toJSONString(platformParentOrderNo));
        // Uses a fixed "delivery" type and leaves out SPLIT, OBSOLETE and CANCEL orders. The first
        // order without a document number ends the check with false and logs that order's number.
        SaleOrderReqDto params = new SaleOrderReqDto();
        params.setPlatformParentOrderNo(platformParentOrderNo);
        params.setReceiveDeliveryType("delivery");
        String[] orderTypes = {SaleOrderStatusEnum.SPLIT.getCode(), SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.CANCEL.getCode()};
        params.setExcludeSaleOrderStatusList(Arrays.asList(orderTypes));

        List<SaleOrderRespVo> saleOrderRespVos = saleOrderDas.querySaleReceiveDeliveryList(params);
        if (CollectionUtils.isEmpty(saleOrderRespVos)) {
            LOGGER.info("找不到对应订单");
            return false;
        }
        for (SaleOrderRespVo vo : saleOrderRespVos) {
            if (StringUtils.isBlank(vo.getDocumentNo())) {
                LOGGER.info("该销售单尚未完成发货：{}", vo.getSaleOrderNo());
                return false;
            }
        }
        return true;
    }

    @Override
    public Boolean verifySaleOrderEntireSignPlatform(String platformParentOrderNo) {
        LOGGER.info("校验销售单是否完全签收，根据平台父单号判断：{}", platformParentOrderNo);
        // Same status rule as the main-order sign check, but keyed on the platform parent order
        // number. There is no existence check, so a number that matches no orders also yields
        // true.
        QueryWrapper<SaleOrderEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("platform_parent_order_no", platformParentOrderNo);
        queryWrapper.notIn("order_status", "RECEIVED", SaleOrderStatusEnum.SPLIT.getCode(), SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.CANCEL.getCode());
        List<SaleOrderEo> saleOrderEos = saleOrderMapper.selectList(queryWrapper);
        return CollectionUtils.isEmpty(saleOrderEos);
    }

    @Override
    public SaleOrderRespDto getTransferSaleOrder(String transferOrderNo) {
        return saleOrderMapper.getTransferSaleOrder(transferOrderNo);
    }

    @Override
    public List<SaleOrderRespDto> querySaleOrderByTag(SaleOrderReqDto filter) {
        return saleOrderDas.querySaleOrderByTag(filter);
    }

    @Override
    public List<SaleCompensationOrderSyncDto> querySaleCompensationOrderList(SaleSpOrderSyncReqDto dto) {
        return saleCompensationOrderMapper.querySaleCompensationOrderList(dto);
    }

    @Override
    public Boolean verifySaleRefundApportionResult(String orderNo) {
        // Either list being empty gives false before any comparison is made.
        List<SaleOrderResultOfFinanceDetailRespDto> sourceDetails = saleOrderDas.querySaleRefundDetails(orderNo);
        if (CollectionUtil.isEmpty(sourceDetails)) {
            return false;
        }
        List<SaleOrderResultOfFinanceDetailRespDto> apportionDetails = saleOrderApportionDetailDas.orderDetailApportionQuery(orderNo);
        if (CollectionUtil.isEmpty(apportionDetails)) {
            return false;
        }
        LOGGER.info("分摊前明细：{}", JSON.toJSONString(sourceDetails));
        LOGGER.info("分摊结果明细：{}", JSON.toJSONString(apportionDetails));
        Map<String, Integer> sourceSkuQuantityMap = new HashMap<>();
        Map<String, Integer> apportionSkuQuantityMap = new HashMap<>();
        for (SaleOrderResultOfFinanceDetailRespDto dto : sourceDetails) {
            // Lines are grouped by long code plus sale price rounded HALF_UP to two decimals. For
            // example, code A at 9.995 and at 10.004 both become "A-10.00", and their quantities
            // are summed into that single key.
            String key = dto.getLongCode() + "-" + dto.getSalePrice().setScale(2, RoundingMode.HALF_UP);
            if (sourceSkuQuantityMap.containsKey(key)) {
                sourceSkuQuantityMap.put(key, sourceSkuQuantityMap.get(key) + dto.getQuantity());
            } else {
                sourceSkuQuantityMap.put(key, dto.getQuantity());
            }
        }
        for (SaleOrderResultOfFinanceDetailRespDto dto : apportionDetails) {
            String key = dto.getLongCode() + "-" + dto.getSalePrice().setScale(2, RoundingMode.HALF_UP);
            if (apportionSkuQuantityMap.containsKey(key)) {
                apportionSkuQuantityMap.put(key, apportionSkuQuantityMap.get(key) + dto.getQuantity());
            } else {
                apportionSkuQuantityMap.put(key, dto.getQuantity());
            }
        }
        // Sizes are compared first, so the key loop only needs to walk the source map. A source
        // key missing from the apportion map returns null there and fails the equals check.
        if (sourceSkuQuantityMap.size() != apportionSkuQuantityMap.size()) {
            LOGGER.info("校验订单分摊后商品sku数不同：{},{}", sourceSkuQuantityMap.size(), apportionSkuQuantityMap.size());
            return false;
        }
        for (String key : sourceSkuQuantityMap.keySet()) {
            if (!sourceSkuQuantityMap.get(key).equals(apportionSkuQuantityMap.get(key))) {
                LOGGER.info("校验订单分摊后商品数量不匹配：{},{},{}", key, sourceSkuQuantityMap.get(key), apportionSkuQuantityMap.get(key));
                return false;
            }
        }

        // Amounts reuse the same grouping key, so the same lines are summed as for quantities,
        // this time with BigDecimal.add.
        Map<String, BigDecimal> sourceSkuAmountMap = new HashMap<>();
        Map<String, BigDecimal> apportionSkuAmountMap = new HashMap<>();
        for (SaleOrderResultOfFinanceDetailRespDto dto : sourceDetails) {
            String key = dto.getLongCode() + "-" + dto.getSalePrice().setScale(2, RoundingMode.HALF_UP);
            if (sourceSkuAmountMap.containsKey(key)) {
                sourceSkuAmountMap.put(key, sourceSkuAmountMap.get(key).add(dto.getActuallyAmount()));
            } else {
                sourceSkuAmountMap.put(key, dto.getActuallyAmount());
            }
        }
        for (SaleOrderResultOfFinanceDetailRespDto dto : apportionDetails) {
            String key = dto.getLongCode() + "-" + dto.getSalePrice().setScale(2, RoundingMode.HALF_UP);
            if (apportionSkuAmountMap.containsKey(key)) {
                apportionSkuAmountMap.put(key, apportionSkuAmountMap.get(key).add(dto.getActuallyAmount()));
            } else {
                apportionSkuAmountMap.put(key, dto.getActuallyAmount());
            }
        }
        if (sourceSkuAmountMap.size() != apportionSkuAmountMap.size()) {
            LOGGER.info("校验订单分摊后商品sku数不同：{},{}", sourceSkuAmountMap.size(), apportionSkuAmountMap.size());
            return false;
        }
        for (String key : sourceSkuAmountMap.keySet()) {
            // BigDecimal.equals also compares scale, so 10.0 and 10.00 count as different amounts
            // here.
            if (!sourceSkuAmountMap.get(key).equals(apportionSkuAmountMap.get(key))) {
                LOGGER.info("校验订单分摊后商品金额不匹配：{},{},{}", key, sourceSkuAmountMap.get(key), apportionSkuAmountMap.get(key));
                return false;
            }
        }

        return true;
    }

    /**
     * 数据修复-特渠数据
     */
    @Override
    public List<SaleOrderRespDto> specialChannelOrderStringCodeData() {
        return saleOrderDas.specialChannelOrderStringCodeData();
    }

    @Override
    public PageInfo<SaleReturnDetailRespDto> saleReturnDetailReportPage(SaleReturnDetailReqDto req) {
        // PageHelper.startPage applies to the next query run on this thread, so the mapper call
        // must follow it directly; PageInfo then reads the totals from the returned page.
        PageHelper.startPage(req.getPageNum(), req.getPageSize());
        return new PageInfo<>(saleRefundMapper.saleReturnDetailReportPage(req));
    }


}
