/*
 * Passes a sale-order apportion request straight to the injected apportion service and answers
 * with the shared empty success response once the service returns.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISaleOrderApportionApi;
import com.brasanor.tcbj.api.dto.request.SaleOrderApportionReqDto;
import com.brasanor.tcbj.biz.service.ISaleOrderApportionService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleOrderApportionApiImpl implements ISaleOrderApportionApi {

    @Resource
    private ISaleOrderApportionService saleOrderApportionService;

    @Override
    public RestResponse<Void> refreshOpenPullDate(SaleOrderApportionReqDto saleOrderApportionReqDto) {
        saleOrderApportionService.refreshOpenPullDate(saleOrderApportionReqDto);
        // Reached only when the service returns normally; any exception it throws propagates to
        // the caller instead.
        return RestResponse.VOID;
    }

}
