/*
 * Answers inventory-preemption queries under /v1/csInventoryPreemption by delegating to an
 * injected query service. Only the paged query fills in paging defaults before delegating; the
 * other two handlers forward their DTO as received.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.RpInventoryPreemptionQueryDto;
import com.brasanor.tcbj.api.dto.response.RpInventoryPreemptionRespDto;
import com.brasanor.tcbj.api.query.ICsInventoryPreemptionQueryApi;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 预占信息
 */
@RestController
@RequestMapping("/v1/csInventoryPreemption")
public class CsInventoryPreemptionRest implements ICsInventoryPreemptionQueryApi {

    @Autowired
    ICsInventoryPreemptionQueryApi csInventoryPreemptionQueryApi;

    @Override
    public RestResponse<PageInfo<RpInventoryPreemptionRespDto>> queryPage(@RequestBody RpInventoryPreemptionQueryDto queryDto) {
        // Defaults are written into the caller's DTO itself: a body of {"pageSize":20} is
        // forwarded with pageNum 1 and pageSize 20, and an empty object gets 1 and 10.
        // @RequestBody refuses a missing body before this line runs.
        if(null==queryDto.getPageNum()){
            queryDto.setPageNum(1);
        }

        if(null==queryDto.getPageSize()){
            queryDto.setPageSize(10);
        }

        return csInventoryPreemptionQueryApi.queryPage(queryDto);
    }

    @Override
    public RestResponse<PageInfo<RpInventoryPreemptionRespDto>> preemptedQueryPage(RpInventoryPreemptionQueryDto queryDto) {
        // Unlike queryPage, a null pageNum or pageSize reaches the service untouched.
        return csInventoryPreemptionQueryApi.preemptedQueryPage(queryDto);
    }

    /**
     * 查询当前客户+商品预占数量
     *
     * @param queryDto
     * @return
     */
    @Override
    public RestResponse<RpInventoryPreemptionRespDto> inventoryPreemptionCount(RpInventoryPreemptionQueryDto queryDto) {
        return csInventoryPreemptionQueryApi.inventoryPreemptionCount(queryDto);
    }
}
