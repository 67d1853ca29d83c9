/*
 * Declares the gift result service: CRUD and paging, a bill-data retry, and export and import of
 * amount results. It has lookups by a list of rule ids, by customer codes, and by a
 * rule-and-customer pair. It also has three order-driven methods for cancellation, returns and
 * amount unfreezing. All three order methods are keyed by an order number, and only cancellation
 * also takes a customer code.
 */
package com.brasanor.tcbj.center.control.biz.service;

import com.brasanor.tcbj.center.control.api.dto.request.BizControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.TrControlGiftResultReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlGiftResultRespDto;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultExportVo;
import com.brasanor.tcbj.center.control.api.dto.vo.GiftAmountResultImportVo;
import com.brasanor.tcbj.center.control.dao.eo.TrControlGiftResultEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ITrControlGiftResultService {
    /**
     * Returns the created result's key as a Long.
     */
    Long addTrControlGiftResult(TrControlGiftResultReqDto dto);

    void modifyTrControlGiftResult(TrControlGiftResultReqDto dto);

    void removeTrControlGiftResult(String operator, Long id);

    TrControlGiftResultRespDto queryById(Long id);

    PageInfo<TrControlGiftResultRespDto> queryByPage(String queryString, Integer pageNum, Integer pageSize);

    /**
     * 创建更新单据重试
     *
     * @param reqDto
     */
    void modifyBillData(BizControlGiftResultReqDto reqDto);

    /**
     * Exports rows for a single rule id as GiftAmountResultExportVo objects.
     */
    List<GiftAmountResultExportVo> exportGiftResult(Long ruleId);

    /**
     * Takes GiftAmountResultImportVo rows in the generic import wrapper and summarises the run in
     * BizImportRespDto.
     */
    BizImportRespDto importGiftResult(BizImportDataReqDto<GiftAmountResultImportVo> importData);

    /**
     * Accepts several rule ids at once and returns persistence entities, not response DTOs.
     */
    List<TrControlGiftResultEo> getControlGiftResultListByRuleId(List<Long> ruleIds);


    /**
     * 根据企业编码获取赠品管控信息
     *
     * @param customerCode
     * @return
     */
    List<TrControlGiftResultRespDto> queryListByCustomer(List<String> customerCode);

    /**
     * 根据赠品规则记录ID和授信客户查询管控的赠品结果
     *
     * @param ruleId
     * @param customerCode
     * @return
     */
    TrControlGiftResultRespDto queryGiftResultByRuleIdAndCustomer(Long ruleId, String customerCode);

    /**
     * 取消订单，清除对应的赠品管控中的订单编号和冻结结果
     *
     * @param orderNo
     */
    void cancelOrderForGift(String orderNo, String customerCode);


    /**
     * 退货时，将已使用的赠品金额 和  赠品资金账户的出账金额回退
     *
     * @param orderNo
     */
    void returnProductForGift(String orderNo);

    /**
     * 拆单时，订单金额修改 解冻失败的赠品金额信息
     *
     * @param orderNo
     */
    void unfreezeAmountForGift(String orderNo);
}
