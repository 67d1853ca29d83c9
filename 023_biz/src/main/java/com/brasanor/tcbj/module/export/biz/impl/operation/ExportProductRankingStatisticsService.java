/*
 * Exports the distributor product ranking report under PRODUCT_RANKING. ReportExportAbstract gets
 * a query that sends an OrderItemProductRankingReqDto to the distributor report API's
 * productRankingStatistics and unwraps the reply into a PageInfo of
 * OrderItemProductRankingRespDto. It also gets a request hook that sets the current organization
 * ids. Rows are exported as ProductRankingVo.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.OrderItemProductRankingReqDto;
import com.brasanor.tcbj.api.dto.response.OrderItemProductRankingRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.ProductRankingVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商品交易排行表
 *
 */
@Service
public class ExportProductRankingStatisticsService extends ReportExportAbstract<OrderItemProductRankingRespDto, OrderItemProductRankingReqDto, ProductRankingVo> {

    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    /**
     * Supplies the organization ids written into each ranking request.
     */
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.PRODUCT_RANKING;
    }

    @Override
    public PageInfo<OrderItemProductRankingRespDto> queryData(OrderItemProductRankingReqDto orderItemProductRankingReqDto) {
        // Any ranking order comes from the remote service; this method does not sort the rows.
        return RestResponseHelper.extractData(distributorReportQueryApi.productRankingStatistics(orderItemProductRankingReqDto));
    }

    @Override
    public OrderItemProductRankingReqDto definePrams(OrderItemProductRankingReqDto orderItemProductRankingReqDto) {
        // Scopes the request to the current organization in place and returns the same object.
        orderItemProductRankingReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return orderItemProductRankingReqDto;
    }
}
