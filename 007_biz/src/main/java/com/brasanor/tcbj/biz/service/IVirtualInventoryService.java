/*
 * Declares two queries that take the same warehouse and SKU code arguments and return
 * share-inventory rows for the rel and model logic inventories.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.RelShareInventoryRespDto;

import java.util.List;

public interface IVirtualInventoryService {

    List<RelShareInventoryRespDto> queryRelLogicInventory(String warehouseCode, String skuCode);
    List<RelShareInventoryRespDto> queryModelLogicInventory(String warehouseCode, String skuCode);
}
