/*
 * Exports brand-side rebate statistics through ReportExportAbstract, typed as DISCOUNT_COLLECT
 * with DiscountOfBrandVo rows. definePrams adds the current organization ids to a
 * RebateDetailReqDto. queryData sends that request to the brand report API's discountStatistics
 * and unwraps the reply into a PageInfo of RebateDetailRespDto.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.RebateDetailReqDto;
import com.brasanor.tcbj.api.dto.response.RebateDetailRespDto;
import com.brasanor.tcbj.api.query.IBrandReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.DiscountOfBrandVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 返利统计
 *
 */
@Service
public class ExportDiscountStatisticsOfBrandService extends ReportExportAbstract<RebateDetailRespDto, RebateDetailReqDto, DiscountOfBrandVo>{


    @Resource
    private CurrentCommonService currentCommonService;

    /**
     * Brand report API; the distributor-side rebate export uses IDistributorReportQueryApi with
     * the same request type.
     */
    @Resource
    private IBrandReportQueryApi brandReportQueryApi;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.DISCOUNT_COLLECT;
    }

    @Override
    public PageInfo<RebateDetailRespDto> queryData(RebateDetailReqDto rebateDetailReqDto) {
        return RestResponseHelper.extractData(brandReportQueryApi.discountStatistics(rebateDetailReqDto));
    }

    @Override
    public RebateDetailReqDto definePrams(RebateDetailReqDto rebateDetailReqDto) {
        // Scopes the query to the current organization; the request is changed in place and then
        // returned.
        rebateDetailReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return rebateDetailReqDto;
    }
}
