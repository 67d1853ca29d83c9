/*
 * Warehouse assignment records for RpAllotLoseEfficacy, with single add, batch add, modify and
 * remove, each delegating to the warehouse service. Single add returns the service's Long in a
 * RestResponse. Batch add returns RestResponse.VOID, so callers receive no ids for records created
 * in bulk.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IRpAllotLoseEfficacyWarehouseApi;
import com.brasanor.tcbj.api.dto.request.RpAllotLoseEfficacyWarehouseReqDto;
import com.brasanor.tcbj.biz.service.IRpAllotLoseEfficacyWarehouseService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 调拨失效时效-仓库归属 服务实现类
 * </p>
 *
 */
@Service
public class RpAllotLoseEfficacyWarehouseApiImpl implements IRpAllotLoseEfficacyWarehouseApi {

    @Resource
    private IRpAllotLoseEfficacyWarehouseService rpAllotLoseEfficacyWarehouseService;

    @Override
    public RestResponse<Long> addRpAllotLoseEfficacyWarehouse(RpAllotLoseEfficacyWarehouseReqDto addReqDto) {
        return new RestResponse<>(rpAllotLoseEfficacyWarehouseService.addRpAllotLoseEfficacyWarehouse(addReqDto));
    }

    @Override
    public RestResponse<Void> addBatchRpAllotLoseEfficacyWarehouse(List<RpAllotLoseEfficacyWarehouseReqDto> addReqDto) {
        // The whole list goes to the service in one call, and the service decides whether it is
        // saved atomically or item by item.
        rpAllotLoseEfficacyWarehouseService.addBatchRpAllotLoseEfficacyWarehouse(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyRpAllotLoseEfficacyWarehouse(RpAllotLoseEfficacyWarehouseReqDto modifyReqDto) {
        // Modify takes the same DTO type as add, and the record to change is identified inside the
        // service.
        rpAllotLoseEfficacyWarehouseService.modifyRpAllotLoseEfficacyWarehouse(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRpAllotLoseEfficacyWarehouse(String ids, Long instanceId) {
        // Removal uses the ids String and instanceId, the same pair accepted by the configuration
        // API's remove.
        rpAllotLoseEfficacyWarehouseService.removeRpAllotLoseEfficacyWarehouse(ids,instanceId);
       return RestResponse.VOID;
    }

}
