/*
 * Offers arrival upload lookups by id and by filtered page, forwarding each call to the arrival
 * upload service and wrapping its result in a new RestResponse; nothing is cached or checked here.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementArrivalUploadRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementArrivalUploadQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementArrivalUploadService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementArrivalUploadQueryApiImpl implements ISettlementArrivalUploadQueryApi {

    @Resource
    private ISettlementArrivalUploadService settlementArrivalUploadService;

    @Override
    public RestResponse<SettlementArrivalUploadRespDto> queryById(Long id) {
        return new RestResponse<>(settlementArrivalUploadService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SettlementArrivalUploadRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(settlementArrivalUploadService.queryByPage(filter, pageNum, pageSize));
    }
}
