/*
 * Gives access to storage charge bill records through StorageChargeBillMapper. It covers lookup of
 * one record by example, statistics sums, a paged listing with a separate count query, and two
 * date-driven correction updates. Every method delegates directly, and only queryByPage adds
 * PageHelper paging before its mapper call.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.StatisticsBillReqDto;
import com.brasanor.tcbj.api.dto.request.StorageChargeBillReqDto;
import com.brasanor.tcbj.api.dto.response.StatisticsBillRespDto;
import com.brasanor.tcbj.api.dto.response.StorageBillCountRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StorageChargeBillEo;
import com.brasanor.tcbj.dao.mapper.StorageChargeBillMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 仓储费用账单表 Dao服务类
 *
 */
@Service
public class StorageChargeBillDas extends AbstractBaseDas<StorageChargeBillEo, String> {

    @Autowired
    private StorageChargeBillMapper storageChargeBillMapper;

    /**
     * The passed entity acts as the filter, and one record comes back rather than a list.
     */
    public StorageChargeBillEo queryByCondition(StorageChargeBillEo condition) {
        return storageChargeBillMapper.queryByCondition(condition);
    }

    public List<StatisticsBillRespDto> statisticsBillSum(StatisticsBillReqDto statisticsBillReqDto) {
        return storageChargeBillMapper.statisticsBillSum(statisticsBillReqDto);
    }

    /**
     * Both correction methods return nothing, so a caller cannot see how many rows a given date
     * changed.
     */
    public void correctionContractAverageSupport(Date date) {
        storageChargeBillMapper.correctionContractAverageSupport(date);
    }

    public StorageBillCountRespDto queryByPageCount(StorageChargeBillReqDto storageChargeBillReqDto) {
        return storageChargeBillMapper.queryByPageCount(storageChargeBillReqDto);
    }

    public PageInfo<StorageChargeBillEo> queryByPage(StorageChargeBillReqDto storageChargeBillReqDto) {
        // The page set here applies only to the next query on this thread, which is why nothing
        // sits between it and queryByPage.
        PageHelper.startPage(storageChargeBillReqDto.getPageNum(), storageChargeBillReqDto.getPageSize());
        return new PageInfo<>(storageChargeBillMapper.queryByPage(storageChargeBillReqDto));
    }

    public void correctionWarehouseCost(Date date) {
        storageChargeBillMapper.correctionWarehouseCost(date);
    }
}
