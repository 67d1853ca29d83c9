/*
 * Returns stock operation log entries a page at a time, using the filter's page number and size.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.InventoryOperateLogReqDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.InventoryOperateLogEo;
import com.brasanor.tcbj.dao.mapper.InventoryOperateLogMapper;
import com.brasanor.tcbj.dao.vo.InventoryOperateLogRespVo;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>库存操作日志Das 实现</p>
 * 
 */
@Service
public class InventoryOperateLogDas extends AbstractBaseDas<InventoryOperateLogEo, String> {
    @Resource
    InventoryOperateLogMapper inventoryOperateLogMapper;

    /**
     * The mapper result is returned as a Page, which carries the total and the page settings
     * started just before the query.
     */
    public Page<InventoryOperateLogRespVo> queryByPage(InventoryOperateLogReqDto filter){
        PageHelper.startPage(filter.getPageNum(),filter.getPageSize());
        return inventoryOperateLogMapper.queryByPage(filter);
    }
}
