/*
 * Lists transfer extension rows for a single order. It requires an order id, then selects that
 * order's rows whose dr equals YesNoHelper.NO and whose num is above zero, and copies them into
 * response DTOs.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.SaleTransferExtReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferExtRespDto;
import com.brasanor.tcbj.biz.service.ISaleTransferExtService;
import com.brasanor.tcbj.dao.eo.SaleTransferExtEo;
import com.brasanor.tcbj.dao.mapper.SaleTransferExtMapper;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.commons.helper.YesNoHelper;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SaleTransferExtServiceImpl implements ISaleTransferExtService {
    private static final Logger log = LoggerFactory.getLogger(SaleTransferExtServiceImpl.class);

    @Autowired
    SaleTransferExtMapper saleTransferExtMapper;

    @Override
    public List<SaleTransferExtRespDto> queryList(SaleTransferExtReqDto reqDto) {
        // A null order id throws a BizException rather than querying every order.
        if (null == reqDto.getOrderId()) {
            throw new BizException("订单号参数不能为空");
        }
        // The num > 0 condition drops rows with zero or negative num, so they never reach the
        // response.
        List<SaleTransferExtEo> saleTransferExtEos = saleTransferExtMapper.selectList(Wrappers.lambdaQuery(SaleTransferExtEo.class)
                .eq(SaleTransferExtEo::getOrderId, reqDto.getOrderId())
                .eq(BaseEo::getDr, YesNoHelper.NO)
                .gt(SaleTransferExtEo::getNum, BigDecimal.ZERO)
        );
        // An empty match returns a new empty list, never null.
        if (CollectionUtil.isEmpty(saleTransferExtEos)) {
            return Lists.newArrayList();
        }
        List<SaleTransferExtRespDto> respDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtoList, saleTransferExtEos, SaleTransferExtRespDto.class);
        return respDtoList;
    }
}
