/*
 * Report API for fulfilment orders that offers paged and unpaged queries over the same request
 * type, plus shipping-order print data. Each call is delegated directly to the injected report
 * service and the result is wrapped in a RestResponse with no further processing.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDto;
import com.brasanor.tcbj.api.query.ISaleTransferReportApi;
import com.brasanor.tcbj.biz.service.ISaleTransferReportService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 履约单报表 服务实现
 * </p>
 *
 */
@Service
public class SaleTransferReportApiImpl implements ISaleTransferReportApi {

    @Resource
    private ISaleTransferReportService saleTransferReportService;

    @Override
    public RestResponse<PageInfo<SaleTransferReportRespDto>> queryByPage(SaleTransferReportReqDto dto) {
        return new RestResponse<>(saleTransferReportService.queryByPage(dto));
    }

    @Override
    public RestResponse<List<ShippingOrderTemplateDto>> queryPrintShippingOrderData(List<String> orderNo) {
        // The order-number list is handed over as is, so the service decides how duplicates, empty
        // lists or unmatched numbers are treated.
        return new RestResponse<>(saleTransferReportService.queryPrintShippingOrderData(orderNo));
    }

    @Override
    public RestResponse<List<SaleTransferReportRespDto>> querySaleTransferList(SaleTransferReportReqDto reqDto) {
        // Takes the same request type as queryByPage but returns a plain list rather than a
        // PageInfo.
        return new RestResponse<>(saleTransferReportService.querySaleTransferList(reqDto));
    }
}
