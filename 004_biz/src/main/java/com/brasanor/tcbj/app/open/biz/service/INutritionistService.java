/*
 * Declares sending a nutrition order collect request to Eas, with a RestResponse of string as the
 * result.
 */
package com.brasanor.tcbj.app.open.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.NutritionCollectReqDto;

public interface INutritionistService {
    RestResponse<String> nutritionOrderCollectToEas(NutritionCollectReqDto reqDto);
}
