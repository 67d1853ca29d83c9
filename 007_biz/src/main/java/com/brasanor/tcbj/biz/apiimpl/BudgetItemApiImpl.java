/*
 * Exposes budget item creation and modification as an API. Each request DTO goes unchanged to the
 * budget item service, and the outcome is wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IBudgetItemApi;
import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;
import com.brasanor.tcbj.biz.service.IBudgetItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *  应用实现类
 */
@Service
public class BudgetItemApiImpl implements IBudgetItemApi {
    @Resource
    private IBudgetItemService budgetItemService;

    @Override
    public RestResponse<Long> addBudgetItem(BudgetItemReqDto addReqDto) {
        // The Long that the service returns is placed in the response body as is.
        return new RestResponse<>(budgetItemService.addBudgetItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyBudgetItem(BudgetItemReqDto modifyReqDto) {
        budgetItemService.modifyBudgetItem(modifyReqDto);
        // Returns the shared VOID response, and any exception from the service reaches the caller.
        return RestResponse.VOID;
    }

}
