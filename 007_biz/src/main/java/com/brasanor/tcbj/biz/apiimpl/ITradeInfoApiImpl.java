/*
 * Answers the query for a customer's progress trades by handing the request DTO to
 * ITradeInfoService and returning its list inside a RestResponse, with no checks or exception
 * handling of its own.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ITradeInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
import com.brasanor.tcbj.biz.service.ITradeInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务服务接口实现
 *
 */
@Service
public class ITradeInfoApiImpl implements ITradeInfoApi {

    @Resource
    private ITradeInfoService tradeInfoService;

    @Override
    public RestResponse<List<QueryProgressTradeByCustomerIdRespDto>> queryProgressTradeByCustomerId(QueryProgressTradeByCustomerIdReqDto reqDto) {
        // Order and content of the list are whatever the service returns.
        return new RestResponse<List<QueryProgressTradeByCustomerIdRespDto>>(tradeInfoService.queryProgressTradeByCustomerId(reqDto));
    }
}
