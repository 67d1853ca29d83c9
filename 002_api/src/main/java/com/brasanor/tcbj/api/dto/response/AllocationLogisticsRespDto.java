package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "AllocationLogisticsRespDto")
public class AllocationLogisticsRespDto implements Serializable {

    private String status;

    private String realArriveimeStart;
}
