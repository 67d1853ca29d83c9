/*
 * Exports the distributor-side credit usage statistics. The export type identifies the job,
 * queryData fetches one page from the distributor report API, and definePrams scopes the request
 * to the current organization. The request and response DTOs are the same as in the brand-side
 * credit export. Only the query API and the CreditVo row type differ.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CreditStatementStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.CreditStatementStatisticsRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 经销商导出使用额度统计
 *
 */
@Service
public class ExportCreditStatisticsService extends ReportExportAbstract<CreditStatementStatisticsRespDto, CreditStatementStatisticsReqDto, CreditVo> {

    /**
     * Remote distributor report API whose creditStatementStatistics result is unwrapped in
     * queryData.
     */
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;

    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        // This value is shared by both credit exports, the brand-side one and this
        // distributor-side one.
        return ExportTypeEnum.CREDIT_COLLECT;
    }

    @Override
    public PageInfo<CreditStatementStatisticsRespDto> queryData(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        return RestResponseHelper.extractData(distributorReportQueryApi.creditStatementStatistics(creditStatementStatisticsReqDto));
    }

    @Override
    public CreditStatementStatisticsReqDto definePrams(CreditStatementStatisticsReqDto creditStatementStatisticsReqDto) {
        // Sets the organization ids in place from CurrentCommonService and hands back the same
        // instance rather than a new one.
        creditStatementStatisticsReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return creditStatementStatisticsReqDto;
    }
}
