/*
 * Declares sale transfer report queries: a paged query and an unpaged list query that share one
 * request DTO, plus shipping-order print data looked up by a list of codes.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 交易调拨订单表报表服务类
 * </p>
 *
 */
public interface ISaleTransferReportService {

    PageInfo<SaleTransferReportRespDto> queryByPage(SaleTransferReportReqDto reqDto);

    List<ShippingOrderTemplateDto> queryPrintShippingOrderData(List<String> codeList);

    List<SaleTransferReportRespDto> querySaleTransferList(SaleTransferReportReqDto reqDto);
}
