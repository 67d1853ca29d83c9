/*
 * Exports the distributor return detail statistics under RETURN_DETAIL, with ReturnDetailVo rows.
 * definePrams sets the current organization ids on a ReturnDetailStatisticsReqDto. queryData sends
 * that request to the distributor report API's returnDetailStatistics and unwraps the response
 * into a PageInfo of ReturnDetailStatisticsRespDto for ReportExportAbstract.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.ReturnDetailStatisticsReqDto;
import com.brasanor.tcbj.api.dto.response.ReturnDetailStatisticsRespDto;
import com.brasanor.tcbj.api.query.IDistributorReportQueryApi;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.vo.operation.ReturnDetailVo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExportReturnDetailStatisticsService extends ReportExportAbstract<ReturnDetailStatisticsRespDto, ReturnDetailStatisticsReqDto, ReturnDetailVo> {

    @Resource
    private IDistributorReportQueryApi distributorReportQueryApi;
    /**
     * Source of the current organization id used to scope return detail queries.
     */
    @Resource
    private CurrentCommonService currentCommonService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.RETURN_DETAIL;
    }

    @Override
    public PageInfo<ReturnDetailStatisticsRespDto> queryData(ReturnDetailStatisticsReqDto returnDetailStatisticsReqDto) {
        // Makes one remote call; RestResponseHelper.extractData unwraps its result into the page.
        return RestResponseHelper.extractData(distributorReportQueryApi.returnDetailStatistics(returnDetailStatisticsReqDto));
    }

    @Override
    public ReturnDetailStatisticsReqDto definePrams(ReturnDetailStatisticsReqDto returnDetailStatisticsReqDto) {
        // Modifies the given request in place, so the same instance is returned.
        returnDetailStatisticsReqDto.setOrganizationIds(currentCommonService.getCurrentOrgId());
        return returnDetailStatisticsReqDto;
    }
}
