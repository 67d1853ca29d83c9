/*
 * Passes ISettlementArrivalUploadApi add, modify and remove requests to
 * ISettlementArrivalUploadService. Add wraps the returned Long in a new RestResponse. Modify and
 * remove reply with RestResponse.VOID after the service call, so a success carries no data and
 * errors reach the caller as exceptions from the service.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.ISettlementArrivalUploadApi;
import com.brasanor.tcbj.center.settlement.api.dto.request.SettlementArrivalUploadReqDto;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementArrivalUploadService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 济南银行报文文件到账文件表 服务实现类
 * </p>
 *
 */
@Service
public class SettlementArrivalUploadApiImpl implements ISettlementArrivalUploadApi {

    @Resource
    private ISettlementArrivalUploadService settlementArrivalUploadService;


    @Override
    public RestResponse<Long> addSettlementArrivalUpload(SettlementArrivalUploadReqDto addReqDto) {
        return new RestResponse<Long>(settlementArrivalUploadService.addSettlementArrivalUpload(addReqDto));
    }

    @Override
    public RestResponse<Void> modifySettlementArrivalUpload(SettlementArrivalUploadReqDto modifyReqDto) {
        settlementArrivalUploadService.modifySettlementArrivalUpload(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * How ids is split is not decided here; it is forwarded with instanceId as received.
     */
    @Override
    public RestResponse<Void> removeSettlementArrivalUpload(String ids, Long instanceId) {
        settlementArrivalUploadService.removeSettlementArrivalUpload(ids, instanceId);
        return RestResponse.VOID;
    }

}
