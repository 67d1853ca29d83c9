/*
 * Carrier calculation API: one method triggers a calculation and three read stored results back by
 * order number, by page or by log id. Each forwards its argument to the calculation service and
 * wraps the result in a RestResponse. calculate and both single lookups share the
 * OptimalCarrierCalcRespDto shape, while the paged query returns list rows.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IOptimalCarrierCalculationApi;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcPageReqDto;
import com.brasanor.tcbj.api.dto.request.OptimalCarrierCalcReqDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcListRespDto;
import com.brasanor.tcbj.api.dto.response.OptimalCarrierCalcRespDto;
import com.brasanor.tcbj.biz.service.IOptimalCarrierCalculationService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 最优承运商计算日志表 服务实现类
 * </p>
 *
 */
@Service
public class OptimalCarrierCalculationApiImpl implements IOptimalCarrierCalculationApi {

    @Resource
    private IOptimalCarrierCalculationService optimalCarrierCalculationService;

    @Override
    public RestResponse<OptimalCarrierCalcRespDto> calculate(OptimalCarrierCalcReqDto reqDto) {
        return new RestResponse<>(optimalCarrierCalculationService.calculate(reqDto));
    }

    @Override
    public RestResponse<OptimalCarrierCalcRespDto> queryLastByOrderNo(String orderNo) {
        // Returns whatever single result the service picks for the order number; choosing among
        // several entries for the same order is done in the service.
        return new RestResponse<>(optimalCarrierCalculationService.queryLastByOrderNo(orderNo));
    }

    @Override
    public RestResponse<PageInfo<OptimalCarrierCalcListRespDto>> queryPage(OptimalCarrierCalcPageReqDto pageReq) {
        // PageHelper's PageInfo carries paging metadata alongside the rows; the service builds it
        // and it is returned unchanged.
        return new RestResponse<>(optimalCarrierCalculationService.queryPage(pageReq));
    }

    @Override
    public RestResponse<OptimalCarrierCalcRespDto> queryById(Long logId) {
        // This layer does no null or existence check on logId before delegating.
        return new RestResponse<>(optimalCarrierCalculationService.queryById(logId));
    }
}
