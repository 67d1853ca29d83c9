package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform credit center's API (outside code). */
@Data
public class CreditAccountSearchReqDto {
    private List<Long> accountIds;
}
