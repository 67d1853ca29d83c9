/*
 * Exposes paged budget item lookup for POST requests by handing the request DTO unchanged to the
 * service's queryByPage and wrapping the resulting page in a new RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.BudgetItemReqDto;
import com.brasanor.tcbj.api.dto.response.BudgetItemRespDto;
import com.brasanor.tcbj.api.query.IBudgetItemQueryApi;
import com.brasanor.tcbj.biz.service.IBudgetItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 预算细项查询接口
 */
@Service
public class BudgetItemQueryApiImpl     implements IBudgetItemQueryApi{

    @Resource
    private IBudgetItemService budgetItemService;

    /**
     * The API method carries ByPost in its name, but the service call is the plain queryByPage
     * with the same DTO.
     */
    @Override
    public RestResponse<PageInfo<BudgetItemRespDto>> queryByPageByPost(BudgetItemReqDto reqDto) {
        return new RestResponse<>(budgetItemService.queryByPage(reqDto));
    }
}
