/*
 * Exports the brand-side credit usage statistics by plugging three hooks into
 * ReportExportAbstract. The hooks are the CREDIT_COLLECT export type, a page query against the
 * brand report API, and a request step that scopes the query to the current organization. Result
 * pages hold CreditStatementStatisticsRespDto rows, which are exported as CreditOfBrandVo.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.api.query.IBrandReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditOfBrandVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExportCreditStatisticsOfBrandService extends ReportExportAbstract<CreditStatementStatisticsRespDto, CreditStatementStatisticsReqDto, CreditOfBrandVo> {

    /**
     * Supplies the current organization id that definePrams writes into each export request.
     */
    @Resource
    private CurrentCommonService currentCommonService;
    @Resource
    private IBrandReportQueryApi brandReportQueryApi;
    @Override
    public ExportTypeEnum getExportType() {
        // CREDIT_COLLECT is also returned by ExportCreditStatisticsService, which reads the
        // distributor report API instead.
        return ExportTypeEnum.CREDIT_COLLECT;
    }

    @Override
    public PageInfo<CreditStatementStatisticsRespDto> queryData(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        // Makes one remote call to the brand report API and unwraps the wrapped response with
        // RestResponseHelper.extractData into a PageInfo page.
        return RestResponseHelper.extractData(brandReportQueryApi.creditStatementStatistics(creditStatementStatisticsReqDto));
    }

    @Override
    public CreditStatementStatisticsReqDto definePrams(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        // Mutates and returns the same request object, so the caller's request carries the
        // organization scope afterwards.
        creditStatementStatisticsReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return creditStatementStatisticsReqDto;
    }
}
