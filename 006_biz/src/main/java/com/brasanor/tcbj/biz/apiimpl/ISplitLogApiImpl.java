/*
 * Serves split-log queries by taking the trade-date list out of the request, handing it to
 * ISplitLogService and wrapping the returned list in a RestResponse. Both methods read only
 * getTradeDateList, so any other fields on the request are ignored.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISplitLogApi;
import com.brasanor.tcbj.api.dto.response.CiticSplitAmountResDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.api.dto.response.QuerySplitLogDealerRespDto;
import com.brasanor.tcbj.biz.service.ISplitLogService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
*
* 分账记录接口实现
*/
@Service
public class ISplitLogApiImpl implements ISplitLogApi {

    @Resource
    private ISplitLogService splitLogService;

    @Override
    public RestResponse<List<QuerySplitLogAmountRespDto>> citicSplitAmount(CiticSplitAmountResDto reqDto) {
        // A null reqDto throws NullPointerException here before the service is reached; the date
        // list itself is passed on without checks.
        List<QuerySplitLogAmountRespDto> querySplitLogAmountRespDtoList = splitLogService.citicSplitAmount(reqDto.getTradeDateList());
        return new RestResponse<>(querySplitLogAmountRespDtoList);
    }

    @Override
    public RestResponse<List<QuerySplitLogDealerRespDto>> dealerSplitList(CiticSplitAmountResDto reqDto) {
        List<QuerySplitLogDealerRespDto> querySplitLogDealerRespDto = splitLogService.dealerSplitList(reqDto.getTradeDateList());
        return new RestResponse<>(querySplitLogDealerRespDto);
    }

}
