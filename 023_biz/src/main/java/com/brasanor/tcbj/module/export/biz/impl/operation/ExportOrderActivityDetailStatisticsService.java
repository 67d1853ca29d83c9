/*
 * Exports the distributor order activity detail report under ORDER_ACTIVITY_DETAIL. definePrams
 * gives the request the current organization ids. queryData forwards the request to the
 * distributor report API's orderActivityDetailStatistics and unwraps the remote response into a
 * PageInfo of OrderActivityDetailRespDto. Those rows are exported as OrderActivityDetailVo.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.OrderActivityDetailReqDto;
import com.brasanor.tcbj.api.dto.response.OrderActivityDetailRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.OrderActivityDetailVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Description: 订单活动描述报表
 *
 */
@Service
public class ExportOrderActivityDetailStatisticsService extends ReportExportAbstract<OrderActivityDetailRespDto, OrderActivityDetailReqDto, OrderActivityDetailVo> {

    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    /**
     * Provides getCurrentOrgId, the only value this class adds to the request.
     */
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.ORDER_ACTIVITY_DETAIL;
    }

    @Override
    public PageInfo<OrderActivityDetailRespDto> queryData(OrderActivityDetailReqDto orderActivityDetailReqDto) {
        // RestResponseHelper.extractData pulls the PageInfo out of the remote response wrapper.
        return RestResponseHelper.extractData(distributorReportQueryApi.orderActivityDetailStatistics(orderActivityDetailReqDto));
    }

    @Override
    public OrderActivityDetailReqDto definePrams(OrderActivityDetailReqDto orderActivityDetailReqDto) {
        // Changes the request in place: the returned object is the argument itself.
        orderActivityDetailReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return orderActivityDetailReqDto;
    }
}
