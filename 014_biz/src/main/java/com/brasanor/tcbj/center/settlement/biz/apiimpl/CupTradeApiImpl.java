/*
 * Turns the two ICupTradeApi calls into calls on the injected ICupTradeFlowService. syncTradeFLow
 * converts its text argument into a Date before delegating. cupSplitAmount hands its dto over
 * unchanged and wraps the returned list in a new RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ICupTradeApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupSplitAmountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.center.settlement.biz.service.ICupTradeFlowService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 云闪付第三方支付流水表 服务实现类
 * </p>
 *
 */
@Service
public class CupTradeApiImpl implements ICupTradeApi {
    @Resource
    private ICupTradeFlowService cupTradeFlowService;

    @Override
    public RestResponse<Void> syncTradeFLow(String checkDateStr) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. The
        // pattern expects year, month and day run together. Any parse failure, including a null
        // argument, becomes BizException code -1, so the service is never called without a date.
        // Parsing stays lenient, so an out-of-range month or day rolls over instead of failing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date checkDate = null;
        try {
            checkDate = simpleDateFormat.parse(checkDateStr);
        } catch (Exception e) {
            throw new BizException("-1", "文件日期格式异常，格式：yyyyMMdd");
        }
        cupTradeFlowService.syncTradeFLow(checkDate);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<QuerySplitLogAmountRespDto>> cupSplitAmount(CupSplitAmountReqDto dto) {
        return new RestResponse<>(cupTradeFlowService.cupSplitAmount(dto));
    }
}
