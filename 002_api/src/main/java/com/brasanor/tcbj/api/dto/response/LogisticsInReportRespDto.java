package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "LogisticsInReportRespDto")
public class LogisticsInReportRespDto implements Serializable {

    private String status;

    private Integer overtimeStatus;

    private String logisticsNo;

    private String relevanceNo;

    private String province;

    private String city;

    private String district;

    private String consignee;

    private String address;

    private String phone;

    private String inPhysicsWarehouseCode;

    private String preOrderNo;

    private String realArriveimeStart;

    private String overtimeFlag;
}
