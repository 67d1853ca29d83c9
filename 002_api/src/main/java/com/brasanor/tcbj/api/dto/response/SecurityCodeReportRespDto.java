package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SecurityCodeReportRespDto")
public class SecurityCodeReportRespDto implements Serializable {

    private String deliveryTime;

    private String businessType;
}
