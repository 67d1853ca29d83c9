/*
 * Exposes one store report query, returning the service's list of BrotherCustomerShopRespDto
 * wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.tcbj.api.query.IShopReportQueryApi;
import com.brasanor.tcbj.biz.service.IShopReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 门店表 查询服务实现
 * </p>
 *
 */
@Service
public class ShopReportQueryApiImpl implements IShopReportQueryApi {

    @Autowired
    private IShopReportService shopReportService;

    @Override
    public RestResponse<List<BrotherCustomerShopRespDto>> queryBrotherCustomerShop() {
        return new RestResponse<>(shopReportService.queryBrotherCustomerShop());
    }

}
