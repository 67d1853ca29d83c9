/*
 * Paged lookup of batch adjustment orders, alongside the AbstractBaseDas operations inherited for
 * BatchAdjustmentOrderEo.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.BatchAdjustmentOrderReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.BatchAdjustmentOrderEo;
import com.brasanor.tcbj.dao.mapper.BatchAdjustmentOrderMapper;
import com.brasanor.tcbj.dao.vo.BatchAdjustmentOrderRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * BatchAdjustmentOrder DAS
 * </p>
 *
 */
@Service
public class BatchAdjustmentOrderDas extends AbstractBaseDas<BatchAdjustmentOrderEo, String> {
    @Resource
    private BatchAdjustmentOrderMapper batchAdjustmentOrderMapper;

    public Page<BatchAdjustmentOrderRespVo> queryByPage(BatchAdjustmentOrderReqDto filter) {
        // Paging is bound to this thread and consumed by the next MyBatis query, so it must sit
        // directly before the mapper call.
        PageHelper.startPage(filter.getPageNum(), filter.getPageSize());
        // The returned Page is itself the list of rows and also carries the total count.
        return batchAdjustmentOrderMapper.queryByPage(filter);
    }
}
