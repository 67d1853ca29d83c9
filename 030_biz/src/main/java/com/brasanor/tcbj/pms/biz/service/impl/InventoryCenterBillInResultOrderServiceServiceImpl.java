/*
 * Spring service bean for in-result orders whose one paged-list method returns a new RestResponse
 * built with the no-argument constructor. It does not read the optional request body, which may be
 * null.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.GetInResultListPageParams;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterBillInResultOrderService;

import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class InventoryCenterBillInResultOrderServiceServiceImpl implements InventoryCenterBillInResultOrderService
{
    @Override
    public RestResponse<CommonListPage> getInResultListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) GetInResultListPageParams getInResultListPageParams)
    {
        return new RestResponse();
    }
}
