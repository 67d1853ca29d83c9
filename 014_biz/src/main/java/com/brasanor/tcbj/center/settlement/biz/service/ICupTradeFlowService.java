/*
 * Declares the operations for trade flow data. Records come in either by syncing from a start time
 * or by parsing a file path into spreadsheet row value objects. They are read back as PageHelper
 * pages built from a request DTO, and split amounts are computed and returned as a list of
 * response DTOs.
 */
package com.brasanor.tcbj.center.settlement.biz.service;

import com.brasanor.tcbj.center.settlement.api.dto.request.CupSplitAmountReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.request.CupTradeFlowRecordReqDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.CupTradeFlowRecordRespDto;
import com.brasanor.tcbj.center.settlement.api.dto.response.QuerySplitLogAmountRespDto;
import com.brasanor.tcbj.center.settlement.biz.vo.CupTradeFlowExcelVo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * syncTradeFLow returns void, so a failed sync reaches callers only as an exception; implementers
 * must keep its mixed-case spelling exactly.
 */
public interface ICupTradeFlowService {

    /**
     * 分页查询修改的交易记录
     * @param recordReqDto
     * @return
     */
    PageInfo<CupTradeFlowRecordRespDto> queryRecordPage(CupTradeFlowRecordReqDto recordReqDto);

    /**银联跨境交易流水同步
     *
     * @param startTime
     */
    void syncTradeFLow(Date startTime);

    /**
     * 银联跨境交易流水统计表格文件解析
     * @param filePath
     * @return
     */
    List<CupTradeFlowExcelVo> parseFLowFile(String filePath);

    /**
     * 计算各方人民币金额
     * @param reqDto
     * @return
     */
    List<QuerySplitLogAmountRespDto> cupSplitAmount(CupSplitAmountReqDto reqDto);

}
