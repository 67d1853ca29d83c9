/*
 * Spring-managed data access for WarehouseIssueStatisticsEo that adds two type-filtered operations
 * on top of the inherited AbstractBaseDas ones. Each forwards straight to the injected
 * WarehouseIssueStatisticsMapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.WarehouseIssueStatisticsEo;
import com.brasanor.tcbj.dao.mapper.WarehouseIssueStatisticsMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 仓库下达统计 Dao服务类
 */
@Service
public class WarehouseIssueStatisticsDas extends AbstractBaseDas<WarehouseIssueStatisticsEo, String> {

    @Resource
    private WarehouseIssueStatisticsMapper warehouseIssueStatisticsMapper;

    /**
     * Passes the type unchanged to the mapper and returns its Integer result; this method adds no
     * checks of its own, including for a null type.
     */
    public Integer deleteAll(String type) {
        return warehouseIssueStatisticsMapper.deleteAll(type);
    }

    public WarehouseIssueStatisticsEo queryTotalData(String type) {
        return warehouseIssueStatisticsMapper.queryTotalData(type);
    }
}
