package com.brasanor.tcbj.api.biz.promotion;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionActivityQueryDto;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionExportRow;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 促销活动查询
 */
@Api(tags = "促销活动查询")
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v2025/promotion", url = "${tcbj.center.report.api:}", contextId = "com-brasanor-tcbj-api-biz-promotion-IPromotionApi")
public interface IPromotionApi {

    /**
     * 查询促销活动导出行
     *
     * @param queryDto 查询条件
     * @return 导出行
     */
    @PostMapping("/queryActivity")
    @ApiOperation(value = "查询促销活动")
    RestResponse<List<PromotionExportRow>> queryActivity(@RequestBody PromotionActivityQueryDto queryDto);
}
