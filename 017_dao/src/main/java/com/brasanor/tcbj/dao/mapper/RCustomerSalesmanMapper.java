package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RCustomerSalesmanEo;

/**
 * 云仓客户业务员 关联关系表 Mapper
 *
 */
public interface RCustomerSalesmanMapper extends BaseMapper<RCustomerSalesmanEo> {
}
