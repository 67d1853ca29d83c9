/*
 * Single-operation contract: takes one NutritionCollectReqDto and returns a list of
 * NutritionOrderCollectRespDto results.
 */
package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;
import com.brasanor.tcbj.api.dto.response.NutritionOrderCollectRespDto;

import java.util.List;

public interface INutritionCollectService {
    /**
     *  营养保健品采集
     * @param reqDto
     */
    List<NutritionOrderCollectRespDto> execute(NutritionCollectReqDto reqDto);

}
