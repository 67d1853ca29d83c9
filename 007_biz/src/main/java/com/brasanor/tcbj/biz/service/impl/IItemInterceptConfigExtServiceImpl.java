/*
 * Runs a paged query over item intercept config extensions. A JSON filter is parsed into
 * ItemInterceptConfigExtReqDto, and the DAS returns a PageHelper Page of response DTOs. The page's
 * paging fields and a copied result list are then moved into a fresh PageInfo.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.ItemInterceptConfigExtReqDto;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.brasanor.tcbj.biz.service.IItemInterceptConfigExtService;
import com.brasanor.tcbj.dao.das.ItemInterceptConfigExtDas;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IItemInterceptConfigExtServiceImpl implements IItemInterceptConfigExtService {

    @Resource
    private ItemInterceptConfigExtDas itemInterceptConfigExtDas;

    @Override
    public PageInfo<ItemInterceptConfigExtRespDto> queryByExtPage(String filter, Integer pageNum, Integer pageSize) {
        ItemInterceptConfigExtReqDto itemInterceptConfigExtReqDto = JSON.parseObject(filter, ItemInterceptConfigExtReqDto.class);
        Page<ItemInterceptConfigExtRespDto> itemInterceptConfigExtRespDtoPageInfo = itemInterceptConfigExtDas.queryItemInterceptConfigExtRespDtoList(itemInterceptConfigExtReqDto, pageNum, pageSize);
        PageInfo<ItemInterceptConfigExtRespDto> respDtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are skipped here, so the PageInfo gets only the paging
        // metadata; the list is set below.
        CubeBeanUtils.copyProperties(respDtoPageInfo, itemInterceptConfigExtRespDtoPageInfo, "list", "navigatepageNums");
        List<ItemInterceptConfigExtRespDto> customerExtRespDtoPageResult = itemInterceptConfigExtRespDtoPageInfo.getResult();
        // When the result is null or empty, setList is never called, so the returned PageInfo
        // keeps the list that its no-arg constructor left.
        if (CollectionUtils.isNotEmpty(customerExtRespDtoPageResult)) {
            List<ItemInterceptConfigExtRespDto> respDto = Lists.newArrayList();
            // The results are copied into a new ArrayList, so the returned list is a plain list
            // rather than the Page object.
            CubeBeanUtils.copyCollection(respDto, customerExtRespDtoPageResult, ItemInterceptConfigExtRespDto.class);
            respDtoPageInfo.setList(respDto);
        }
        return respDtoPageInfo;

    }
}
