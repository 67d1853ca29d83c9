/*
 * Creates after-sales orders for IErpAfterSaleApi by delegating to an AbstractAfterSaleService and
 * returning its String result in a RestResponse.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.service.after.abs.AbstractAfterSaleService;
import com.brasanor.tcbj.center.openapi.api.IErpAfterSaleApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.CreateAfterSalesOrderDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ErpAfterSaleApiImpl implements IErpAfterSaleApi {

    /**
     * The name pins injection to the bean called baseAfterSaleServiceImpl, so no other
     * AbstractAfterSaleService subclass is used here even if several exist.
     */
    @Resource(name = "baseAfterSaleServiceImpl")
    private AbstractAfterSaleService abstractAfterSaleService;

    @Override
    public RestResponse<String> createAfterSalesOrder(CreateAfterSalesOrderDto createAfterSalesOrderDto) {
        return new RestResponse<>(abstractAfterSaleService.createAfterSalesOrder(createAfterSalesOrderDto));
    }

}
