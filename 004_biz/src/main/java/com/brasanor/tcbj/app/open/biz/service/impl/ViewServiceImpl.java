/*
 * Serves paged inventory queries. queryWmsInventoryByPage turns the request into an entity-based
 * MyBatis-Plus query, lets PageHelper page the next select, and converts the resulting entity page
 * into a DTO page through getInventoryPcpRespDtoPageInfo. queryEasInventoryByPage performs no
 * query and always answers with an empty page.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.app.open.biz.service.IViewService;
import com.brasanor.tcbj.app.open.dao.eo.VInventoryPcpEo;
import com.brasanor.tcbj.app.open.dao.mapper.VInventoryPcpMapper;
import com.brasanor.tcbj.center.openapi.api.dto.request.VInventoryPcpReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.VInventoryPcpRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ViewServiceImpl implements IViewService {

    private static final Logger logger = LoggerFactory.getLogger(ViewServiceImpl.class);

    @Resource
    private VInventoryPcpMapper vInventoryPcpMapper;

    @Override
    public PageInfo<VInventoryPcpRespDto> queryWmsInventoryByPage(VInventoryPcpReqDto vInventoryPcpReqDto) {
        VInventoryPcpEo vInventoryPcpEo = new VInventoryPcpEo();
        // The copied request fields become equality conditions, because Wrappers.query(entity)
        // turns each non-null field of the entity into a where clause.
        DtoHelper.dto2Eo(vInventoryPcpReqDto,vInventoryPcpEo);
        // 分页参数封装
        PageHelper.startPage(vInventoryPcpReqDto.getPageNum(),vInventoryPcpReqDto.getPageSize());
        // Only the listed columns are selected, so any other DTO field stays unset. Each IN clause
        // is added only when its list is non-empty. For example, empty itemCodes adds no item_code
        // filter rather than an empty IN.
        QueryWrapper<VInventoryPcpEo> queryWrapper= Wrappers.query(vInventoryPcpEo).select("item_code","item_name","batch_code","product_date","expire_date","logistic_warehouse_name","inventory_org_code","inventory_org_name","logistic_warehouse_code","quantity_bu","unit").in(CollectionUtils.isNotEmpty(vInventoryPcpReqDto.getItemCodes()), "item_code", vInventoryPcpReqDto.getItemCodes()).in(CollectionUtils.isNotEmpty(vInventoryPcpReqDto.getBatchs()), "batch_code", vInventoryPcpReqDto.getBatchs()).in(CollectionUtils.isNotEmpty(vInventoryPcpReqDto.getLogisticWarehouseCodes()), "logistic_warehouse_code", vInventoryPcpReqDto.getLogisticWarehouseCodes());
        // This is the first query since startPage, so PageHelper applies the page number and size
        // to it and returns a Page that carries the total count.
        List<VInventoryPcpEo> list = vInventoryPcpMapper.selectList(queryWrapper);
        // PageInfo reads total, pages and navigation data from that Page. These are the values
        // later copied onto the DTO page.
        PageInfo<VInventoryPcpEo> eoPageInfo = new PageInfo<>(list);
        // 返回dto
        return getInventoryPcpRespDtoPageInfo(eoPageInfo, () -> {
            List<VInventoryPcpRespDto> dtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, VInventoryPcpRespDto.class);
            return dtoList;
        });
    }

    /**
     * 复制分页对象属性值，并将eo列表对象转为dto列表对象
     * @param eoPageInfo eo分页对象
     * @param supplier dto列表实例
     * @param <EO> 继承BaseEo的类
     * @return dto分页对象
     */
    private <EO extends BaseEo> PageInfo<VInventoryPcpRespDto> getInventoryPcpRespDtoPageInfo(PageInfo<EO> eoPageInfo, Supplier<List<VInventoryPcpRespDto>> supplier) {
        PageInfo<VInventoryPcpRespDto> dtoPageInfo=new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        dtoPageInfo.setList(supplier.get());
        return dtoPageInfo;
    }

    @Override
    public PageInfo<VInventoryPcpRespDto> queryEasInventoryByPage(VInventoryPcpReqDto vInventoryPcpReqDto) {
        // EAS 已下线，直接返回空结果
        logger.warn("【EAS 已下线】queryEasInventoryByPage 被调用，返回空结果");
        // A PageInfo built from a plain empty list reports a total of 0 and an empty list.
        return new PageInfo<>(new java.util.ArrayList<>());
    }


}
