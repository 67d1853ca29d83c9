/*
 * Exports credit repayment bills as spreadsheet rows by implementing the ReportExportAbstract
 * hooks. definePrams scopes the request to the current user's first organization. queryData copies
 * the paging and filter fields into a bill search and fetches one page from the credit service.
 * getExportDtoList then turns each returned bill into an export row, replacing the status, term
 * type and overdue codes with display names. Dates in the exported data are serialized with the
 * shared DATE_PATTERN.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditRepayPlanExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditRepayPlanExportVo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditRepayPlanStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditTermTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayPlanQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 授信账单导出
 * </p>
 *
 */
@Service
public class CreditRepayPlanExportService extends ReportExportAbstract<CreditRepayPlanRespDto, CreditRepayPlanExportReqDto, CreditRepayPlanExportVo> {

    /**
     * Used here only to log the organization ids found when export parameters are prepared.
     */
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICreditRepayPlanQueryApi creditRepayPlanQueryApi;

    @Resource
    private CurrentCommonService currentCommonService;

    /**
     * Tells the export framework which export type this service handles.
     */
    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.CREDIT_REPAY_PLAN;
    }

    @Override
    public PageInfo<CreditRepayPlanRespDto> queryData(CreditRepayPlanExportReqDto repayPlanExportReqDto) {

        // Builds a fresh search request, so only the listed filters, the paging values and the
        // organization id reach the credit service.
        CreditRepayPlanSearchReqDto creditRepayPlanSearchReqDto = new CreditRepayPlanSearchReqDto();
        creditRepayPlanSearchReqDto.setPageNum(repayPlanExportReqDto.getPageNum());
        creditRepayPlanSearchReqDto.setPageSize(repayPlanExportReqDto.getPageSize());
        creditRepayPlanSearchReqDto.setCustomerCode(repayPlanExportReqDto.getCustomerCode());
        creditRepayPlanSearchReqDto.setCustomerName(repayPlanExportReqDto.getCustomerName());
        creditRepayPlanSearchReqDto.setFormCode(repayPlanExportReqDto.getFormCode());
        creditRepayPlanSearchReqDto.setCreditAccountCode(repayPlanExportReqDto.getCreditAccountCode());
        creditRepayPlanSearchReqDto.setBeginTimeStart(repayPlanExportReqDto.getBeginTimeStart());
        creditRepayPlanSearchReqDto.setBeginTimeEnd(repayPlanExportReqDto.getBeginTimeEnd());
        creditRepayPlanSearchReqDto.setOverdueTimeStart(repayPlanExportReqDto.getOverdueTimeStart());
        creditRepayPlanSearchReqDto.setOverdueTimeEnd(repayPlanExportReqDto.getOverdueTimeEnd());
        creditRepayPlanSearchReqDto.setDue1(repayPlanExportReqDto.getDue1());
        creditRepayPlanSearchReqDto.setDue2(repayPlanExportReqDto.getDue2());
        creditRepayPlanSearchReqDto.setDue2(repayPlanExportReqDto.getDue2());
        // The organization id is the one set by definePrams when the current user has one;
        // otherwise it is whatever the request already carried.
        creditRepayPlanSearchReqDto.setOrgId(repayPlanExportReqDto.getOrgId());
        // extractData unwraps the remote response into the page of bills for this request's page
        // number and page size.
        return RestResponseHelper.extractData(creditRepayPlanQueryApi.queryPage(creditRepayPlanSearchReqDto));
    }

    @Override
    public CreditRepayPlanExportReqDto definePrams(CreditRepayPlanExportReqDto repayPlanExportReqDto) {
        // Only the first organization id is used; when the list is empty, the request keeps the
        // orgId it already had.
        List<Long> currentOrgId = currentCommonService.getCurrentOrgId();
        logger.info("[授信账单导出]，组织id：{}", currentOrgId);
        if (CollectionUtils.isNotEmpty(currentOrgId)) {
            repayPlanExportReqDto.setOrgId(currentOrgId.get(0));
        }
        return repayPlanExportReqDto;
    }

    @Override
    public Gson buildGson() {
        // Dates in the serialized data follow DATE_PATTERN from the base class.
        return new GsonBuilder().setDateFormat(DATE_PATTERN).create();
    }

    @Override
    public List<CreditRepayPlanExportVo> getExportDtoList(List<CreditRepayPlanRespDto> exportDtoList, Class<CreditRepayPlanExportVo> vo) {
        List<CreditRepayPlanExportVo> repayPlanExportVos = Lists.newArrayList();
        // A null or empty page yields an empty list rather than null.
        if (CollectionUtils.isEmpty(exportDtoList)) {
            return repayPlanExportVos;
        }
        for (CreditRepayPlanRespDto creditRepayPlanRespDto : exportDtoList) {
            CreditRepayPlanExportVo creditRepayPlanExportVo = new CreditRepayPlanExportVo();
            // Amounts, cycle counts and dates are copied as they are; only term type, status and
            // the overdue flag are translated into text.
            creditRepayPlanExportVo.setRepayPlanNo(creditRepayPlanRespDto.getRepayPlanNo());
            creditRepayPlanExportVo.setFormCode(creditRepayPlanRespDto.getFormCode());
            creditRepayPlanExportVo.setCustomerName(creditRepayPlanRespDto.getCustomerName());
            creditRepayPlanExportVo.setCreditAccountCode(creditRepayPlanRespDto.getCreditAccountCode());
            creditRepayPlanExportVo.setBeginDateTypeName(creditRepayPlanRespDto.getBeginDateTypeName());
            creditRepayPlanExportVo.setStartDate(creditRepayPlanRespDto.getStartDate());
            // When getType returns null, the term type name is an empty string.
            String creditTermTypeName = Optional.ofNullable(CreditTermTypeEnum.getType(creditRepayPlanRespDto.getCreditTermType())).
                    map(CreditTermTypeEnum::getDesc).orElse("");
            creditRepayPlanExportVo.setCreditTermTypeName(creditTermTypeName);
            creditRepayPlanExportVo.setCycleTotalNum(creditRepayPlanRespDto.getCycleTotalNum());
            creditRepayPlanExportVo.setCycleNum(creditRepayPlanRespDto.getCycleNum());
            creditRepayPlanExportVo.setPaidAmount(creditRepayPlanRespDto.getPaidAmount());
            creditRepayPlanExportVo.setRefundAmount(creditRepayPlanRespDto.getRefundAmount());
            creditRepayPlanExportVo.setReceivableAmount(creditRepayPlanRespDto.getReceivableAmount());
            creditRepayPlanExportVo.setReceivedAmount(creditRepayPlanRespDto.getReceivedAmount());
            // Likewise, the status name is an empty string when toName returns null.
            String creditRepayPlanStatusName = Optional.ofNullable(CreditRepayPlanStatusEnum.toName(creditRepayPlanRespDto.getCreditRepayPlanStatus())).orElse("");
            creditRepayPlanExportVo.setCreditRepayPlanStatusName(creditRepayPlanStatusName);
            creditRepayPlanExportVo.setEndDate(creditRepayPlanRespDto.getEndDate());
            // Only a value equal to the YES code prints the yes label; any other value, including
            // null, prints the no label.
            creditRepayPlanExportVo.setIsOverdueName(YesOrNoEnum.YES.getCode().equals(creditRepayPlanRespDto.getIsOverdue()) ? YesOrNoEnum.YES.getValue() : YesOrNoEnum.NO.getValue());
            creditRepayPlanExportVo.setOverdueTime(creditRepayPlanRespDto.getOverdueTime());
            repayPlanExportVos.add(creditRepayPlanExportVo);
        }
        return repayPlanExportVos;
    }
}
