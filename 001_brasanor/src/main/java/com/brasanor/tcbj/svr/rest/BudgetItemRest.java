/*
 * Serves budget items under /v1/budgetItem, sending the paged query to IBudgetItemQueryApi and the
 * add and modify writes to IBudgetItemApi. Each call is forwarded unchanged and the delegate's
 * RestResponse is returned as is. addBudgetItem passes back the delegate's Long and
 * modifyBudgetItem returns no payload; both bind the DTO from the JSON body, while
 * queryByPageByPost carries no binding annotation here.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IBudgetItemApi;
import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;
import com.brasanor.tcbj.api.dto.response.BudgetItemRespDto;
import com.brasanor.tcbj.api.query.IBudgetItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * BudgetItemRest
 *
 *
 */
@RestController
@RequestMapping(value = "/v1/budgetItem")
public class BudgetItemRest implements IBudgetItemQueryApi, IBudgetItemApi {

    @Resource
    private IBudgetItemQueryApi budgetItemQueryApi;
    @Resource
    private IBudgetItemApi budgetItemApi;

    @Override
    public RestResponse<PageInfo<BudgetItemRespDto>> queryByPageByPost(BudgetItemReqDto reqDto) {
        return budgetItemQueryApi.queryByPageByPost(reqDto);
    }

    @Override
    public RestResponse<Long> addBudgetItem(@RequestBody BudgetItemReqDto addReqDto) {
        return budgetItemApi.addBudgetItem(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyBudgetItem(@RequestBody BudgetItemReqDto modifyReqDto) {
        return budgetItemApi.modifyBudgetItem(modifyReqDto);
    }
}
