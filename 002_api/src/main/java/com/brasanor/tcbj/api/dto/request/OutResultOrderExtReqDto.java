/*
 * Carries the filters for a query on outbound result documents: one document number or a list of
 * them, business types, an outbound time window, a data type and a stock company code, with Lombok
 * generating the accessors.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @description: 出库结果单
 */
@Data
public class OutResultOrderExtReqDto{
    @ApiModelProperty(name = "orderType", value = "类型")
    private String orderType;

    @ApiModelProperty(name = "documentNo", value = "出库结果单")
    private String documentNo;
    
    @ApiModelProperty(name = "documentNos", value = "出库结果单集合")
    private List<String> documentNos;
    
    @ApiModelProperty(name = "businessTypes", value = "业务类型集合")
    private List<String> businessTypes;

    @ApiModelProperty(name = "inOutTimeStart", value = "出库开始时间")
    private Date inOutTimeStart;

    @ApiModelProperty(name = "inOutTimeEnd", value = "出库结束时间")
    private Date inOutTimeEnd;
    
    @ApiModelProperty(name = "dateType", value = "数据类型，常规计费：1，股份分摊：2")
    private Integer dateType;

    /**
     * Defaults to "0102" at construction, so a request that never sets this field still filters on
     * that company code.
     */
    @ApiModelProperty(name = "stockCompany", value = "股份公司编码")
    private String stockCompany ="0102";
}
