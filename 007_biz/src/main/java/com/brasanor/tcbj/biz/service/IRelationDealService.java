package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.RelationDealReqDto;

/**
 * <p>Description : 关系处理服务接口</p>
 *
 */
public interface IRelationDealService {

    /**
     * 客户和门店关系统计
     *
     * @param reqDto
     */
    String genCusStoreCompRela(RelationDealReqDto reqDto);

    /**
     * 客户和门店真实性统计
     *
     * @param reqDto
     */
    String reCompareCusStoreRealAuto(RelationDealReqDto reqDto);
}
