/*
 * Serves POST /v2025/promotion/queryActivity by handing the query DTO to PromotionService and
 * wrapping the rows in a RestResponse.
 */
package com.brasanor.tcbj.api.biz.promotion;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionActivityQueryDto;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionExportRow;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 促销活动查询接口
 */
@RestController
@RequestMapping("/v2025/promotion")
public class PromotionController implements IPromotionApi {

    @Resource
    private PromotionService promotionService;

    @Override
    public RestResponse<List<PromotionExportRow>> queryActivity(@RequestBody PromotionActivityQueryDto queryDto) {
        // The returned list is sent as the response data without changes here.
        return new RestResponse<>(promotionService.queryActivity(queryDto));
    }
}
