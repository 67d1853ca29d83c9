/*
 * Declares a single call that returns warehouse channel types as an untyped Object inside a
 * RestResponse.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;

import org.springframework.validation.annotation.Validated;

@Validated
@Api(value = "InventoryCenterWarehouseBaseDictService", description = "the InventoryCenterWarehouseBaseDictService API")
public interface InventoryCenterWarehouseBaseDictService {

	RestResponse<Object> getWarehouseChannelType();

}
