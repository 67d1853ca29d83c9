/*
 * Reads merge-order data through SaleOrderMergeDataMapper with two methods. One is an unpaged list
 * query. The other is a monitor query that is paged with PageHelper and wrapped in PageInfo.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataMonitorDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.SaleOrderMergeDataEo;
import com.brasanor.tcbj.dao.mapper.SaleOrderMergeDataMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 合单数据 操作 dao
 */
@Service
public class SaleOrderMergeDataDas extends AbstractBaseDas<SaleOrderMergeDataEo, String> {
    @Resource
    private SaleOrderMergeDataMapper saleOrderMergeDataMapper;

    /**
     * 查询未合单或者合单失败的数据
     */
    public List<SaleOrderMergeDataDto> queryNotMergeOrder(SaleOrderMergeDataDto dto) {
        return saleOrderMergeDataMapper.queryNotMergeOrder(dto);
    }

    public PageInfo<SaleOrderMergeDataMonitorDto> queryMonitorList(SaleOrderMergeDataMonitorDto dto) {
        // The page set here is consumed by the next statement on this thread, so the mapper call
        // must follow directly. PageInfo then reports the total and page count of that one query.
        PageHelper.startPage(dto.getPageNum(), dto.getPageSize());
        return new PageInfo<>(saleOrderMergeDataMapper.queryMonitorList(dto));
    }
}
