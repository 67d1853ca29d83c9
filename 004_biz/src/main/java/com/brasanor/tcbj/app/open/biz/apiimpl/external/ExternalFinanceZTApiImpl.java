/*
 * Exposes the finance ZT external API by handing each call to IExternalFinanceZTService and
 * wrapping the returned object in a RestResponse. Whatever the service returns, including null,
 * becomes the response data. Allot-order and deal-transfer pushes both answer with a
 * FinanceZTAllotOrderRespDto. The supply-info fetch takes no input and returns the service's list.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.IExternalFinanceZTService;
import com.brasanor.tcbj.center.openapi.api.external.IExternalFinanceZTApi;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTDealOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTSmSupplyInfoDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExternalFinanceZTApiImpl implements IExternalFinanceZTApi {

    @Resource
    private IExternalFinanceZTService externalFinanceZTService;

    @Override
    public RestResponse<FinanceZTAllotOrderRespDto> pushAllotOrder(FinanceZTAllotOrderDto reqDto, String businessOrderNo) {
        return new RestResponse<>(externalFinanceZTService.pushAllotOrder(reqDto));
    }

    @Override
    public RestResponse<List<FinanceZTSmSupplyInfoDto>> fetchAllSmSupplyInfo() {
        return new RestResponse<>(externalFinanceZTService.fetchAllSmSupplyInfo());
    }

    @Override
    public RestResponse<FinanceZTAllotOrderRespDto> pushDealTransBill(FinanceZTDealOrderDto reqDto, String businessOrderNo) {
        return new RestResponse<>(externalFinanceZTService.pushDealTransBill(reqDto));
    }
}
