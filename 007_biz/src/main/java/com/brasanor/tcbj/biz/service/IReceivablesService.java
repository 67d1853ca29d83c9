/*
 * Declares receivables operations: a paged list, a detail lookup, a paged balance-order query, a
 * job that saves receivables for a list of ids, and an import used for payment write-off that
 * returns its own response DTO.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ReceivablesImportReqDto;
import com.brasanor.tcbj.api.dto.request.ReceivablesReqDto;
import com.brasanor.tcbj.api.dto.response.BalanceOrderRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesImportRespDto;
import com.brasanor.tcbj.api.dto.response.ReceivablesRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IReceivablesService {

    PageInfo<ReceivablesRespDto> page(ReceivablesReqDto receivablesReqDto);

    ReceivablesRespDto detail(ReceivablesReqDto reqDto);

    PageInfo<BalanceOrderRespDto> balanceOrder(ReceivablesReqDto reqDto);

    void saveReceivablesJob(List<Long> idList);

    /**
     * 回款核销
     */
    ReceivablesImportRespDto receivablesImport(ReceivablesImportReqDto receivablesImportReqdto);
}
