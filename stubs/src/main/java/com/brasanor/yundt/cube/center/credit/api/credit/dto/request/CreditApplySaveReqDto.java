package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.util.ArrayList;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditApplySaveReqDto {
    private ArrayList<CreditApplyDetailsSaveReqDto> applyDetails;
    private Integer creditEntityType;
    private Integer quotaType;
    private String reason;
}
