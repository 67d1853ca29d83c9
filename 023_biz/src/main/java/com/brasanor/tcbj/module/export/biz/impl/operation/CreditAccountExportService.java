/*
 * Builds the credit-profile export for the current tenant and organization on top of
 * ReportExportAbstract. definePrams fills in the instance, tenant and first organization id from
 * the runtime context. queryData turns those values and the caller's filters into a credit-entity
 * search and returns one page of results. buildGson formats dates with the inherited DATE_PATTERN.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.CreditAccountExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.CreditAccountExportVo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description: 客户信用档案导出
 */
@Service
public class CreditAccountExportService extends ReportExportAbstract<CreditEntityPageRespDto, CreditAccountExportReqDto, CreditAccountExportVo> {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditEntityQueryApi creditEntityQueryApi;
    @Resource
    private IContext context;
    @Resource
    private CurrentCommonService currentCommonService;


    @Override
    public ExportTypeEnum getExportType() {
        // Identifies this exporter by the CREDIT_ACCOUNT export type.
        return ExportTypeEnum.CREDIT_ACCOUNT;
    }

    @Override
    public PageInfo<CreditEntityPageRespDto> queryData(CreditAccountExportReqDto creditAccountExportReqDto) {
        CreditEntitySearchReqDto creditEntitySearchReqDto = new CreditEntitySearchReqDto();
        creditEntitySearchReqDto.setInstanceId(creditAccountExportReqDto.getInstanceId());
        creditEntitySearchReqDto.setTenantId(creditAccountExportReqDto.getTenantId());
        creditEntitySearchReqDto.setKeyword(creditAccountExportReqDto.getKeyword());
        creditEntitySearchReqDto.setHaveAccount(creditAccountExportReqDto.getHaveAccount());
        creditEntitySearchReqDto.setCreateTimeStart(creditAccountExportReqDto.getCreateTimeStart());
        creditEntitySearchReqDto.setCreateTimeEnd(creditAccountExportReqDto.getCreateTimeEnd());
        creditEntitySearchReqDto.setOrgInfoId(creditAccountExportReqDto.getOrganizationId());

        // Fetches only the page given by the request's pageNum and pageSize, so the caller decides
        // how many pages to request.
        return RestResponseHelper.extractData(creditEntityQueryApi.pageCreditEntity(creditEntitySearchReqDto, creditAccountExportReqDto.getPageNum(), creditAccountExportReqDto.getPageSize()));
    }

    @Override
    public CreditAccountExportReqDto definePrams(CreditAccountExportReqDto creditAccountExportReqDto) {
        creditAccountExportReqDto.setInstanceId(context.instanceId());
        creditAccountExportReqDto.setTenantId(context.tenantId());
        // Logs the whole list, but only its first element is used. When the list is empty, the
        // organizationId already on the request is left unchanged.
        List<Long> currentOrgId = currentCommonService.getCurrentOrgId();
        logger.info("[客户信用档案导出]，组织id：{}", currentOrgId);
        if (CollectionUtils.isNotEmpty(currentOrgId)) {
            creditAccountExportReqDto.setOrganizationId(currentOrgId.get(0));
        }
        return creditAccountExportReqDto;
    }

    @Override
    public Gson buildGson() {
        // The Gson built here writes every Date field of the export as a string in DATE_PATTERN.
        return new GsonBuilder().setDateFormat(DATE_PATTERN).create();
    }

}
