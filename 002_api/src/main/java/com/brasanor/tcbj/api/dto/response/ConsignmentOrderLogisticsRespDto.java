package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * 运单物流信息Dto
 * </p>
 */
@Getter
@Setter
@ApiModel(value="ConsignmentOrderLogisticsRespDto", description="运单号物流信息")
public class ConsignmentOrderLogisticsRespDto extends BaseRespDto {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * wms运单号
     */
    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    /**
     * 承运商
     */
    @ApiModelProperty(name = "carrierName", value = "承运商")
    private String carrierName;

    /**
     * 承运方式
     */
    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    /**
     * 物流轨迹列表
     */
    @ApiModelProperty(name = "consignmentOrderLogisticsInfoRespDtoList", value = "物流轨迹列表")
    private List<ConsignmentOrderLogisticsInfoRespDto> consignmentOrderLogisticsInfoRespDtoList;
}
