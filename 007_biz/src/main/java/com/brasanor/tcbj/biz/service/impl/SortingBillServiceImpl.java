/*
 * Serves the sorting-bill report and marks bill records as archived. The list query gets a page of
 * report rows from the sorting expense store and applies each row's adjustment to its sorting
 * quantity. The count query passes the same request to the store for totals. updatePlaceStatus
 * checks its input, loads the bills by id, and sets the new placed flag only on those not yet
 * archived.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.FeeReportPlaceUpdateReqDto;
import com.brasanor.tcbj.api.dto.request.SortingBillReportListPageReqDto;
import com.brasanor.tcbj.api.dto.response.SortingBillCountDto;
import com.brasanor.tcbj.api.dto.response.SortingBillRespDto;
import com.brasanor.tcbj.biz.service.ISortingBillService;
import com.brasanor.tcbj.dao.das.SortingExpenseDas;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.yunxi.dg.base.center.report.dao.das.IBillDas;
import com.yunxi.dg.base.center.report.eo.BillEo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SortingBillServiceImpl implements ISortingBillService {
    private static final Logger log = LoggerFactory.getLogger(SortingBillServiceImpl.class);

    private Logger logger = LoggerFactory.getLogger(ReInsurancePremiumServiceImpl.class);

    @Resource
    private SortingExpenseDas sortingExpenseDas;

    @Resource
    private IBillDas billDas;

    @Override
    public PageInfo<SortingBillRespDto> getSortingBillReportListPage(SortingBillReportListPageReqDto sortingBillReportListPageReqDto) {
        PageInfo<SortingBillRespDto> page = sortingExpenseDas.getSortingBillReportListPage(sortingBillReportListPageReqDto);
        if(CollectionUtils.isNotEmpty(page.getList())){
            page.getList().forEach(e ->{
                // Adjust type 1 adds adjustNum to sortingNum and type 2 subtracts it, with null on
                // either side read as zero. Any other type leaves the row unchanged. Example:
                // sorting 10 and adjust 3 give 13 for type 1 and 7 for type 2.
                if (Objects.equals(1L, e.getAdjustType())) {
                    e.setSortingNum(Optional.ofNullable(e.getSortingNum()).orElse(BigDecimal.ZERO).add(Optional.ofNullable(e.getAdjustNum()).orElse(BigDecimal.ZERO)));
                } else if (Objects.equals(2L, e.getAdjustType())) {
                    e.setSortingNum(Optional.ofNullable(e.getSortingNum()).orElse(BigDecimal.ZERO).subtract(Optional.ofNullable(e.getAdjustNum()).orElse(BigDecimal.ZERO)));
                }

            });
        }
        return page;
    }

    @Override
    public SortingBillCountDto getSortingBillReportListPageCount(SortingBillReportListPageReqDto sortingBillReportListPageReqDto) {
        logger.info("\u7edf\u8ba1\u5206\u62e3\u8d26\u5355\u6570\u636e\uff1a{}", JSON.toJSONString(sortingBillReportListPageReqDto));
        return sortingExpenseDas.getSortingBillReportListPageCount(sortingBillReportListPageReqDto);
    }

    @Override
    public Integer updatePlaceStatus(FeeReportPlaceUpdateReqDto updateReqDto) {
        // An empty id list or a null flag fails the AssertUtil checks before any bill is read.
        AssertUtil.assertNotEmpty(updateReqDto.getModuleRecordIdList(), "\u5206\u62e3\u8d26\u5355\u62a5\u8868\u8bb0\u5f55id\u4e0d\u80fd\u4e3a\u7a7a");
        AssertUtil.assertNotNull(updateReqDto.getPlacedFlag(), "\u5f52\u6863\u6807\u8bc6\u4e0d\u80fd\u4e3a\u7a7a");
        BillEo updateEo = new BillEo();
        updateEo.setPlacedFlag(updateReqDto.getPlacedFlag());

        // Loads the requested bills so that records already archived, with a placed flag that is
        // neither null nor 0, can be left out of the update.
        List<BillEo> billEos = billDas.getMapper().selectBatchIds(updateReqDto.getModuleRecordIdList());
        // 未归档记录的id
        List<Long> list = billEos.stream().filter(billEo -> billEo.getPlacedFlag() == null || billEo.getPlacedFlag() == 0).map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(list)) {
            QueryWrapper<BillEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.in("id", list);
            // Returns the number of rows the update changed. When every requested record is
            // already archived, no update runs and the method returns null instead of a count.
            return billDas.getMapper().update(updateEo, queryWrapper);
        } else {
            log.info("\u5f53\u524d\u5f52\u6863\u65e5\u671f\u5185\u7684\u6570\u636e\u5df2\u5168\u90e8\u5f52\u6863");
            return null;
        }
    }
}
