/*
 * Finance ZT exchange: pushes an allot order or a deal transfer bill, both answered by
 * FinanceZTAllotOrderRespDto, and fetches all FinanceZTSmSupplyInfoDto records.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTAllotOrderRespDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTDealOrderDto;
import com.brasanor.tcbj.center.openapi.common.finance.dto.FinanceZTSmSupplyInfoDto;

import java.util.List;

public interface IExternalFinanceZTService {

    FinanceZTAllotOrderRespDto pushAllotOrder(FinanceZTAllotOrderDto cis2ztAfterSaleOrder);

    /**
     * Takes no filter, so it returns the full list in one call.
     */
    List<FinanceZTSmSupplyInfoDto> fetchAllSmSupplyInfo();

    FinanceZTAllotOrderRespDto pushDealTransBill(FinanceZTDealOrderDto cis2ztDealOrder);
}
