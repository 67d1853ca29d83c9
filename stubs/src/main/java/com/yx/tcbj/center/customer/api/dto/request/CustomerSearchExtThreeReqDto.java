package com.yx.tcbj.center.customer.api.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerSearchExtThreeReqDto {
    private List<String> sortCodeList;
    private boolean listFlag;
    private int channel;
    private int type;
    private Long merchantId;
}
