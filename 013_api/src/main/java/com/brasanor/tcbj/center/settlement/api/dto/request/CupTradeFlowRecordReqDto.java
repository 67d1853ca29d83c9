/*
 * Query parameters for paging through UnionPay trade flow records, filtered by source file name
 * and trade type, on top of the fields from RequestDto.
 */
package com.brasanor.tcbj.center.settlement.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CupTradeFlowRecordReqDto", description = "银联交易流水记录查询参数")
@Data
public class CupTradeFlowRecordReqDto extends RequestDto {

    /**
     * 文件名称
     */
    @ApiModelProperty(name = "fileName", value = "文件名称")
    private String fileName;

    /**
     * 交易类型
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private String tradeType;

    /**
     * 当前页码
     */
    @ApiModelProperty(name = "pageNum", value = "当前页码")
    private Integer pageNum;

    /**
     * 分页大小
     */
    @ApiModelProperty(name = "pageSize", value = "分页大小")
    private Integer pageSize;

}
