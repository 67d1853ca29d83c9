/*
 * A single GET endpoint, /v1/rOrgStore/{id}, returns one organization-store relation record by id,
 * as supplied by the org-store service.
 */
package com.brasanor.tcbj.module.settlement.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.settlement.api.dto.response.ROrgStoreRespDto;
import com.brasanor.tcbj.module.settlement.biz.service.OrgStoreService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 组织商户关系表 前端控制器
 * </p>
 *
 */
@Api(tags = "结算组件：组织关系")
@Validated
@RestController
@RequestMapping("/v1/rOrgStore")

public class ROrgStoreRest {
    @Resource
    private OrgStoreService orgStoreService;

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询组织商户关系表",notes = "根据id查询组织商户关系表")
    RestResponse<ROrgStoreRespDto> queryById(@PathVariable("id") Long id){
        return orgStoreService.queryById(id);
    }
}
