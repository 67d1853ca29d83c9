package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 交易余量明细原单信息查询DTO
 */
@ApiModel(value = "DealRemainDetailSourceOrderReqDto", description = "交易余量明细原单信息查询DTO")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class DealRemainDetailSourceOrderReqDto extends RequestDto {

    /**
     * 发货结果单集合
     */
    @ApiModelProperty(name = "documentNos", value = "发货结果单集合")
    private List<String> documentNos;

    /**
     * 业务单号集合
     */
    @ApiModelProperty(name = "relevanceNos", value = "业务单号集合")
    private List<String> relevanceNos;

    /**
     * 业务类型集合
     */
    @ApiModelProperty(name = "businessTypes", value = "业务类型集合")
    private List<String> businessTypes;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startDate", value = "开始时间")
    private Date startDate;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endDate", value = "结束时间")
    private Date endDate;

}
