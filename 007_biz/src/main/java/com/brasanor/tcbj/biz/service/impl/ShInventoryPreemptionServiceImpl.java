/*
 * Serves a paged query over inventory preemption records, each matched with the status of the sale
 * order it came from. queryPage turns the query DTO into optional filters on the preemption domain
 * and fetches one page. It then loads, in a single query, the sale orders whose numbers appear as
 * source numbers on that page. Each record becomes a response DTO, with the SKU code and name
 * copied into the cargo fields and the order status and its description added when an order is
 * found.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.tcbj.api.dto.request.ShInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.brasanor.tcbj.biz.service.IShInventoryPreemptionService;
import com.brasanor.tcbj.dao.eo.SaleOrderEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderMapper;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.domain.share.IDgInventoryPreemptionDomain;
import com.yunxi.dg.base.center.report.eo.share.DgInventoryPreemptionEo;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShInventoryPreemptionServiceImpl implements IShInventoryPreemptionService {
    @Autowired
    IDgInventoryPreemptionDomain dgInventoryPreemptionDomain;

    @Resource
    private SaleOrderMapper saleOrderMapper;

    @Override
    public PageInfo<ShInventoryPreemptionRespDto> queryPage(ShInventoryPreemptionQueryDto queryDto) {
        PageInfo<ShInventoryPreemptionRespDto> pageInfo = new PageInfo<>();
        // A warehouse code containing a comma, e.g. "W1,W2", becomes the list [W1, W2] and the
        // single code is cleared, so only the IN filter on warehouse_code applies; a code without
        // a comma stays an equality filter.
        if (StringUtils.isNotBlank(queryDto.getWarehouseCode()) && queryDto.getWarehouseCode().contains(",")) {
            queryDto.setWarehouseCodeList(Stream.of(queryDto.getWarehouseCode().split(",")).collect(Collectors.toList()));
            queryDto.setWarehouseCode(null);
        }
        // Each condition is added only when its value is non-blank or non-empty, so an empty query
        // DTO filters on nothing but dr = NO, which keeps logically deleted rows out.
        PageInfo<DgInventoryPreemptionEo> eoPageInfo = dgInventoryPreemptionDomain.filter()
                .eq(StringUtils.isNotBlank(queryDto.getSourceNo()), "source_no", queryDto.getSourceNo())
                .eq(StringUtils.isNotBlank(queryDto.getExternalOrderNo()), "external_order_no", queryDto.getExternalOrderNo())
                .eq(StringUtils.isNotBlank(queryDto.getWarehouseClassify()), "warehouse_classify", queryDto.getWarehouseClassify())
                .in(CollectionUtils.isNotEmpty(queryDto.getCargoCodeList()), "sku_code", queryDto.getCargoCodeList())
                .in(CollectionUtils.isNotEmpty(queryDto.getWarehouseCodeList()), "warehouse_code", queryDto.getWarehouseCodeList())
                .eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode())
                .eq(StringUtils.isNotBlank(queryDto.getCargoCode()), "sku_code", queryDto.getCargoCode())
                .eq(StringUtils.isNotBlank(queryDto.getValid()), "valid", queryDto.getValid())
                .in(CollectionUtils.isNotEmpty(queryDto.getSourceTypeList()), "source_type", queryDto.getSourceTypeList())
                .eq("dr", YesNoHelper.NO)
                .page(queryDto.getPageNum(), queryDto.getPageSize());
        if (null == eoPageInfo) {
            return pageInfo;
        }
        // Copies page metadata but not the list, which is rebuilt from the converted DTOs below.
        BeanUtils.copyProperties(eoPageInfo, pageInfo, "list");
        List<DgInventoryPreemptionEo> eoList = eoPageInfo.getList();
        if (CollectionUtils.isEmpty(eoList)) {
            return pageInfo;
        }
        // Source numbers are collected into a set so repeated ones are queried once; if two sale
        // orders share a number, the merge function keeps the first one's status.
        Map<String, String> order = saleOrderMapper.selectList(
                        Wrappers.query(new SaleOrderEo()).in("sale_order_no", eoList.stream().map(DgInventoryPreemptionEo::getSourceNo).collect(Collectors.toSet())))
                .stream()
                .collect(Collectors.toMap(SaleOrderEo::getSaleOrderNo, SaleOrderEo::getOrderStatus, (o, o1) -> o));
        List<ShInventoryPreemptionRespDto> dtoList = Lists.newArrayList();
        for (DgInventoryPreemptionEo eo : eoList) {
            ShInventoryPreemptionRespDto dto = new ShInventoryPreemptionRespDto();
            BeanUtils.copyProperties(eo, dto);
            dto.setCargoCode(eo.getSkuCode());
            dto.setCargoName(eo.getSkuName());
            dto.setLongCode(eo.getSkuCode());
            // Status fields are filled only for records whose source number matched a sale order;
            // a status code that SaleOrderStatusEnum.forCode does not resolve gets an empty
            // description.
            Optional.ofNullable(order.get(eo.getSourceNo())).ifPresent(r -> {
                dto.setOrderStatusName(Optional.ofNullable(SaleOrderStatusEnum.forCode(r)).map(SaleOrderStatusEnum::getDesc).orElse(StringUtils.EMPTY));
                dto.setOrderStatus(r);
            });
            dtoList.add(dto);
        }
        pageInfo.setList(dtoList);
        return pageInfo;
    }
}
