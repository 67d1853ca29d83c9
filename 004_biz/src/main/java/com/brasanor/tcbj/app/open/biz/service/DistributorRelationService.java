package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.DistributorListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.DistributorListRespDto;

import java.util.List;

/**
 * 配送商关系查询
 */
public interface DistributorRelationService {

    /**
     * 根据经销商 ID 查询配送商列表
     * @param req dealerCusId + status
     * @return 配送商列表
     */
    List<DistributorListRespDto> listByDealer(DistributorListReqDto req);
}
