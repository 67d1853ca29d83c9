/*
 * Manages in-result orders with the same add, modify, remove and query pattern used for their
 * detail records. It also builds, for a set of warehouses and a reference time, the
 * logical-warehouse orders created in the preceding day, each with its detail lines. That method
 * uses two queries: one for the order headers, and one for all of their details by document
 * number. The details are grouped in memory and attached to each header.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.constant.enums.WarehouseTypeEnum;
import com.brasanor.tcbj.api.dto.request.InResultOrderReqDto;
import com.brasanor.tcbj.api.dto.response.InResultOrderDetailRespDto;
import com.brasanor.tcbj.api.dto.response.InResultOrderRespDto;
import com.brasanor.tcbj.biz.service.IInResultOrderService;
import com.brasanor.tcbj.dao.das.InResultOrderDas;
import com.brasanor.tcbj.dao.das.InResultOrderDetailDas;
import com.brasanor.tcbj.dao.eo.InResultOrderDetailEo;
import com.brasanor.tcbj.dao.eo.InResultOrderEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InResultOrderServiceImpl implements IInResultOrderService {

    @Resource
    private InResultOrderDas inResultOrderDas;

    @Resource
    private InResultOrderDetailDas inResultOrderDetailDas;

    @Override
    public Long addInResultOrder(InResultOrderReqDto addReqDto) {
        InResultOrderEo inResultOrderEo = new InResultOrderEo();
        DtoHelper.dto2Eo(addReqDto, inResultOrderEo);
        inResultOrderDas.insert(inResultOrderEo);
        return inResultOrderEo.getId();
    }

    @Override
    public void modifyInResultOrder(InResultOrderReqDto modifyReqDto) {
        InResultOrderEo inResultOrderEo = new InResultOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, inResultOrderEo);
        inResultOrderDas.updateSelective(inResultOrderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInResultOrder(String ids, Long instanceId) {
        // Comma-separated ids; any unparsable part throws and rolls back deletions already made in
        // this call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inResultOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public InResultOrderRespDto queryById(Long id) {
        InResultOrderEo inResultOrderEo = inResultOrderDas.selectByPrimaryKey(id);
        InResultOrderRespDto inResultOrderRespDto = new InResultOrderRespDto();
        DtoHelper.eo2Dto(inResultOrderEo, inResultOrderRespDto);
        return inResultOrderRespDto;
    }

    @Override
    public PageInfo<InResultOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        InResultOrderReqDto inResultOrderReqDto = JSON.parseObject(filter, InResultOrderReqDto.class);
        InResultOrderEo inResultOrderEo = new InResultOrderEo();
        DtoHelper.dto2Eo(inResultOrderReqDto, inResultOrderEo);
        PageInfo<InResultOrderEo> eoPageInfo = inResultOrderDas.selectPage(inResultOrderEo, pageNum, pageSize);
        PageInfo<InResultOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied while the list and navigation numbers are excluded, then the
        // list is replaced with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InResultOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InResultOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<InResultOrderRespDto> queryByWarehouse(List<String> warehouseCodes, Date detailDate) {
        // Both arguments are required; the window below is computed from detailDate.
        Assert.notNull(warehouseCodes, "0001", "指定仓库不能为空");
        Assert.notNull(detailDate, "0001", "指定日期不能为空");
        InResultOrderEo inResultOrderEo = new InResultOrderEo();
        // Restricts headers to the logical warehouse classification.
        inResultOrderEo.setWarehouseClassify(WarehouseTypeEnum.LOGIC.getKey());
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("warehouse_code",warehouseCodes));
        // Both bounds are exclusive: rows are created after detailDate minus one day and before
        // detailDate. With detailDate at midnight, this covers the previous day but not the exact
        // midnight instants at either end.
        sqlFilters.add(SqlFilter.lt("create_time",detailDate));
        sqlFilters.add(SqlFilter.gt("create_time", DateUtil.offsetDay(detailDate,-1)));
        inResultOrderEo.setSqlFilters(sqlFilters);
        List<InResultOrderEo> collect = inResultOrderDas.select(inResultOrderEo);
        if (CollectionUtils.isNotEmpty(collect)){
            List<InResultOrderRespDto> inResultOrderRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(collect,inResultOrderRespDtos,InResultOrderRespDto.class);
            List<String> documentNos = collect.stream().map(c -> c.getDocumentNo()).collect(Collectors.toList());
            InResultOrderDetailEo inResultOrderDetailEo = new InResultOrderDetailEo();
            // One query fetches the detail lines for every matched header at once, rather than one
            // query per header.
            inResultOrderDetailEo.setSqlFilters(Lists.newArrayList(SqlFilter.in("document_no",documentNos)));
            List<InResultOrderDetailEo> inResultOrderDetailEos = inResultOrderDetailDas.select(inResultOrderDetailEo);
            Assert.notNull(inResultOrderDetailEos, "0001", "入库单明细存在异常");
            List<InResultOrderDetailRespDto> inResultOrderDetailRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(inResultOrderDetailEos,inResultOrderDetailRespDtos,InResultOrderDetailRespDto.class);
            Map<String, List<InResultOrderDetailRespDto>> mapGroupByDocumentNo = inResultOrderDetailRespDtos.stream()
                    .collect(Collectors.groupingBy(InResultOrderDetailRespDto::getDocumentNo));
            inResultOrderRespDtos.forEach(c->{
                // Each header must have at least one detail line with its document number; the
                // first header without any fails the assertion and ends the call.
                List<InResultOrderDetailRespDto> orDefault = mapGroupByDocumentNo.getOrDefault(c.getDocumentNo(), null);
                Assert.notNull(orDefault, "0001", c.getDocumentNo() + "入库单明细存在异常");
                c.setInResultOrderDetailRespDtoList(orDefault);
            });
            return inResultOrderRespDtos;
        }
        // Returns null rather than an empty list when no header matches, so callers must check for
        // null.
        return null;
    }
}
