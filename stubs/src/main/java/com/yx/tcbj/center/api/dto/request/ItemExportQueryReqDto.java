package com.yx.tcbj.center.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform api center's API (outside code). */
@Data
public class ItemExportQueryReqDto {
    private Long organizationId;
}
