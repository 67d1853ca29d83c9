package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "OutOtherDetailReportRespDto")
public class OutOtherDetailReportRespDto implements Serializable {

    private String orderStatus;

    private String orderStatusStr;
}
