/*
 * Exports distributor rebate order details under REBATE_ORDER_DETAIL, using RebateOrderDetailVo
 * for the exported rows. definePrams stamps the current organization ids on the
 * RebateOrderDetailReqDto. queryData passes that request to the distributor report API's
 * rebateOrderDetailStatistics and returns the PageInfo unwrapped by RestResponseHelper.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.RebateOrderDetailReqDto;
import com.brasanor.tcbj.api.dto.response.RebateOrderDetailRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.RebateOrderDetailVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 经销商导出返利明细
 *
 */
@Service
public class ExportRebateOrderDetailStatisticsService extends ReportExportAbstract<RebateOrderDetailRespDto, RebateOrderDetailReqDto, RebateOrderDetailVo> {

    /**
     * Remote query API that serves the rebate order detail pages.
     */
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.REBATE_ORDER_DETAIL;
    }

    @Override
    public PageInfo<RebateOrderDetailRespDto> queryData(RebateOrderDetailReqDto rebateOrderDetailReqDto) {
        // Returns the extracted page directly, without converting rows to RebateOrderDetailVo
        // here.
        return RestResponseHelper.extractData(distributorReportQueryApi.rebateOrderDetailStatistics(rebateOrderDetailReqDto));
    }

    @Override
    public RebateOrderDetailReqDto definePrams(RebateOrderDetailReqDto rebateOrderDetailReqDto) {
        // Sets organization ids on the caller's request object, which is then returned as is.
        rebateOrderDetailReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return rebateOrderDetailReqDto;
    }
}
