/*
 * Runs the nutrition collect service for a request and returns its list of
 * NutritionOrderCollectRespDto wrapped in a RestResponse.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.INutritionCollectApi;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.api.dto.response.NutritionOrderCollectRespDto;
import com.brasanor.tcbj.biz.service.INutritionCollectService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 品项规格营养成分信息汇总表 服务实现类
 * </p>
 */
@Service
public class NutritionCollectApiImpl implements INutritionCollectApi {

    @Resource
    private INutritionCollectService nutritionCollectService;

    @Override
    public RestResponse<List<NutritionOrderCollectRespDto>> execute(NutritionCollectReqDto reqDto) {
        // The list is passed to the RestResponse constructor without filtering or sorting.
        return new RestResponse<>(nutritionCollectService.execute(reqDto));
    }
}
