package com.brasanor.tcbj.api.biz.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeReq;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 外部SKU查询接口
 */
@Api(tags = "外部SKU查询")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2025/inventory", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-biz-inventory-IItemQuery2025Api")
public interface IItemQuery2025Api {

    /**
     * 查询仓库下商品的外部系统编码
     *
     * @param queryDto 仓库编码与商品编码
     * @return 外部系统编码
     */
    @PostMapping("/queryItemExternalCode")
    @ApiOperation(value = "查询商品外部系统编码")
    RestResponse<QueryExternalSystemCodeResp> queryItemExternalCode(@RequestBody QueryExternalSystemCodeReq queryDto);
}
