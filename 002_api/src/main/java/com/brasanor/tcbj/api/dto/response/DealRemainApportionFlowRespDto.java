package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 交易余量分摊流水Eo对象
 */
@Data
@ApiModel(value = "DealRemainApportionFlowRespDto", description = "交易余量分摊流水Eo对象")
public class DealRemainApportionFlowRespDto extends BaseRespDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 明细ID
     */
    @ApiModelProperty(name = "detailId", value = "明细ID")
    private Long detailId;
    /**
     * 计费类型
     */
    @ApiModelProperty(name = "chargType", value = "计费类型")
    private String chargType;

    /**
     * 分摊数量
     */
    @ApiModelProperty(name = "apportionNum", value = "分摊数量")
    private BigDecimal apportionNum;

    /**
     * 分摊业务单号
     */
    @ApiModelProperty(name = "apportionOrderNo", value = "分摊业务单号")
    private String apportionOrderNo;
    /**
     * 分摊业务类型
     */
    @ApiModelProperty(name = "apportionOrderType", value = "分摊业务类型")
    private String apportionOrderType;
}
