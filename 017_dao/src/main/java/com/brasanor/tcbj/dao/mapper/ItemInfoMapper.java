package com.brasanor.tcbj.dao.mapper;

import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.request.QueryItemOrgInfoReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.tcbj.api.dto.response.QueryItemWithoutSuggestedPriceRespDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 商品信息mapper
 */
@Mapper
public interface ItemInfoMapper {
    /**
     * 查询没有建议零售价的商品
     *
     * @return
     */
    List<QueryItemWithoutSuggestedPriceRespDto> queryItemWithoutSuggestedPrice(@Param("reqDto") QueryItemOrgInfoReqDto reqDto);

    /**
     * 根据品牌和组织查询商品
     *
     * @return
     */
    List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrg(@Param("reqDto") QueryItemByBrandAndOrgReqDto reqDto);

}
