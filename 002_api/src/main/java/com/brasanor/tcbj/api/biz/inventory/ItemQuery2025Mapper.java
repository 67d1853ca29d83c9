/*
 * Declares a MyBatis mapper that looks up external system codes for SKUs in one warehouse.
 */
package com.brasanor.tcbj.api.biz.inventory;

import com.brasanor.tcbj.api.biz.inventory.dto.ExternalSystemCodeDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 商品外部系统编码查询
 */
@Mapper
public interface ItemQuery2025Mapper {

    /**
     * Takes one warehouse code and a list of SKU codes, bound by the names warehouseCode and
     * skuCodes.
     */
    List<ExternalSystemCodeDto> queryExternalSystemCode(@Param("warehouseCode") String warehouseCode,
                                                        @Param("skuCodes") List<String> skuCodes);
}
