package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.StorageChargeAutoApportionTradeRespDto;
import com.brasanor.tcbj.api.dto.response.StorageLogicInventoryRespDto;
import com.brasanor.tcbj.api.dto.storageCharge.SyncApportionDataDto;
import com.brasanor.tcbj.api.vo.LogicWarehouseReceiveRecordVo;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * description: 仓储分摊
 *
 */
public interface StorageChargeApportionMapper extends BaseMapper<StorageChargeApportionEo> {
    /**
     * 获取逻辑仓入库记录
     * @param param
     * @return
     */
    List<LogicWarehouseReceiveRecordVo> queryLogicWarehouseReceiveRecord(SyncApportionDataDto param);

    /**
     * 获取逻辑仓当前库存
     * @param param
     * @return
     */
    List<StorageLogicInventoryRespDto> queryLogicInventory(SyncApportionDataDto param);

    /**
     * 按日封存-获取逻辑仓当前库存
     */
    List<StorageLogicInventoryRespDto> queryLogicInventoryBySnap(SyncApportionDataDto param);

    /**
     * 自动分摊- 查询交易出库单明细
     * @param dealStartTime 交易发生开始时间
     * @param dealEndTime 交易发生结束时间
     * @param logicWarehouseCode 逻辑仓编码
     * @param opLongCode 长编码
     * @param batch 批次
     * @param tradeOrderTypes 交易单类型
     * @return List<StorageChargeAutoApportionTradeRespDto>
     */
    List<StorageChargeAutoApportionTradeRespDto> queryAutoApportionTradeDetails(@Param("dealStartTime")Date dealStartTime,
                                                                                @Param("dealEndTime")Date dealEndTime,
                                                                                @Param("logicWarehouseCode")String logicWarehouseCode,
                                                                                @Param("opLongCode")String opLongCode,
                                                                                @Param("batch") String batch,
                                                                                @Param("tradeOrderTypes") List<String> tradeOrderTypes);

}
