/*
 * Looks up gift-package information in two ways: by a query-condition object, or by a list of
 * SKU-and-lot pairs. Each lookup is a single mapper call whose result list is returned as is.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.OpGiftPackageInfoEo;
import com.brasanor.tcbj.dao.mapper.OpGiftPackageInfoMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 礼包信息 Das
 *
 */
@Service
public class OpGiftPackageInfoDas extends AbstractBaseDas<OpGiftPackageInfoEo, String> {

    /**
     * Mapper behind both gift-package lookups.
     */
    @Resource
    private OpGiftPackageInfoMapper opGiftPackageInfoMapper;

    /**
     * Returns every match without paging, since no PageHelper setting is applied here.
     */
    public List<GiftPackageInfoRespDto> queryByCondition(GiftPackageInfoQueryReqDto reqDto) {
        return opGiftPackageInfoMapper.queryByCondition(reqDto);
    }

    /**
     * Passes the whole SKU-lot list to the mapper in one call, so all pairs are matched in a
     * single query.
     */
    public List<GiftPackageInfoRespDto> queryBySkuLots(List<GiftPackageInfoQueryReqDto.SkuLot> skuLots) {
        return opGiftPackageInfoMapper.queryBySkuLots(skuLots);
    }
}
