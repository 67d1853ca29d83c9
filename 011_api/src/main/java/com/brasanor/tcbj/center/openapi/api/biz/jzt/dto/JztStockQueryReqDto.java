package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 九州通库存查询请求。
 *
 * 入参字段：
 * - distCreditCode：配送商信用代码
 * - dealerCode：经销商编码
 * - tcbjProdNoList：汤臣产品编码列表
 */
@Data
@ApiModel(value = "九州通库存查询请求")
public class JztStockQueryReqDto extends JztBaseReqDto {

    /** 配送商信用代码 */
    @ApiModelProperty(value = "配送商信用代码", required = true)
    private String distCreditCode;

    /** 经销商编码 */
    @ApiModelProperty(value = "经销商编码", required = true)
    private String dealerCode;

    /** 汤臣产品编码列表 */
    @ApiModelProperty(value = "汤臣产品编码列表", required = true)
    private List<String> tcbjProdNoList;
}
