/*
 * Gift package lookup service backed by OpGiftPackageInfoDas. The paged query sets up a PageHelper
 * page before calling the DAS. The sku/lot query keeps only complete proNo/lot pairs and returns
 * an empty list without querying when none remain.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.biz.service.query.IGiftPackageInfoService;
import com.brasanor.tcbj.dao.das.OpGiftPackageInfoDas;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class GiftPackageInfoServiceImpl implements IGiftPackageInfoService {

    @Resource
    private OpGiftPackageInfoDas opGiftPackageInfoDas;

    @Override
    public PageInfo<GiftPackageInfoRespDto> queryByPage(GiftPackageInfoQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Null page number defaults to 1 and null size to 10. PageHelper.startPage applies to the
        // next query on this thread, so queryByCondition must be the call right after it.
        PageHelper.startPage(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
        List<GiftPackageInfoRespDto> list = opGiftPackageInfoDas.queryByCondition(reqDto);
        return new PageInfo<>(list);
    }

    @Override
    public List<GiftPackageInfoRespDto> queryBySkuLots(GiftPackageInfoQueryReqDto reqDto) {
        if (reqDto != null && !CollectionUtils.isEmpty(reqDto.getSkuLots())) {
            // Keeps only non-null items with non-blank proNo and lot, e.g. [{A,L1}, {B,""}, null]
            // becomes [{A,L1}].
            List<GiftPackageInfoQueryReqDto.SkuLot> skuLots = reqDto.getSkuLots().stream()
                    .filter(item -> item != null && StringUtils.isNotBlank(item.getProNo()) && StringUtils.isNotBlank(item.getLot()))
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(skuLots)) {
                return new ArrayList<>(0);
            }
            return opGiftPackageInfoDas.queryBySkuLots(skuLots);
        }
        // A null request, or null or empty skuLots, yields an empty list.
        return new ArrayList<>(0);
    }

}
