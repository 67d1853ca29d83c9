package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeDetailRespDto;
import com.brasanor.tcbj.api.dto.storageCharge.SyncApportionDataDto;
import com.brasanor.tcbj.dao.eo.StorageChargeDetailEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * description: 仓储费明细
 *
 */
public interface StorageChargeDetailMapper extends BaseMapper<StorageChargeDetailEo> {
    /**
     * 同步仓储费明细
     *
     * @param param
     * @return
     */
    List<StorageChargeDetailEo> sycStorageChargeDetail(SyncApportionDataDto param);

    /**
     * 按条件逻辑删除数据
     *
     * @param storageTime
     * @param logicWarehouseCodes
     * @param opLongCodes
     * @param batchs
     */
    void logicDelByCondition(@Param("storageTime") Date storageTime,
                             @Param("logicWarehouseCodes") List<String> logicWarehouseCodes,
                             @Param("opLongCodes") List<String> opLongCodes,
                             @Param("batchs") List<String> batchs);

    /**
     * 根据存储快照，更新仓储费明细
     *
     * @param eo
     */
    void updateStorageDetailSupportBySnap(@Param("eo") StorageChargeDetailEo eo);

    /**
     * <b> 根据存储快照，按时间范围批量更新仓储费明细 </b>
     *
     * @param storageStartTime
     * @param storageEndTime
     * @param warehouseCodes
     */
    void updateStorageDetailSupportBySnapRange(@Param("storageStartTime") Date storageStartTime, @Param("storageEndTime") Date storageEndTime, @Param("warehouseCodes") List<String> warehouseCodes);

    /**
     * <b> 查询需要重新计算分摊费用的明细 </b>
     *
     * @param storageStartTime
     * @param storageEndTime
     * @param warehouseCodes
     */
    List<StorageChargeDetailEo> selectForRecalculateOrgSupport(@Param("storageStartTime") Date storageStartTime, @Param("storageEndTime") Date storageEndTime, @Param("warehouseCodes") List<String> warehouseCodes);

    /**
     * <b> 批量更新分摊费用 </b>
     *
     * @param list
     */
    int batchUpdateOrganizationSupport(@Param("list") List<StorageChargeDetailEo> list);

    /**
     * 仓储费明细分页
     * @param req
     * @return
     */
    List<StorageChargeDetailRespDto> queryByPage(@Param("req")StorageChargeDetailReqDto req);
    /**
     * 仓储费用查询
     * @param queryDtoList
     * @return
     */
    List<StorageChargeDetailRespDto> importPage(@Param("queryDtoList")List<StorageChargeDetailReqDto> queryDtoList);
}
