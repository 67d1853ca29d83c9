/*
 * Declares the service for in-transit express cost detail records, the widest of these fee
 * interfaces. Besides CRUD and paging over ExpressCostReportQueryDto, it exposes bulk writes
 * (batch insert, batch update, import insert and update), per-order recalculation of votes and
 * discount, recalculation by request, poll number edits, master-order difference pages and
 * posting-status updates. It also accepts an ExpressCostDeliverQuantityReqDto to recompute the
 * report in real time, which ties it to the delivery quantity service.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.ExpressCostReportPollNumDto;
import com.brasanor.tcbj.api.dto.ExpressCostReportQueryDto;
import com.brasanor.tcbj.api.dto.request.AgainCalculateReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDeliverQuantityReqDto;
import com.brasanor.tcbj.api.dto.request.ExpressCostDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.ExpressCostDetailRespDto;
import com.brasanor.tcbj.api.dto.response.ReInsuranceBillCountDto;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDetailDto;
import com.yunxi.dg.base.center.report.dto.entity.MasterOrderDifferenceDto;

import java.util.List;

/**
 * <p>
 * 在途费用明细表服务
 * </p>
 *
 */
public interface IExpressCostDetailService {

    /**
     * 新增在途费用明细表
     *
     * @param reqDto
     * @return
     */
    Long addExpressCostDetail(ExpressCostDetailReqDto reqDto);

    /**
     * 修改在途费用明细表
     *
     * @param reqDto
     */
    void modifyExpressCostDetail(ExpressCostDetailReqDto reqDto);

    /**
     * 删除在途费用明细表
     *
     * @param id
     */
    void removeExpressCostDetail(Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    ExpressCostDetailRespDto queryById(Long id);

    /**
     * Same query DTO type as queryExpressCount, so one filter can drive both the page and the
     * count.
     */
    PageInfo<ExpressCostDetailRespDto> queryByPage(ExpressCostReportQueryDto queryDto);

    ReInsuranceBillCountDto queryExpressCount(ExpressCostReportQueryDto queryDto);

    void edit(ExpressCostDetailReqDto reqDto);

    void syncExpressCostData(LogisticStatisticReqDto queryObj);

    /**
     * Works from a single record id and returns nothing.
     */
    void splitExpressCostDetail(Long id);

    void againCalculate(AgainCalculateReqDto request);

    /**
     * Same request type as againCalculate; the name ties this variant to document numbers.
     */
    void againCalculateDocumentNo(AgainCalculateReqDto request);

    /**
     * Takes and returns ExpressCostReportPollNumDto, so it can serve as the read step before
     * modifyPoll, which takes the same type and returns nothing.
     */
    ExpressCostReportPollNumDto modifyPollQuery(ExpressCostReportPollNumDto pollDto);

    void modifyPoll(ExpressCostReportPollNumDto pollDto);

    List<ExpressCostDetailRespDto> queryListByOrders(List<String> orders);

    void batchUpdate(List<ExpressCostDetailReqDto> reqDtos);

    void batchInsert(List<ExpressCostDetailReqDto> expressCostDetails);

    List<ExpressCostDetailRespDto> queryListByExpressOrders(List<String> expressOrders);

    /**
     * Works on one order number per call, as does recalculateDiscount.
     */
    void recalculateVotes(String orderNo);

    void recalculateDiscount(String orderNo);

    /**
     * Returns a String, while removeExpressCostDetail and batchRemoveExpressCostDetail return
     * nothing.
     */
    String delete(LogisticStatisticReqDto request);

    /**
     * importBatchUpdate, batchUpdate and updExpressCostDetailByImport are separate entry points
     * for bulk and import edits.
     */
    void importBatchUpdate(List<ExpressCostDetailReqDto> expressCostDetails);

    List<ExpressCostDetailRespDto> queryList(ExpressCostDetailReqDto queryDto);

    void updateExpressBackRemake(List<ExpressCostDetailReqDto> recodes);

    void updateChargedWeight(List<ExpressCostDetailReqDto> recodes);

    void ignoreRepeat(List<ExpressCostDetailReqDto> codes);

    PageInfo<MasterOrderDifferenceDto> queryPageMasterOrderDifference(ExpressCostReportQueryDto queryDto);

    /**
     * Takes and returns MasterOrderDifferenceDetailDto, so the same type is both the filter and
     * the row.
     */
    PageInfo<MasterOrderDifferenceDetailDto> queryPageMasterOrderDifferenceDetail(MasterOrderDifferenceDetailDto reqDto);
    /**
     * 批量数据删除
     *
     * @param ids
     */
    void batchRemoveExpressCostDetail(List<Long> ids);

    /**
     * 生成费用订单
     *
     * @param queryDto
     */
    void generateExpressCostData(LogisticStatisticReqDto queryDto);

    /**
     * 更新入账状态
     *
     * @param updatePlaceStatusDto
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updatePlaceStatusDto);

    /**
     * 数据手动修改
     *
     * @param reqDto
     */
    void editCost(ExpressCostDetailReqDto reqDto);

    /**
     * 报表重新实时计算
     *
     * @param expressCostDeliverQuantity
     */
    void updateByExpressCostDeliverQuantity(ExpressCostDeliverQuantityReqDto expressCostDeliverQuantity);

    /**
     * Takes a list but returns one Long, unlike batchInsert, which returns nothing.
     */
    Long addExpressCostDetailByImport(List<ExpressCostDetailReqDto> reqDtoList);

    /**
     * Handles one DTO per call, while importBatchUpdate takes a list.
     */
    void updExpressCostDetailByImport(ExpressCostDetailReqDto dto);
}
