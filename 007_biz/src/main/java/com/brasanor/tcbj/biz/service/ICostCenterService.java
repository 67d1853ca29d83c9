/*
 * Contract for adding, changing, removing and reading cost centers, with a paged query through
 * CostCenterReqDto.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.CostCenterReqDto;
import com.brasanor.tcbj.api.dto.response.CostCenterRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * Service of CostCenter (see CostCenterServiceImpl).
 * </p>
 */
public interface ICostCenterService {

    Long addCostCenter(CostCenterReqDto addReqDto);

    void modifyCostCenter(CostCenterReqDto modifyReqDto);

    /**
     * Ids come as one String with instanceId.
     */
    void removeCostCenter(String ids, Long instanceId);

    CostCenterRespDto queryById(Long id);

    PageInfo<CostCenterRespDto> queryByPage(CostCenterReqDto reqDto);
}
