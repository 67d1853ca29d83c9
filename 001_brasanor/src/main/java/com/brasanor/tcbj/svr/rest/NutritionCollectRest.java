/*
 * Exposes the nutrition collection operation under /v1/nutritionCollect by passing the JSON
 * request body unchanged to another INutritionCollectApi bean and returning its list response as
 * is.
 */
package com.brasanor.tcbj.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.INutritionCollectApi;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.api.dto.response.NutritionOrderCollectRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/nutritionCollect"})
public class NutritionCollectRest implements INutritionCollectApi {
    // @Resource looks up by field name first, and this controller is itself an
    // INutritionCollectApi, so the name must lead to a different bean.
    @Resource
    private INutritionCollectApi nutritionCollectApi;

    @Override
    public RestResponse<List<NutritionOrderCollectRespDto>> execute(@RequestBody NutritionCollectReqDto nutritionCollectReqDto) {
        return this.nutritionCollectApi.execute(nutritionCollectReqDto);
    }
}
