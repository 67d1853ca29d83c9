/*
 * Stores, changes, deletes and looks up transfer orders, converting request DTOs into entities
 * with DtoHelper and passing them to TransferOrderDas. Paged search first parses a JSON filter
 * into the request DTO, then uses the resulting entity as the query example.
 * queryByTransferOrderReqDto works differently: it builds a MyBatis-Plus condition over the header
 * table through CsTransferOrderMapper. It then fetches the detail rows of every matched order in a
 * single IN query and attaches each order's details to its response DTO.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.request.TransferOrderReqDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.TransferOrderRespDto;
import com.brasanor.tcbj.biz.service.ITransferOrderService;
import com.brasanor.tcbj.dao.das.TransferOrderDas;
import com.brasanor.tcbj.dao.das.TransferOrderDetailDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.eo.TransferOrderDetailEo;
import com.brasanor.tcbj.dao.eo.TransferOrderEo;
import com.brasanor.tcbj.dao.mapper.CsTransferOrderMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.domain.inventory.IDgOutResultOrderDetailDomain;
import com.yunxi.dg.base.center.report.domain.inventory.IDgOutResultOrderDomain;
import com.yunxi.dg.base.center.report.domain.inventory.IDgTransferOrderDetailDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 调拨单 服务实现
 * </p>
 *
 */
@Service
public class TransferOrderServiceImpl implements ITransferOrderService {

    private final Logger LOGGER = LoggerFactory.getLogger(TransferOrderServiceImpl.class);
    
    @Resource
    private TransferOrderDas transferOrderDas;

    @Resource
    private CsTransferOrderMapper transferOrderMapper;


    @Resource
    private TransferOrderDetailDas transferOrderDetailDas;

    @Autowired
    IDgOutResultOrderDomain outResultOrderDomain;
    @Autowired
    IDgOutResultOrderDetailDomain outResultOrderDetailDomain;
    @Autowired
    IDgTransferOrderDetailDomain transferOrderDetailDomain;

    @Override
    public Long addTransferOrder(TransferOrderReqDto addReqDto) {
        TransferOrderEo transferOrderEo = new TransferOrderEo();
        DtoHelper.dto2Eo(addReqDto,transferOrderEo);

        // The id returned below is read back from the entity after the insert, so it is whatever
        // the DAS sets on it during the insert.
        transferOrderDas.insert(transferOrderEo);

        return transferOrderEo.getId();
    }


    @Override
    public void modifyTransferOrder(TransferOrderReqDto modifyReqDto) {
        TransferOrderEo transferOrderEo = new TransferOrderEo();
        DtoHelper.dto2Eo(modifyReqDto,transferOrderEo);
        // A selective update, so which row and which columns change depends entirely on the fields
        // DtoHelper copied from the request.
        transferOrderDas.updateSelective(transferOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTransferOrder(String ids, Long instanceId) {
        // ids is comma-separated, e.g. "3,7" deletes ids 3 then 7; an empty or non-numeric piece
        // such as in "3,,7" makes Long.valueOf throw.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            transferOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public TransferOrderRespDto queryById(Long id) {
    	TransferOrderEo transferOrderEo = transferOrderDas.selectByPrimaryKey(id);

    	// A new DTO is always returned, filled from whatever the key lookup produced.
    	TransferOrderRespDto transferOrderRespDto = new TransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderEo, transferOrderRespDto);

        return transferOrderRespDto;
    }

    @Override
    public PageInfo<TransferOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
    	// filter is a JSON object whose keys match TransferOrderReqDto fields; after conversion
    	// its set fields act as the query example for selectPage.
    	TransferOrderReqDto transferOrderReqDto = JSON.parseObject(filter, TransferOrderReqDto.class);
    	
    	TransferOrderEo transferOrderEo = new TransferOrderEo();
        DtoHelper.dto2Eo(transferOrderReqDto,transferOrderEo);
    	
        PageInfo<TransferOrderEo> eoPageInfo = transferOrderDas.selectPage(transferOrderEo, pageNum, pageSize);

        PageInfo<TransferOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging counters but skips list and navigatepageNums; the list is rebuilt
        // below from converted DTOs, and navigatepageNums stays at its default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<TransferOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TransferOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<TransferOrderRespDto> queryByTransferOrderReqDto(TransferOrderReqDto transferOrderReqDto) {
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(transferOrderReqDto.getOutLogicWarehouseCode())) {
            queryWrapper.eq("out_logic_warehouse_code", transferOrderReqDto.getOutLogicWarehouseCode());
        }
        if (ObjectUtils.isNotEmpty(transferOrderReqDto.getOutOrganizationId())) {
            queryWrapper.eq("out_organization_id", transferOrderReqDto.getOutOrganizationId());
        }
        if (ObjectUtils.isNotEmpty(transferOrderReqDto.getTransferOrderNo())) {
            queryWrapper.eq("transfer_order_no", transferOrderReqDto.getTransferOrderNo());
        }
        // The create_time range applies only when both bounds are given and is half-open, [start,
        // end); with only a start time, no time condition is added at all.
        if (!ObjectUtils.isEmpty(transferOrderReqDto.getOutStartTime()) && !ObjectUtils.isEmpty(transferOrderReqDto.getOutEndTime())) {
            queryWrapper.ge("create_time", transferOrderReqDto.getOutStartTime());
            queryWrapper.lt("create_time", transferOrderReqDto.getOutEndTime());
        }
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderList = transferOrderMapper.selectList(queryWrapper);
        if (CollectionUtils.isNotEmpty(transferOrderList)) {
            // Order numbers of all matched headers, used to load their details in one query rather
            // than one query per header.
            List<String> transferOrderNo = transferOrderList.stream().map(c -> c.getTransferOrderNo()).collect(Collectors.toList());
            LOGGER.info("查询调拨单明细：{}", JSON.toJSONString(transferOrderNo));
            TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
            transferOrderDetailEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("transfer_order_no", transferOrderNo)));
            List<TransferOrderDetailEo> transferOrderDetails = transferOrderDetailDas.select(transferOrderDetailEo);
            // If headers match but none of them has a detail row, this throws with code "0001"
            // instead of returning the headers.
            Assert.isTrue(CollectionUtils.isNotEmpty(transferOrderDetails), "0001", "当前调拨单明细不存在！！！");
            // Groups details by order number so each header can pick its own list in the loop
            // below.
            Map<String, List<TransferOrderDetailEo>> transferOrderDetailMap = transferOrderDetails.stream().collect(Collectors.groupingBy(TransferOrderDetailEo::getTransferOrderNo));
            List<TransferOrderRespDto> transferOrderRespDtos = Lists.newArrayList();
            CubeBeanUtils.copyCollection(transferOrderRespDtos, transferOrderList, TransferOrderRespDto.class);
            transferOrderRespDtos.forEach(c -> {
                // A header whose number has no detail rows gets null here, since the default
                // passed is null.
                List<TransferOrderDetailEo> orDefault = transferOrderDetailMap.getOrDefault(c.getTransferOrderNo(), null);
                List<TransferOrderDetailRespDto> transferOrderDetailRespDtoList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(transferOrderDetailRespDtoList, orDefault, TransferOrderDetailRespDto.class);
                c.setTransferOrderDetailList(transferOrderDetailRespDtoList);
            });
            return transferOrderRespDtos;
        }
        // Returns null rather than an empty list when no header matches, so callers must check for
        // null.
        return null;
    }

}
