package com.yx.tcbj.center.rebate.api.dto.response;

import lombok.Data;

/** Stand-in for a DTO of the platform rebate center's API (outside code). */
@Data
public class OfflineBalanceAccountRespDto {



    private Long id;
}
