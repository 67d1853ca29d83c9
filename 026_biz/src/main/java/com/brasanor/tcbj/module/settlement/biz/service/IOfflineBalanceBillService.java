/*
 * Declares the service contract for offline balance bills. It covers single and paged lookup,
 * create, modify, remove, audit (single or batch), closing bills by payment number, and export and
 * import. Every method returns its outcome wrapped in a RestResponse; the request and response
 * types come from the rebate center API.
 */
package com.brasanor.tcbj.module.settlement.biz.service;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.rebate.api.dto.request.BatchAuditBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillImportReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillQueryReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.AuditBalanceBillRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillImportResultDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillRespDto;

import java.util.List;

public interface IOfflineBalanceBillService {

    /**
     * Looks up one bill by its Long id.
     */
    RestResponse<OfflineBalanceBillRespDto> queryById(Long id);

    /**
     * Filter and paging fields travel inside the query DTO, and the page comes back as a
     * PageHelper PageInfo.
     */
    RestResponse<PageInfo<OfflineBalanceBillRespDto>> queryByPage(OfflineBalanceBillQueryReqDto offlineBalanceBillQueryReqDto);

    RestResponse<Long> addOfflineBalanceBill(OfflineBalanceBillReqDto offlineBalanceBillReqDto);

    RestResponse<Void> modifyOfflineBalanceBill(OfflineBalanceBillReqDto offlineBalanceBillReqDto);

    /**
     * ids arrives as one String rather than a list, so any splitting into separate ids is left to
     * the implementation; instanceId is passed alongside it.
     */
    RestResponse<Void> removeOfflineBalanceBill(String ids, Long instanceId);

    /**
     * 审核、驳回
     *
     * @param auditBillReqDto
     * @return
     */
    RestResponse<Void> auditBill(OfflineBalanceBillReqDto auditBillReqDto);

    /**
     * 批量审核
     *
     * @param request
     * @return
     */
    RestResponse<List<AuditBalanceBillRespDto>> auditBillBatch(BatchAuditBalanceBillReqDto request);

    /**
     * 根据paymentNo 关闭线下结算账单
     *
     * @param paymentNo
     */
    RestResponse<Void> closeBillByPayNo(String paymentNo);

    /**
     * Export takes the same query DTO as queryByPage, so the same filter fields apply; the result
     * is a String.
     */
    RestResponse<String> exportOfflineBalanceBill(OfflineBalanceBillQueryReqDto offlineBalanceBillQueryReqDto);

    /**
     * Import reports its outcome in an OfflineBalanceBillImportResultDto instead of a plain
     * status.
     */
    RestResponse<OfflineBalanceBillImportResultDto> billImport(OfflineBalanceBillImportReqDto offlineBalanceBillImportReqDto);

}
