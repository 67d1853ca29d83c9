/*
 * Exposes one POST endpoint under /v2/promotionExport that takes a promotion activity query as the
 * JSON body and the paging numbers as request parameters. All three are passed unchanged to
 * PromotionExportV2Service, and its RestResponse is returned as is. The controller keeps no state
 * beyond the injected service.
 */
package com.brasanor.tcbj.module.export.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.promotion.dto.PromotionActivityQueryDto;
import com.brasanor.tcbj.module.export.biz.impl.PromotionExportV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "促销活动模块：促销活动数据导出")
@RestController
@RequestMapping("/v2/promotionExport")
public class PromotionExportV2Rest {

    @Resource
    private PromotionExportV2Service promotionExportV2Service;

    /**
     * When a paging parameter is omitted, pageNo falls back to 1 and pageSize to 10. Values that
     * are sent, including zero or negative ones, reach the service unchecked.
     */
    @PostMapping("/exportPromotionActivity")
    @ApiOperation(value = "导出促销活动信息", notes = "导出促销活动信息")
    public RestResponse<Object> exportPromotionActivity(@RequestBody PromotionActivityQueryDto queryDto,
                                                   @RequestParam(name = "pageNo", defaultValue = "1") Integer pageNo,
                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize)
                                                            {
        return promotionExportV2Service.exportPromotionActivity(queryDto, pageNo, pageSize);
    }
}
