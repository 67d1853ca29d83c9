package com.brasanor.finance.api.dto.response.logistic;

import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform finance center (outside code). */
@Data
public class OilChangeRuleRespDto {
    private List<OilChangeRuleItemRespDto> itemList;
    private List<OilChangeQueryRespDto> oilChangeList;
}
