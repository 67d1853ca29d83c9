/*
 * Receivables API with two operations. A job saves receivables for a list of customer ids and
 * returns RestResponse.VOID, and an import forwards its request and wraps the service's
 * ReceivablesImportRespDto in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IReceivablesApi;
import com.brasanor.tcbj.api.dto.request.ReceivablesImportReqDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesImportRespDto;
import com.brasanor.tcbj.biz.service.IReceivablesService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户应收表 服务实现类
 * </p>
 *
 */
@Service
public class ReceivablesApiImpl implements IReceivablesApi {

    @Resource
    private IReceivablesService receivablesService;

    @Override
    public RestResponse<Void> saveReceivablesJob(List<Long> customerIdList) {
         // The customer id list goes to the service in one call, and this layer does not check
         // whether it is empty.
         receivablesService.saveReceivablesJob(customerIdList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ReceivablesImportRespDto> receivablesImport(ReceivablesImportReqDto reqDto) {
        // Import results come back as a single response DTO built by the service.
        return new RestResponse<>(receivablesService.receivablesImport(reqDto));
    }
}
