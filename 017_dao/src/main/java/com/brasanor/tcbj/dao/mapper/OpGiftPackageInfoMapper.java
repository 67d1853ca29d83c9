/*
 * Mapper for gift package info rows that adds two read queries returning response DTOs instead of
 * entities, one by filter conditions and one by a list of sku lots.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.brasanor.tcbj.dao.eo.OpGiftPackageInfoEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OpGiftPackageInfoMapper extends BaseMapper<OpGiftPackageInfoEo> {

    /**
     * The statement reaches the filter fields through the prefix req.
     */
    List<GiftPackageInfoRespDto> queryByCondition(@Param("req") GiftPackageInfoQueryReqDto req);

    /**
     * Takes many SkuLot entries at once, bound as skuLots.
     */
    List<GiftPackageInfoRespDto> queryBySkuLots(@Param("skuLots") List<GiftPackageInfoQueryReqDto.SkuLot> skuLots);

}
