/*
 * Contract with two operations: preempting inventory from an inventory-center operation request,
 * answered as a Boolean RestResponse, and mapping a business-status request to its response.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.dto.request.BizStatusRepDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.BizStatusRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;

public interface ForeignPortInventoryService {
    RestResponse<Boolean> preemptInventoryByYxy(CsInventoryOperateReqDto inventoryOperateReqDto);

    BizStatusRespDto queryBizStatus(BizStatusRepDto bizStatusRepDto);
}
