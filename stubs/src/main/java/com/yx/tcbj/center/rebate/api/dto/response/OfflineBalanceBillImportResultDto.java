package com.yx.tcbj.center.rebate.api.dto.response;

import java.util.List;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code): the result of an offline balance bill import. */
@Data
public class OfflineBalanceBillImportResultDto {

    private Integer totalNum;
    private Integer successNum;
    private Integer failNum;
    private String failFileUrl;
    private List<String> failMessages;
}
