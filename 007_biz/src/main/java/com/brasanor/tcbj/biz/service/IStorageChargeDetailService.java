/*
 * Declares the storage-accounting fee detail service: create, update, delete and paging, syncing
 * details alone or together with bills from one SyncStorageDetailAndBillVo, import, apportion
 * adjustment, batch insert and update of entities, recalculation from a snapshot, placement
 * updates, and month-level organization support recalculation with a separate submit entry point.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.AdjustStorageApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.request.BizImportDataReqDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.BizImportRespDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeDetailRespDto;
import com.brasanor.tcbj.api.vo.ImportStorageChargeDetailChangeVo;
import com.brasanor.tcbj.biz.dto.SyncStorageDetailAndBillVo;
import com.brasanor.tcbj.dao.eo.StorageChargeDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface IStorageChargeDetailService {
    /**
     * 添加仓储核算费用明细
     * @param storageChargeDetailReqDto
     * @return
     */
    Long addStorageChargeDetail(StorageChargeDetailReqDto storageChargeDetailReqDto);

    /**
     * 修改仓储核算费用明细
     * @param storageChargeDetailReqDto
     */
    void modifyStorageChargeDetail(StorageChargeDetailReqDto storageChargeDetailReqDto);

    /**
     * 删除仓储核算费用明细
     * @param code
     * @param id
     */
    void removeStorageChargeDetail(String code, Long id);

    /**
     * 根据ID查询仓储核算费用明细
     * @param id
     * @return
     */
    StorageChargeDetailRespDto queryById(Long id);

    /**
     * 分页查询仓储核算费用明细
     * @param code
     * @param pageNum 从1开始
     * @param pageSize
     * @return
     */
    PageInfo<StorageChargeDetailRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

  /**
   * 同步仓储核算费用明细
   *
   * @param syncStorageDetailAndBillVo
   */
  void syncStorageChargeDetail(SyncStorageDetailAndBillVo syncStorageDetailAndBillVo);

    /**
     * Receives a BizImportDataReqDto typed to ImportStorageChargeDetailChangeVo rows and reports
     * the outcome in a BizImportRespDto.
     */
    BizImportRespDto importStorageChargeDetail(BizImportDataReqDto<ImportStorageChargeDetailChangeVo> changeVoBizImportDataReqDto);

    void adjustStorageApportionDetail(AdjustStorageApportionDetailReqDto adjustStorageApportionDetailReqDto);

    /**
     * Bulk update of entity objects, the counterpart of insertBatch.
     */
    void updateStorageChargeDetailBatch(List<StorageChargeDetailEo> updateStorageChargeDetailEoList);

    /**
     * Filters by a start and end time plus a list of codes, and returns entities rather than
     * response DTOs.
     */
    List<StorageChargeDetailEo> getStorageChargeDetailEoByBillTime(Date startTime, Date endTime, List<String> codes);

    /*
    ** 批量添加仓储核算费用明细
    *  返回添加成功数量
     */
    int insertBatch(List<StorageChargeDetailEo> saveStorageChargeDetailEoList);

    /**
     * 获取内单仓储结构费并落标
     *
     * @param  billNo 关联账单
     * @return  boolean
     */
    Boolean createInnerTradeOrderDetail(String billNo);

    /**
     * 计算仓储核算费用明细
     */
    void calculateStorageDetail();


  /**
   * 同步仓储核算费用明细及收单
   */
  void syncStorageDetailAndBill(SyncStorageDetailAndBillVo syncStorageDetailAndBillVo);

  /**
   * 支援仓提费用归属修改
   * @param storageChargeDetailReqDto
   */
    void updateStorageDetailSupport(StorageChargeDetailReqDto storageChargeDetailReqDto);


  /**
   * 重算 （根据仓储核算费收单渠道快照表）
   * @param syncStorageDetailAndBillVo
   */
    void updateStorageDetailBySnap(SyncStorageDetailAndBillVo syncStorageDetailAndBillVo);


    /**
     * 仓储费归属
     * @param feeReportOrganizationUpdateReqDto
     * @return
     */
    Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto feeReportOrganizationUpdateReqDto);

    /**
     * Takes a list of request DTOs instead of one filter and returns response rows without paging,
     * unlike queryByPage.
     */
    List<StorageChargeDetailRespDto> importPage(List<StorageChargeDetailReqDto> reqs);

    /**
     * Has the same four parameters as recalculateOrganizationSupportByMonth below, so callers pass
     * identical arguments to either entry point.
     */
    void submitRecalculateOrganizationSupportByMonth(Date month,List<String> orderIds,Boolean isVirtual,Boolean isOrder);

    /**
     * The month is passed as a Date, and isVirtual and isOrder are boxed Booleans, so null is a
     * possible third value the implementation must handle.
     */
    void recalculateOrganizationSupportByMonth(Date month,List<String> orderIds,Boolean isVirtual,Boolean isOrder);
}
