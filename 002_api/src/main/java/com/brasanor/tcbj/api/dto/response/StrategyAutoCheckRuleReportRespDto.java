/*
 * Report row of an automatic check rule that adds name, code, priority, active window, status and
 * the channels and order types it applies to onto BaseRespDto, with equality covering inherited
 * fields.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "StrategyAutoCheckRuleReportRespDto")
public class StrategyAutoCheckRuleReportRespDto extends BaseRespDto {

    private String ruleName;

    private String ruleCode;

    private Integer priority;

    private Date activeStartTime;

    private Date activeEndTime;

    private Integer ruleStatus;

    /**
     * Channels are nested OrderChannelRespDto objects, while order types are plain strings.
     */
    private List<OrderChannelRespDto> applyOrderChannels;

    private List<String> applyOrderType;

    private String orderTypeSelectedType;

    private String channelSelectedType;
}
