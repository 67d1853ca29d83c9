/*
 * Carrier calculation contract. calculate returns a result DTO, and the same result type comes
 * back from lookups by id and by order number (the last one). A PageHelper page lists summary
 * rows.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcPageReqDto;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcReqDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcListRespDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcRespDto;
import com.github.pagehelper.PageInfo;

public interface IOptimalCarrierCalculationService {

    OptimalCarrierCalcRespDto calculate(OptimalCarrierCalcReqDto reqDto);

    OptimalCarrierCalcRespDto queryLastByOrderNo(String orderNo);

    PageInfo<OptimalCarrierCalcListRespDto> queryPage(OptimalCarrierCalcPageReqDto reqDto);

    OptimalCarrierCalcRespDto queryById(Long id);
}
