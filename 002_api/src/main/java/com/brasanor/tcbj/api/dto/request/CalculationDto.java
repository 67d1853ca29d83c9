/*
 * Serializable holder that pairs a unique key with two lists of FinLogisticsReportDto held in a
 * TwoTuple.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description 计算业务
 */
@Data
public class CalculationDto implements Serializable {
    private String uniqueKey;
    /**
     * Serializing this object succeeds only if the tuple and its lists are serializable at
     * runtime.
     */
    private TwoTuple<List<FinLogisticsReportDto>, List<FinLogisticsReportDto>> twoTuple;
}
