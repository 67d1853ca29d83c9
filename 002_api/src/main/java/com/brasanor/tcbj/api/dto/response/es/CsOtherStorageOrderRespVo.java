package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CsOtherStorageOrderRespVo")
public class CsOtherStorageOrderRespVo implements Serializable {

    private Long id;

    private String address;

    private String areaName;

    private String cityName;

    private String consignee;

    private String customerName;

    private String externalOrderNo;

    private String message;

    private String phone;

    private String provinceName;

    private String remark;

    private String businessTypeName;

    private String storageOrderNo;

    private String orderStatus;
}
