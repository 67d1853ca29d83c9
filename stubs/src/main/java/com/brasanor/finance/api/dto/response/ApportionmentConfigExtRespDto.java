package com.brasanor.finance.api.dto.response;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class ApportionmentConfigExtRespDto {
    private Integer isShareholdingApportionment;
    private List<ApportionmentOrganizationRespDto> organizationList;
    private Integer tradeApportionmentDeadline;
    private List<ApportionmentOrderBizTypeRespDto> orderBizTypeList;
}
