/*
 * Exports the distributor order detail statistics report under OA_ORDER_DETAIL, with
 * OrderDetailStatisticsExportVo as the row type. definePrams scopes an OrderDetailStatisticsReqDto
 * to the current organization. queryData sends that request to the distributor report API's
 * orderDetailStatistics and returns the unwrapped PageInfo page.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.OrderDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.OrderDetailStatisticsRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.OrderDetailStatisticsExportVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * OA下单明细
 *
 */
@Service
public class ExportOrderDetailStatisticsService extends ReportExportAbstract<OrderDetailStatisticsRespDto, OrderDetailStatisticsReqDto, OrderDetailStatisticsExportVo> {

    /**
     * Remote distributor report API; each queryData call makes one request to it.
     */
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.OA_ORDER_DETAIL;
    }

    @Override
    public PageInfo<OrderDetailStatisticsRespDto> queryData(OrderDetailStatisticsReqDto reqDto) {
        // Does no filtering or mapping here; the page is returned exactly as extracted.
        return RestResponseHelper.extractData(distributorReportQueryApi.orderDetailStatistics(reqDto));
    }

    @Override
    public OrderDetailStatisticsReqDto definePrams(OrderDetailStatisticsReqDto reqDto) {
        // Writes the current organization ids onto reqDto and returns the same object.
        reqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return reqDto;
    }
}
