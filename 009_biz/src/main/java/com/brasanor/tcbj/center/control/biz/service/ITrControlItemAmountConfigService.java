/*
 * Declares item amount config operations, where lookup goes by orgId rather than by record id.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.TrControlItemAmountConfigReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.github.pagehelper.PageInfo;

public interface ITrControlItemAmountConfigService {
    /**
     * Returns an int, not the created record's key.
     */
    int addTrControlItemAmountConfig(TrControlItemAmountConfigReqDto dto);

    void modifyTrControlItemAmountConfig(TrControlItemAmountConfigReqDto dto);

    /**
     * Offers one entry point that saves or updates from the same request DTO, alongside the
     * separate add and modify methods.
     */
    void saveOrUpdateTrControlItemAmountConfig(TrControlItemAmountConfigReqDto dto);

    void removeTrControlItemAmountConfig(String operator, Long id);

    TrControlItemAmountConfigRespDto queryByOrgId(Long orgId);

    PageInfo<TrControlItemAmountConfigRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);
}
