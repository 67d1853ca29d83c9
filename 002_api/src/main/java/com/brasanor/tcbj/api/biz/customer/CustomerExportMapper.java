/*
 * Reads customer id, the joined province-city-district text and the three parts from address rows
 * for a list of customer ids.
 */
package com.brasanor.tcbj.api.biz.customer;

import com.brasanor.tcbj.api.biz.customer.dto.CustomerFullAreaDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 客户完整区域查询：省、市、区取自客户地址
 */
@Mapper
public interface CustomerExportMapper {

    /**
     * Runs the same statement as CustomerAreaMapper.queryByCustomerIds. Only rows with dr = 0 are
     * read, and CONCAT_WS skips NULL parts.
     */
    @Select({"<script>",
            "SELECT a.customer_id AS customerId,",
            " CONCAT_WS('', a.province, a.city, a.district) AS fullArea,",
            " a.province AS region0, a.city AS region1, a.district AS region2",
            " FROM cs_address a",
            " WHERE a.dr = 0 AND a.customer_id IN",
            " <foreach collection='customerIds' item='customerId' open='(' separator=',' close=')'>#{customerId}</foreach>",
            "</script>"})
    List<CustomerFullAreaDto> queryByCustomerIds(@Param("customerIds") List<Long> customerIds);
}
