package com.yx.tcbj.center.api.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform api center's API (outside code). */
@Data
public class ItemAuthBatchReqDto {
    private List<Long> targetIdList;
    private List<Long> businessIdList;
    private int status;
}
