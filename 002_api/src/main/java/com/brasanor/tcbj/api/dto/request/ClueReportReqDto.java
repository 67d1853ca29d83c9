/*
 * Holds a sourcing strategy's fields plus an update-time range, for use as a request object, and
 * extends BaseDto. Lombok's @Data generates the accessors, and its equals and hashCode compare
 * only the fields declared here, not inherited ones.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 寻源策略dto
 * </p>
 */
@Data
@ApiModel(value="ClueReportReqDto", description="寻源策略Eo对象")
public class ClueReportReqDto extends BaseDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "clueName",value = "策略名")
    private String ruleName;

    @ApiModelProperty(name = "clueCode",value = "策略编码")
    private String ruleCode;

    @ApiModelProperty(name = "rulePriority",value = "策略优先级")
    private Integer rulePriority;

    /**
     * startTime and endTime give the strategy's effective window, apart from the updateTimeStart
     * and updateTimeEnd pair below.
     */
    @ApiModelProperty(name = "startTime", value = "策略生效开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "策略生效结束时间")
    private Date endTime;

    @ApiModelProperty(name = "ruleStatus",value = "策略启用状态")
    private String ruleStatus;

    @ApiModelProperty(name = "applicableChannelCodes",value = "适用订单渠道")
    private List<String> applicableChannelCodes;

    @ApiModelProperty(name = "applicableDocumentTypes",value = "适用单据类型")
    private List<String> applicableDocumentTypes;

    @ApiModelProperty(name = "applicableCustomersCodes",value = "适用客户")
    private List<String> applicableCustomersCodes;

    @ApiModelProperty(name = "applicableLogicalWarehouseCodes",value = "适用目标逻辑仓")
    private List<String> applicableLogicalWarehouseCodes;

    @ApiModelProperty(name = "updateTimeStart",value = "更新时间开始")
    private Date updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd",value = "更新时间结束")
    private Date updateTimeEnd;

    /**
     * The explicit null equals Java's field default, so an omitted list stays null rather than
     * empty.
     */
    @ApiModelProperty(name = "applicableOrganizationCodes",value = "适用销售组织")
    private List<String> applicableOrganizationCodes = null;

}
