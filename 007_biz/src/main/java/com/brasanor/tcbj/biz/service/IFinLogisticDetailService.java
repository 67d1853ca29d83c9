/*
 * Contract for logistic detail rows of a report: saving them under a report id, reading them by
 * ids, report or filters, recalculating and updating them, imports, batch inserts and deletes.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.FinLogisticsDetailReqDto;
import com.brasanor.tcbj.api.dto.request.FinLogisticsReportDto;
import com.brasanor.tcbj.api.dto.request.LogisticStatisticReqDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticDetailRespDto;
import com.brasanor.tcbj.api.dto.response.FinLogisticsReportDetailIdsDto;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Service of FinLogisticDetail (see FinLogisticDetailServiceImpl).
 * </p>
 */
public interface IFinLogisticDetailService {

    /**
     * Both saves take the report id first; this one saves a list, detailSave a single DTO.
     */
    void batchSave(Long id, List<FinLogisticsReportDto> finLogisticsReportDtoList);

    void detailSave(Long id, FinLogisticsReportDto reportDto);

    /**
     * Ids are Strings here, while delByIds takes a Set of Long.
     */
    List<FinLogisticsReportDto> selectById(List<String> ids);

    /**
     * Answers one FinLogisticDetailRespDto built from a whole list of them.
     */
    FinLogisticDetailRespDto calculateData(List<FinLogisticDetailRespDto> detailRespDtoList);

    void updateDetailRespDto(List<FinLogisticDetailRespDto> respDtoList, Long reportId);

    void updateDetail(FinLogisticsReportDto respDtoList, Long reportId);

    void updateDetailList(List<FinLogisticsReportDto> reportDtoList, Long reportId);

    List<FinLogisticsReportDto> selectFinLogisticsReportDto(List<String> ids);

    /**
     * Filters by warehouse, a start and an end time, transport type, an abnormal flag and logistic
     * company; the flag is a boxed Boolean.
     */
    List<FinLogisticsReportDto> selectFinLogisticsReportList(String warehouseCode, Date startTime, Date endTime, String transportType, Boolean abnormal, String logisticCompany);

    void importModifyData(List<FinLogisticsReportDto> reportDtoList);

    void insertBatch(List<FinLogisticsReportDto> reportDtoList);

    /**
     * Like insertBatch, but answers a FinLogisticsReportDetailIdsDto list instead of nothing.
     */
    List<FinLogisticsReportDetailIdsDto> insertBatchReturnDetailIds(List<FinLogisticsReportDto> reportDtoList);

    void delByIds(Set<Long> detailIds);

    List<FinLogisticsReportDto> selectByReport(Long reportId);

    List<FinLogisticDetailRespDto> selectByDetail(LogisticStatisticReqDto reqDto);

    List<FinLogisticDetailRespDto> queryList(FinLogisticsDetailReqDto reqDto);

    /**
     * Reads detail rows for a list of merge order numbers.
     */
    List<FinLogisticDetailRespDto> queryMergeMasterOrderList(List<String> mergeOrderList);
}
