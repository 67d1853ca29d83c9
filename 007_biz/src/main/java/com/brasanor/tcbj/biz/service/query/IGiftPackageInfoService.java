package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Queries over gift package info, either paged or by product code and lot pairs.
 */
public interface IGiftPackageInfoService {

    /**
     * 分页查询
     *
     * @param reqDto   查询条件
     * @param pageNum  页码
     * @param pageSize 每页数
     * @return 分页结果
     */
    PageInfo<GiftPackageInfoRespDto> queryByPage(GiftPackageInfoQueryReqDto reqDto, Integer pageNum, Integer pageSize);
    /**
     * 根据商品编码/批次号查询商品赠品关系
     * @param reqDto   查询条件
     * @return 查询结果
     */
    List<GiftPackageInfoRespDto> queryBySkuLots(GiftPackageInfoQueryReqDto reqDto);

}
