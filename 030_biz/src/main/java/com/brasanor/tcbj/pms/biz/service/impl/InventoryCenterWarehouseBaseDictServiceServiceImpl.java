/*
 * Spring service bean whose one method, for the warehouse channel type, returns a new RestResponse
 * built with the no-argument constructor and no data.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterWarehouseBaseDictService;

import org.springframework.stereotype.Service;

@Service
public class InventoryCenterWarehouseBaseDictServiceServiceImpl implements InventoryCenterWarehouseBaseDictService
{
    @Override
    public RestResponse<Object> getWarehouseChannelType()
    {
        return new RestResponse();
    }
}
