/*
 * Maintains logistics freight bill rows for a bookkeeping month and their archive flag, where
 * placedFlag 1 means archived and 0 or null means not. A rebuild first refuses to run if any
 * archived bill falls in the chosen month and organisation, carrier or warehouse scope. It then
 * logically deletes the matching rows and inserts fresh ones from the source query. Archiving only
 * ever changes rows that are not yet archived, and the count query swaps null sums for zero.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.LogisticsBillQueryDto;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillCountDto;
import com.brasanor.tcbj.api.dto.response.LogisticsBillRespDto;
import com.brasanor.tcbj.biz.service.ILogisticsBillService;
import com.brasanor.tcbj.dao.das.LogisticsBillDas;
import com.brasanor.tcbj.dao.eo.LogisticsBillEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 物流运费账单
 */
@Service
public class LogisticsBillServiceImpl implements ILogisticsBillService {

    private static final Logger log = LoggerFactory.getLogger(LogisticsBillServiceImpl.class);

    @Resource
    private LogisticsBillDas logisticsBillDas;

    @Override
    public PageInfo<LogisticsBillRespDto> queryByPage(LogisticsBillQueryDto queryDto) {
        log.info("物流运费账单查询参数：{}", JSON.toJSONString(queryDto));
        // Wraps whatever list the data service returns, and both the rebuild guard and the archive
        // check read their answer from this page.
        return new PageInfo<>(logisticsBillDas.queryByPage(queryDto));
    }

    @Override
    public void updateLogisticsBill(LogisticsBillQueryDto reqDto) {
        log.info("更新物流运费账单请求：{}", JSON.toJSONString(reqDto));

        AssertUtil.assertNotBlank(reqDto.getBookkeepingMonth(), "记账月份不能为空");

        // 判断下是否有已归档的账单，若有，提示重复
        AssertUtil.isFalse(hasPlacedFlag(reqDto), "当前选择范围内存在已归档账单，已归档账单不允许重复更新");

        // 先去除旧数据
        List<Long> oldIds = logisticsBillDas.queryIds(reqDto);
        if (CollectionUtil.isNotEmpty(oldIds)) {
            // Deleting before syncing keeps the rebuild from stacking a second set of rows on the
            // old ones.
            logisticsBillDas.logicDeleteByIds(oldIds);
        }

        // 再新增数据
        syncLogisticsBillData(reqDto);
    }

    @Override
    public void syncLogisticsBillData(LogisticsBillQueryDto reqDto) {
        List<LogisticsBillEo> eos = logisticsBillDas.queryLogisticsBillSource(reqDto);
        if (CollectionUtil.isEmpty(eos)) {
            log.info("当前条件下没有可生成的物流运费账单数据");
            return;
        }
        eos.forEach(eo -> {
            if (eo.getPlacedFlag() == null) {
                // New rows start at 0 so they pass the not-yet-archived filter in
                // updatePlaceStatus.
                eo.setPlacedFlag(0);
            }
            // Rows are inserted one at a time, one call per row.
            logisticsBillDas.insert(eo);
        });
    }

    @Override
    public LogisticsBillCountDto getLogisticsBillCount(LogisticsBillQueryDto queryDto) {
        LogisticsBillCountDto countDto = logisticsBillDas.getLogisticsBillCount(queryDto);
        // Callers always get non-null sums, with 0 or zero in place of any missing value.
        if (countDto == null) {
            countDto = new LogisticsBillCountDto();
        }
        if (countDto.getBillCountSum() == null) {
            countDto.setBillCountSum(0L);
        }
        if (countDto.getDetailCountSum() == null) {
            countDto.setDetailCountSum(0L);
        }
        if (countDto.getTotalTransportAmountSum() == null) {
            countDto.setTotalTransportAmountSum(BigDecimal.ZERO);
        }
        return countDto;
    }

    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "物流运费账单记录id不能为空");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "归档标识不能为空");
        LogisticsBillEo updateEo = new LogisticsBillEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());
        // IDs that match no row are dropped without error.
        List<LogisticsBillEo> eos = logisticsBillDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // Only unarchived rows are kept. For IDs 1, 2 and 3 where 2 is already archived, only 1
        // and 3 are updated, so archived rows can never be changed back to 0 here.
        List<Long> list = eos.stream().filter(eo -> eo.getPlacedFlag() == null || eo.getPlacedFlag().intValue() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<LogisticsBillEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // Only placedFlag is set on updateEo, so the update writes just that column, since
            // MyBatis-Plus skips null entity fields by default.
            return logisticsBillDas.getMapper().update(updateEo, queryWrapper);
        } else {
            log.info("当前账单均已归档");
            // Returns null rather than 0 when no row was eligible.
            return null;
        }
    }

    @Override
    public Boolean hasPlacedFlag(LogisticsBillQueryDto queryDto) {
        // A fresh query copies only the month and the three code lists, so any other filters on
        // the input are ignored. Page size 1 is enough, because the check only asks whether an
        // archived row exists.
        LogisticsBillQueryDto query = new LogisticsBillQueryDto();
        query.setPageNum(1);
        query.setPageSize(1);
        query.setBookkeepingMonth(queryDto.getBookkeepingMonth());
        query.setBillingOrgCodeList(queryDto.getBillingOrgCodeList());
        query.setLogisticCompanyCodeList(queryDto.getLogisticCompanyCodeList());
        query.setWarehouseCodeList(queryDto.getWarehouseCodeList());
        query.setPlacedFlag(1);
        PageInfo<LogisticsBillRespDto> pageInfo = queryByPage(query);
        return CollectionUtil.isNotEmpty(pageInfo.getList());
    }
}
