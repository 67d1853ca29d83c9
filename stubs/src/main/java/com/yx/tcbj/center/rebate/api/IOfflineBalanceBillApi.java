/*
 * Declares offline balance bill calls (add, modify, remove, single and batch audit, close by
 * receipt record number, export, import), each returning a RestResponse.
 */
package com.yx.tcbj.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.BatchAuditBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillImportReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillQueryReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.AuditBalanceBillRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceBillImportResultDto;

import java.util.List;

/** Stand-in for the platform rebate center's offline balance bill API (outside code); answered by the centers' stand-in. */
public interface IOfflineBalanceBillApi {

    /** Adds a bill; the answer is its id. */
    RestResponse<Long> addOfflineBalanceBill(OfflineBalanceBillReqDto addReqDto);

    RestResponse<Void> modifyOfflineBalanceBill(OfflineBalanceBillReqDto modifyReqDto);

    RestResponse<Void> removeOfflineBalanceBill(String ids, Long instanceId);

    RestResponse<Void> auditBill(OfflineBalanceBillReqDto auditDto);

    RestResponse<List<AuditBalanceBillRespDto>> auditBillBatch(BatchAuditBalanceBillReqDto auditDto);

    RestResponse<Void> closeBillByPayNo(String receiptRecordsNo);

    RestResponse<String> exportOfflineBalanceBill(OfflineBalanceBillQueryReqDto queryReqDto);

    RestResponse<OfflineBalanceBillImportResultDto> billImport(OfflineBalanceBillImportReqDto importReqDto);
}
