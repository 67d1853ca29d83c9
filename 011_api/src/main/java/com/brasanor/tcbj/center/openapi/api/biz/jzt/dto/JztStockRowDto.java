package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 九州通库存明细单行。
 *
 * 返回字段说明：
 * - distCreditCode：配送商信用代码
 * - dealerCode：经销商编码
 * - tcbjProdNo：汤臣产品编码
 * - stockNum：可售库存数量
 */
@Data
@ApiModel(value = "九州通库存明细行")
public class JztStockRowDto {

    /** 配送商信用代码 */
    @ApiModelProperty("配送商信用代码")
    private String distCreditCode;

    /** 经销商编码 */
    @ApiModelProperty("经销商编码")
    private String dealerCode;

    /** 汤臣产品编码 */
    @ApiModelProperty("汤臣产品编码")
    private String tcbjProdNo;

    /** 可售库存数量（字符串） */
    @ApiModelProperty("可售库存数量")
    private String stockNum;
}
