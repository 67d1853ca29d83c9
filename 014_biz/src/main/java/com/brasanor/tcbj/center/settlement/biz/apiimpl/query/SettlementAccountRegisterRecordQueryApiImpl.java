/*
 * Provides read access to settlement account register records by id and by filtered page,
 * forwarding to the register record service and wrapping each result in a new RestResponse.
 */
package com.brasanor.tcbj.center.settlement.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.SettlementAccountRegisterRecordRespDto;
import com.brasanor.tcbj.center.settlement.api.query.ISettlementAccountRegisterRecordQueryApi;
import com.brasanor.tcbj.center.settlement.biz.service.ISettlementAccountRegisterRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SettlementAccountRegisterRecordQueryApiImpl implements ISettlementAccountRegisterRecordQueryApi {

    @Resource
    private ISettlementAccountRegisterRecordService settlementAccountRegisterRecordService;

    @Override
    public RestResponse<SettlementAccountRegisterRecordRespDto> queryById(Long id) {
        return new RestResponse<>(settlementAccountRegisterRecordService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<SettlementAccountRegisterRecordRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is an opaque string at this layer, and its format is whatever the service's
        // queryByPage expects; the paging arguments go with it unchanged.
        return new RestResponse<>(settlementAccountRegisterRecordService.queryByPage(filter, pageNum, pageSize));
    }
}
