/*
 * Spring service bean with two paged-list methods, one for inventory queries and one for the
 * logical flow, taking InlineObject and InlineObject1 bodies. Both return a new RestResponse built
 * with the no-argument constructor and neither reads its body, which is declared optional and may
 * be null.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.pms.biz.model.CommonListPage;
import com.brasanor.tcbj.pms.biz.model.InlineObject;
import com.brasanor.tcbj.pms.biz.model.InlineObject1;
import com.brasanor.tcbj.pms.biz.service.InventoryCenterInquiryService;

import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class InventoryCenterInquiryServiceServiceImpl implements InventoryCenterInquiryService
{
    @Override
    public RestResponse<CommonListPage> getInventoryQueryListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) InlineObject inlineObject)
    {
        return new RestResponse();
    }

    @Override
    public RestResponse<CommonListPage> getLogicalFlowListPage(@ApiParam(value = "" )  @Valid @RequestBody(required = false) InlineObject1 inlineObject1)
    {
        return new RestResponse();
    }
}
