package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "StrategyAutoCheckRuleReportRespDto")
public class StrategyAutoCheckRuleReportRespDto extends BaseRespDto {

    private List<OrderChannelRespDto> applyOrderChannels;

    private List<String> applyOrderType;

    private String orderTypeSelectedType;

    private String channelSelectedType;
}
