/*
 * Backs the distributor-side account bill statistics export: it names the export type, replaces
 * the request's organization ids with the current organization's, and fetches one page of rows
 * from distributorReportQueryApi.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.AccountBillStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.AccountBillStatisticsRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.AccountBillVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExportAccountBillStatisticsService extends ReportExportAbstract<AccountBillStatisticsRespDto, AccountBillStatisticsReqDto, AccountBillVo> {
    @Resource
    private CurrentCommonService currentCommonService;
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;

    @Override
    public ExportTypeEnum getExportType() {
        // Same type as the brand variant; the report API and the view class set the two apart.
        return ExportTypeEnum.ACCOUNT_BILL_COLLECT;
    }

    @Override
    public PageInfo<AccountBillStatisticsRespDto> queryData(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
        return RestResponseHelper.extractData(distributorReportQueryApi.accountBillStatistics(accountBillStatisticsReqDto));
    }

    @Override
    public AccountBillStatisticsReqDto definePrams(AccountBillStatisticsReqDto accountBillStatisticsReqDto) {
        // The incoming request is changed in place, so organization ids sent by the caller are
        // discarded.
        accountBillStatisticsReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return accountBillStatisticsReqDto;
    }
}
