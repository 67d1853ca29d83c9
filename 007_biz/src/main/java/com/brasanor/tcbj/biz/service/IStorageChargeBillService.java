/*
 * Declares the storage-accounting fee bill service: create, update, delete and paging, a count
 * summary, printing by organization code, sync and logical delete both keyed by a start time and
 * organization codes, batch insert, update and save, other-cost apportionment, summary statistics
 * and correction by bill date.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.ApportionOtherReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StatisticsBillReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.request.UpdateStorageDetailDto;
import com.brasanor.tcbj.api.dto.response.ApportionOtherCostRespDto;
import com.brasanor.tcbj.api.dto.response.StatisticsBillRespDto;
import com.brasanor.tcbj.api.dto.response.StorageBillCountRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillPrintDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeBillRespDto;
import com.brasanor.tcbj.dao.eo.StorageChargeBillEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface IStorageChargeBillService {
    /**
     * 添加仓储核算费收单
     * @param storageChargeBillReqDto
     * @return
     */
    Long addStorageChargeBill(StorageChargeBillReqDto storageChargeBillReqDto);

    /**
     * 修改仓储核算费收单
     * @param storageChargeBillReqDto
     */
    void modifyStorageChargeBill(StorageChargeBillReqDto storageChargeBillReqDto);

    /**
     * 删除仓储核算费收单
     * @param code
     * @param id
     */
    void removeStorageChargeBill(String code, Long id);

    /**
     * 根据ID查询仓储核算费收单
     * @param id
     * @return
     */
    StorageChargeBillRespDto queryById(Long id);

    /**
     * 分页查询仓储核算费收单
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<StorageChargeBillRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);


    /**
     * The count summary is driven by a full request DTO, while queryByPage takes a code and page
     * numbers, so the two do not share a filter object.
     */
    StorageBillCountRespDto queryByPageCount(StorageChargeBillReqDto billReqDto);

    /**
     * Returns print rows for one organization code.
     */
    List<StorageChargeBillPrintDto> printBill(String organizationCode);

    /**
     * 同步仓储核算费收单数据
     * @param startTime
     * @param orgCodes
     */
    void syncStorageChargeBill(Date startTime, List<String> orgCodes);

    /**
     * Deletes by a list of ids; the single-record remove takes a code and one id.
     */
    void removeStorageChargeBillByIds(List<Long> ids);

    void insertStorageChargeBillBatch(List<StorageChargeBillEo> billEos);

    /**
     * Takes the same ApportionOtherReqDto as apportionOther but returns bill rows instead of a
     * cost summary.
     */
    List<StorageChargeBillRespDto> apportionOtherList(ApportionOtherReqDto reqDto);

    /**
     * 仓储核算费其他费用(护肤品分摊)
     *
     * @param apportionOtherReqDto
     * @return
     */
    ApportionOtherCostRespDto apportionOther(ApportionOtherReqDto apportionOtherReqDto);

    void updateBatch(List<StorageChargeBillEo> updateBillList);

    void updateStorageBill(UpdateStorageDetailDto updateStorageDetailDto);

    /**
     * Shares its parameter shape with syncStorageChargeBill: a start Date and a list of
     * organization codes.
     */
    void logicDeleteStorageBill(Date startTime, List<String> orgCodes);

    List<StorageChargeBillEo> queryStorageChargeBillByBillDate(Date billDache);

    /**
     * Takes request DTOs, while insertStorageChargeBillBatch and updateBatch take entities.
     */
    void batchSave(List<StorageChargeBillReqDto> storageChargeBillReqDtoList);

    List<StatisticsBillRespDto> statisticsBillSum(StatisticsBillReqDto statisticsBillReqDto);

    StorageChargeBillRespDto queryBillDto(StorageChargeBillReqDto storageChargeBillReqDto);

    /**
     * 校正护肤品仓储费用
     */
    void correctionStorageChargeBill(Date billDate);

    /**
     * 更新归属
     * @param feeReportOrganizationUpdateReqDto
     * @return
     */

    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto feeReportOrganizationUpdateReqDto);
}
