/*
 * Exports the distributor-side free gift summary. It mirrors the brand-side export, with the same
 * DTOs and GIFT_COLLECT type, but uses the FreeGiftSummaryVo row type. definePrams adds the
 * current organization ids to the FreeGiftSummaryReqDto. queryData sends that request to the
 * distributor report API and unwraps one PageInfo page of FreeGiftSummaryRespDto.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.FreeGiftSummaryReqDto;
import com.brasanor.tcbj.api.dto.response.FreeGiftSummaryRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.FreeGiftSummaryVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 赠品汇总表
 *
 */
@Service
public class ExportFreeGiftSummaryStatisticsService extends ReportExportAbstract<FreeGiftSummaryRespDto, FreeGiftSummaryReqDto, FreeGiftSummaryVo>  {

    private static final Logger logger = LoggerFactory.getLogger(ExportFreeGiftSummaryStatisticsService.class);

    /**
     * Distributor report API queried by queryData.
     */
    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        // Same export type as ExportFreeGiftSummaryStatisticsOfBrandService.
        return ExportTypeEnum.GIFT_COLLECT;
    }

    @Override
    public PageInfo<FreeGiftSummaryRespDto> queryData(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        // Passes the request on unchanged, so any scoping has to come from definePrams.
        return RestResponseHelper.extractData(distributorReportQueryApi.freeGiftSummaryStatistics(freeGiftSummaryReqDto));
    }

    @Override
    public FreeGiftSummaryReqDto definePrams(FreeGiftSummaryReqDto freeGiftSummaryReqDto) {
        // Fills the organization ids on the given request and returns that instance.
        freeGiftSummaryReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return freeGiftSummaryReqDto;
    }
}
