/*
 * Exports the brand-side free gift summary by giving ReportExportAbstract three things. These are
 * the GIFT_COLLECT type, a page query against the brand report API's freeGiftSummaryStatistics,
 * and a request hook that fills in the current organization ids. Result pages hold
 * FreeGiftSummaryRespDto rows, exported as FreeGiftSummaryOfBrandVo.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.api.query.IBrandReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.FreeGiftSummaryOfBrandVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExportFreeGiftSummaryStatisticsOfBrandService extends ReportExportAbstract<FreeGiftSummaryRespDto, FreeGiftSummaryReqDto, FreeGiftSummaryOfBrandVo> {

    @Resource
    private IBrandReportQueryApi brandReportQueryApi;
    /**
     * Source of the organization ids written into each request by definePrams.
     */
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.GIFT_COLLECT;
    }

    @Override
    public PageInfo<FreeGiftSummaryRespDto> queryData(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        // Makes one remote call per invocation; extractData unwraps its response into a PageInfo.
        return RestResponseHelper.extractData(brandReportQueryApi.freeGiftSummaryStatistics(freeGiftSummaryReqDto));
    }

    @Override
    public FreeGiftSummaryReqDto definePrams(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        // Mutates the caller's request instead of building a new one, then returns that same
        // object.
        freeGiftSummaryReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return freeGiftSummaryReqDto;
    }
}
