package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.StatisticsBillReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.response.StatisticsBillRespDto;
import com.brasanor.tcbj.api.dto.response.StorageBillCountRespDto;
import com.brasanor.tcbj.dao.eo.StorageChargeBillEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * description: 仓储账单
 *
 */
public interface StorageChargeBillMapper extends BaseMapper<StorageChargeBillEo> {
    /**
     * description: 根据条件查询
     *
     * @param storageChargeBill 仓储入账EO
     * @return StorageChargeBillEo 仓储账单
     */
    StorageChargeBillEo queryByCondition(@Param("eo") StorageChargeBillEo storageChargeBill);

    /**
     * description: 统计账单汇总
     *
     * @param reqDto 查询条件
     * @return List 仓储统计账单
     */
    List<StatisticsBillRespDto> statisticsBillSum(StatisticsBillReqDto reqDto);

    /**
     * 修正合同平均分摊
     */
    void correctionContractAverageSupport(@Param("date") Date date);

    /**
     * 修正仓库费用
     */
    void correctionWarehouseCost(@Param("date") Date date);
    /**
     * 分页查询-总数
     * @param storageChargeBillReqDto
     * @return
     */
    StorageBillCountRespDto queryByPageCount(@Param("eo")StorageChargeBillReqDto storageChargeBillReqDto);
    /**
     * 分页查询
     * @param storageChargeBillReqDto
     * @return
     */
    List<StorageChargeBillEo> queryByPage(@Param("eo")StorageChargeBillReqDto storageChargeBillReqDto);
}
