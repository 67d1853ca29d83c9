/*
 * Requests nutrition data within a text time window, optionally limited to a list of order types.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "NutritionCollectReqDto")
public class NutritionCollectReqDto implements Serializable {

    private String startTime;

    private String endTime;

    private List<String> orderTypes;
}
