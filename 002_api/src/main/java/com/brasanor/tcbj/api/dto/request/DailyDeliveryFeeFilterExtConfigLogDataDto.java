/*
 * Holds one logistics company's entry in the delivery-fee exclusion extension config: its code,
 * name and a list of carrier-mode entries. Lombok's @Data generates the accessors, and equals and
 * hashCode leave out the RequestDto superclass fields.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 剔除计费扩张配置内容DTO
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "DailyDeliveryFeeFilterExtConfigLogDataDto", description = "剔除计费扩张配置内容DTO")
public class DailyDeliveryFeeFilterExtConfigLogDataDto extends RequestDto {

    @ApiModelProperty(name = "logCode", value = "物流公司编码")
    private String logCode;

    @ApiModelProperty(name = "logName", value = "物流公司名称")
    private String logName;

    @ApiModelProperty(name = "carrierList", value = "承运方式")
    private List<DailyDeliveryFeeFilterExtConfigDataDto> carrierList;
}
