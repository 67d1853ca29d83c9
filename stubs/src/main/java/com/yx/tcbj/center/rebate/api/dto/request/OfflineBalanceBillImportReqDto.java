package com.yx.tcbj.center.rebate.api.dto.request;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code): an import of offline balance bills. */
@Data
public class OfflineBalanceBillImportReqDto {

    private String fileUrl;
    private String fileName;
    private Long merchantId;
}
