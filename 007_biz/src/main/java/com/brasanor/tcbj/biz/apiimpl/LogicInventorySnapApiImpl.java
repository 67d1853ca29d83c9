/*
 * Entry points for inventory snapshot records: add, modify, bulk import-modify and remove each
 * pass their arguments unchanged to the snapshot service. Add returns the service's Long in a
 * RestResponse, and the other three return the shared RestResponse.VOID once the service call
 * completes.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ILogicInventorySnapApi;
import com.brasanor.tcbj.api.dto.request.LogicInventorySnapReqDto;
import com.brasanor.tcbj.biz.service.ILogicInventorySnapService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 库存定期快照 服务实现类
 * </p>
 *
 */
@Service
public class LogicInventorySnapApiImpl implements ILogicInventorySnapApi {

    @Resource
    private ILogicInventorySnapService logicInventorySnapService;

    @Override
    public RestResponse<Long> addLogicInventorySnap(LogicInventorySnapReqDto addReqDto) {
        return new RestResponse<>(logicInventorySnapService.addLogicInventorySnap(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyLogicInventorySnap(LogicInventorySnapReqDto modifyReqDto) {
        logicInventorySnapService.modifyLogicInventorySnap(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> importModifyLogicInventorySnap(List<LogicInventorySnapReqDto> logicInventorySnapReqDtos) {
        // The whole list goes to the service in a single call, and handling of empty lists is left
        // to the service.
        this.logicInventorySnapService.importModifyLogicInventorySnap(logicInventorySnapReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeLogicInventorySnap(String ids, Long instanceId) {
        // ids arrives as one String alongside instanceId, and any splitting of ids happens in the
        // service.
        logicInventorySnapService.removeLogicInventorySnap(ids, instanceId);
        return RestResponse.VOID;
    }

}
