package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.dao.eo.RCustomerSalesmanEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 云仓客户业务员 关联关系表 Mapper
 *
 */
public interface RCustomerSalesmanMapper extends BaseMapper<RCustomerSalesmanEo> {

    /** The organization ids of the salesmen related to the customers of a master organization unit. */
    List<Long> salesManOrgIdbyMasterOuId(@Param("masterOuId") String masterOuId);
}
