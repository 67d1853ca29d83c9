/*
 * Maintains storage snapshot detail records through StorageChargeDetailMapper. It covers logical
 * deletion by date and code lists, support refreshes from snapshots, organisation support
 * recalculation, and paged or list queries. selectForRecalculateOrgSupport returns records for a
 * date range and warehouse list, and batchUpdateOrganizationSupport takes such a list back and
 * returns an affected count. A caller can therefore read, recompute and write in two steps.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.StorageChargeDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeDetailRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.StorageChargeDetailEo;
import com.brasanor.tcbj.dao.mapper.StorageChargeDetailMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存快照表 Dao服务类
 *
 */
@Service
public class StorageChargeDetailDas extends AbstractBaseDas<StorageChargeDetailEo, String> {

    @Autowired
    private StorageChargeDetailMapper storageChargeDetailMapper;

    /**
     * The four filters go to the mapper unchanged, so how null or empty lists narrow the deletion
     * is decided by its statement.
     */
    public void logicDelByCondition(Date storageTime, List<String> logicWarehouseCodes, List<String> opLongCodes, List<String> batchs) {
        storageChargeDetailMapper.logicDelByCondition(storageTime, logicWarehouseCodes, opLongCodes, batchs);
    }

    /**
     * Sets the boards and the organisation's share of the rows of one warehouse, item and batch, on
     * a day or in a window, from their snapshots. updateStorageDetailSupportBySnapRange refreshes the
     * rows of a date range and a warehouse list.
     */
    public void updateStorageDetailSupportBySnap(StorageChargeDetailEo eo) {
        storageChargeDetailMapper.updateStorageDetailSupportBySnap(eo);
    }
    public void updateStorageDetailSupportBySnapRange(Date storageStartTime, Date storageEndTime, List<String> warehouseCodes) {
        storageChargeDetailMapper.updateStorageDetailSupportBySnapRange(storageStartTime, storageEndTime, warehouseCodes);
    }

    public List<StorageChargeDetailEo> selectForRecalculateOrgSupport(Date storageStartTime, Date storageEndTime, List<String> warehouseCodes) {
        return storageChargeDetailMapper.selectForRecalculateOrgSupport(storageStartTime, storageEndTime, warehouseCodes);
    }

    /**
     * Sends the whole list in one mapper call rather than one call per record, and returns the
     * mapper's int result.
     */
    public int batchUpdateOrganizationSupport(List<StorageChargeDetailEo> list) {
        return storageChargeDetailMapper.batchUpdateOrganizationSupport(list);
    }

    public PageInfo<StorageChargeDetailRespDto> queryByPage(StorageChargeDetailReqDto dto) {
        // PageHelper binds the page to the current thread, so the mapper query on the next line is
        // the one paged. PageInfo then carries the rows and the total count.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        List<StorageChargeDetailRespDto> dtos = storageChargeDetailMapper.queryByPage(dto);
        return new PageInfo<>(dtos);
    }

    /**
     * Takes a list of request objects in one call and returns the matching details without paging.
     */
    public List<StorageChargeDetailRespDto> importPage(List<StorageChargeDetailReqDto> queryDtoList) {
        return storageChargeDetailMapper.importPage(queryDtoList);
    }
}
