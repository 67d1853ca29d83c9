/*
 * Exports the distributor sale progress report under SALE_PROGRESS, with SaleProgressVo rows.
 * definePrams adds the current organization ids to an OrderSaleProgressReqDto. queryData forwards
 * that request to the distributor report API's saleProgressStatistics and returns the PageInfo of
 * OrderSaleProgressRespDto that RestResponseHelper extracts from the response.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.OrderSaleProgressReqDto;
import com.brasanor.tcbj.api.dto.response.OrderSaleProgressRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.SaleProgressVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 下单进度看板
 *
 */
@Service
public class ExportSaleProgressStatisticsService extends ReportExportAbstract<OrderSaleProgressRespDto, OrderSaleProgressReqDto, SaleProgressVo> {

    /**
     * Distributor report API whose saleProgressStatistics backs this export.
     */
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.SALE_PROGRESS;
    }

    @Override
    public PageInfo<OrderSaleProgressRespDto> queryData(OrderSaleProgressReqDto orderSaleProgressReqDto) {
        // Passes the response through extractData only; no rows are changed here.
        return RestResponseHelper.extractData(distributorReportQueryApi.saleProgressStatistics(orderSaleProgressReqDto));
    }

    @Override
    public OrderSaleProgressReqDto definePrams(OrderSaleProgressReqDto orderSaleProgressReqDto) {
        // Sets the organization scope from CurrentCommonService on the same request object and
        // returns it.
        orderSaleProgressReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return orderSaleProgressReqDto;
    }
}
