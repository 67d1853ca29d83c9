package com.brasanor.yundt.cube.center.transform.api.dto.request;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform order transform center's API (outside code). */
@Data
public class PlatformOrderQueryReqDto {
    private String platformOrderNo;
    private List<String> platformOrderNoList;
    private String orderType;
    private List<String> transferOrderStatusList;
    private List<Integer> notInTransferOrderStatusList;
}
