/*
 * Serves the offline settlement-bill operations by forwarding each call to the rebate center's
 * command or query API and returning its RestResponse unchanged. The page query and the export
 * differ from the rest: when the request carries no merchant id, they take one from the
 * organization-id header of the current HTTP request. Every other method passes its arguments
 * straight through.
 */
package com.brasanor.tcbj.module.settlement.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.module.settlement.biz.service.IOfflineBalanceBillService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.dto.request.BatchAuditBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillImportReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillQueryReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.AuditBalanceBillRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillImportResultDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillRespDto;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceBillQueryApi;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 线下结算单
 **/
@Service
public class OfflineBalanceBillServiceImpl implements IOfflineBalanceBillService {
    /**
     * Logs the organization id read from the request header.
     */
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Handles add, modify, remove, audit, close, export and import.
     */
    @Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;

    /**
     * Handles lookups by id and paged queries.
     */
    @Autowired
    private IOfflineBalanceBillQueryApi offlineBalanceBillQueryApi;

    /**
     * The container injects a proxy that resolves to the HTTP request of the current thread, so
     * the header is read per call.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Returns null when the header is absent.
     */
    public String headerOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}",organizationId);
        return organizationId;
    }

    @Override
    public RestResponse<OfflineBalanceBillRespDto> queryById(Long id) {
        return offlineBalanceBillQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<OfflineBalanceBillRespDto>> queryByPage(OfflineBalanceBillQueryReqDto queryReqDto) {
        // An explicit merchant id in the request wins; the header is used only as a fallback.
        if (Objects.isNull(queryReqDto.getMerchantId())) {
            String orgIdStr = headerOrgId();
            logger.info("请求头组织ID：{}", orgIdStr);
            if (StringUtils.isNotEmpty(orgIdStr)) {
                // A header value that is not a number makes Long.valueOf throw
                // NumberFormatException.
                queryReqDto.setMerchantId(Long.valueOf(orgIdStr));
            }
        }

        return offlineBalanceBillQueryApi.queryByPage(queryReqDto);
    }

    @Override
    public RestResponse<Long> addOfflineBalanceBill(OfflineBalanceBillReqDto addReqDto) {
        return offlineBalanceBillApi.addOfflineBalanceBill(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyOfflineBalanceBill(OfflineBalanceBillReqDto modifyReqDto) {
        return offlineBalanceBillApi.modifyOfflineBalanceBill(modifyReqDto);
    }

    /**
     * ids is a single string, passed on as given without splitting here.
     */
    @Override
    public RestResponse<Void> removeOfflineBalanceBill(String ids, Long instanceId) {
        return offlineBalanceBillApi.removeOfflineBalanceBill(ids, instanceId);
    }

    @Override
    public RestResponse<Void> auditBill(OfflineBalanceBillReqDto auditDto) {
        return offlineBalanceBillApi.auditBill(auditDto);
    }

    @Override
    public RestResponse<List<AuditBalanceBillRespDto>> auditBillBatch(BatchAuditBalanceBillReqDto auditDto) {
        return offlineBalanceBillApi.auditBillBatch(auditDto);
    }

    @Override
    public RestResponse<Void> closeBillByPayNo(String receiptRecordsNo) {
        return offlineBalanceBillApi.closeBillByPayNo(receiptRecordsNo);
    }

    @Override
    public RestResponse<String> exportOfflineBalanceBill(OfflineBalanceBillQueryReqDto queryReqDto) {
        // Same merchant-id fallback as queryByPage, so exports are limited to the same merchant as
        // the paged view.
        if (Objects.isNull(queryReqDto.getMerchantId())) {
            String orgIdStr = headerOrgId();
            logger.info("请求头组织ID：{}", orgIdStr);
            if (StringUtils.isNotEmpty(orgIdStr)) {
                queryReqDto.setMerchantId(Long.valueOf(orgIdStr));
            }
        }

        return offlineBalanceBillApi.exportOfflineBalanceBill(queryReqDto);
    }

    @Override
    public RestResponse<OfflineBalanceBillImportResultDto> billImport(OfflineBalanceBillImportReqDto importReqDto) {
        return offlineBalanceBillApi.billImport(importReqDto);
    }
}
