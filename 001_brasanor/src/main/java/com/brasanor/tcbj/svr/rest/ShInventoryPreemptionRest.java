/*
 * Serves a paged query of inventory preemption records under /v1/shInventoryPreemption. It
 * forwards the JSON body to an injected IShInventoryPreemptionQueryApi bean and returns that
 * bean's PageInfo response unchanged.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.ShInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.ShInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.query.IShInventoryPreemptionQueryApi;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/shInventoryPreemption")
public class ShInventoryPreemptionRest implements IShInventoryPreemptionQueryApi{


    @Autowired
    IShInventoryPreemptionQueryApi shInventoryPreemptionQueryApi;

    @Override
    public RestResponse<PageInfo<ShInventoryPreemptionRespDto>> queryPageInfo(
            @RequestBody ShInventoryPreemptionQueryDto queryDto) {
        return shInventoryPreemptionQueryApi.queryPageInfo(queryDto);
    }
}
