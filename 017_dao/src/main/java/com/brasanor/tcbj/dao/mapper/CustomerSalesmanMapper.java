/*
 * Customer-salesman links, looked up by one salesman id, one customer id or a list of customer
 * ids. Each lookup returns PCPCustomerSalesmanRespDto rows.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.response.PCPCustomerSalesmanRespDto;
import com.brasanor.tcbj.dao.eo.CustomerSalesmanEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomerSalesmanMapper extends BaseMapper<CustomerSalesmanEo> {

    List<PCPCustomerSalesmanRespDto> querySalesmanId(@Param("salesmanId") Long salesmanId);

    List<PCPCustomerSalesmanRespDto> queryCustomerId(@Param("customerId") Long customerId);

    /**
     * The batch form of queryCustomerId, with the list bound as customerIds.
     */
    List<PCPCustomerSalesmanRespDto> queryCustomerIds(@Param("customerIds") List<Long>  customerIds);
}
