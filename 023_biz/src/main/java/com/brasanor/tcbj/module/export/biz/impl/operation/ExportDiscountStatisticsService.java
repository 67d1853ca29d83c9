/*
 * Exports distributor-side rebate statistics with the same request and response DTOs as the
 * brand-side rebate export, but with a different query API and the DiscountVo row type.
 * definePrams writes the current organization ids into the request. queryData unwraps one page of
 * RebateDetailRespDto from the distributor report API.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.DiscountVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 经销商导出返利统计
 *
 */
@Service
public class ExportDiscountStatisticsService extends ReportExportAbstract<RebateDetailRespDto, RebateDetailReqDto, DiscountVo>{


    @Resource
    private CurrentCommonService currentCommonService;

    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;

    @Override
    public ExportTypeEnum getExportType() {
        // DISCOUNT_COLLECT is shared with ExportDiscountStatisticsOfBrandService.
        return ExportTypeEnum.DISCOUNT_COLLECT;
    }

    @Override
    public PageInfo<RebateDetailRespDto> queryData(RebateDetailReqDto rebateDetailReqDto) {
        // RestResponseHelper.extractData turns the wrapped remote response into the PageInfo page
        // handed back to the export base class.
        return RestResponseHelper.extractData(distributorReportQueryApi.discountStatistics(rebateDetailReqDto));
    }

    @Override
    public RebateDetailReqDto definePrams(RebateDetailReqDto rebateDetailReqDto) {
        // Sets the current organization ids on the request in place before returning that same
        // request.
        rebateDetailReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return rebateDetailReqDto;
    }
}
