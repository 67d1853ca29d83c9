/*
 * Backs the brand-side promotional activity statistics export: it names the export type, limits
 * the request to the current organization's ids, and fetches one page of rows from
 * brandReportQueryApi.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.PromotionalActivitiesStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.PromotionalActivitiesStatisticsRespDto;
import com.brasanor.tcbj.api.query.IBrandReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.ActivityOfBrandVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExportActivityStatisticsOfBrandService extends ReportExportAbstract<PromotionalActivitiesStatisticsRespDto, PromotionalActivitiesStatisticsReqDto, ActivityOfBrandVo> {
    @Resource
    private CurrentCommonService currentCommonService;
    @Resource
    private IBrandReportQueryApi brandReportQueryApi;

    @Override
    public ExportTypeEnum getExportType() {
        // ACTIVITY_COLLECT is also returned by ExportActivityStatisticsService; the two differ in
        // the report API called and the view class.
        return ExportTypeEnum.ACTIVITY_COLLECT;
    }

    @Override
    public PageInfo<PromotionalActivitiesStatisticsRespDto> queryData(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
        // The remote response is unwrapped by RestResponseHelper.extractData into the page
        // returned.
        return RestResponseHelper.extractData(brandReportQueryApi.activityStatistics(promotionalActivitiesStatisticsReqDto));
    }

    @Override
    public PromotionalActivitiesStatisticsReqDto definePrams(PromotionalActivitiesStatisticsReqDto promotionalActivitiesStatisticsReqDto) {
        // Overwrites whatever organization ids the caller set, then returns the same object.
        promotionalActivitiesStatisticsReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return promotionalActivitiesStatisticsReqDto;
    }
}
