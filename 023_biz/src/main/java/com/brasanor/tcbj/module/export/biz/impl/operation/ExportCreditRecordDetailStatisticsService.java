/*
 * Backs the credit record detail export: it names the export type, forces the request's
 * organization ids to the current organization's, and fetches one page of detail rows from
 * distributorReportQueryApi.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.CreditRecordDetailReqDto;
import com.brasanor.tcbj.api.dto.response.CreditRecordDetailRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditRecordDetailVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExportCreditRecordDetailStatisticsService extends ReportExportAbstract<CreditRecordDetailRespDto, CreditRecordDetailReqDto, CreditRecordDetailVo> {
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.CREDIT_RECORD_DETAIL;
    }

    @Override
    public PageInfo<CreditRecordDetailRespDto> queryData(CreditRecordDetailReqDto creditRecordDetailReqDto) {
        // Calls creditRecordDetailStatistics and unwraps the response with
        // RestResponseHelper.extractData.
        return RestResponseHelper.extractData(distributorReportQueryApi.creditRecordDetailStatistics(creditRecordDetailReqDto));
    }

    @Override
    public CreditRecordDetailReqDto definePrams(CreditRecordDetailReqDto creditRecordDetailReqDto) {
        // Any organization ids on the incoming request are replaced, and the same object is
        // returned.
        creditRecordDetailReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return creditRecordDetailReqDto;
    }
}
