package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "InspectionResultOrderRespDto")
public class InspectionResultOrderRespDto implements Serializable {

    private String orderTypeName;

    private String orderType;
}
