/*
 * Holds paged query input for string-code check results, with paging fields inherited from
 * BasePageDto. The sale order number and the document number each appear both as a single value
 * and as a list, so one record or a batch can be matched. Lombok generates only getters and
 * setters.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The counts are Long and status is Integer, so an unset value is null rather than zero. Status
 * uses 1 for success and 0 for failure.
 */
@Getter
@Setter
@ApiModel(value = "StringCheckResultReqDto", description = "串码校验结果Eo对象")
public class StringCheckResultReqDto extends BasePageDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 三方单号
     */
    @ApiModelProperty(name = "easSaleOrderNo", value = "三方单号")
    private String easSaleOrderNo;

    /**
     * 三方单号
     */
    @ApiModelProperty(name = "easSaleOrderNos", value = "三方单号")
    private List<String> easSaleOrderNos;

    /**
     * 单据编码
     */
    @ApiModelProperty(name = "documentNos", value = "")
    private List<String> documentNos;

    /**
     * 单据编码
     */
    @ApiModelProperty(name = "documentNo", value = "")
    private String documentNo;

    /**
     * 长编码
     */
    @ApiModelProperty(name = "longCode", value = "长编码")
    private String longCode;

    /**
     * 防伪码
     */
    @ApiModelProperty(name = "stringCode", value = "防伪码")
    private String stringCode;

    /**
     * pcp数量
     */
    @ApiModelProperty(name = "pcpNum", value = "pcp数量")
    private Long pcpNum;

    /**
     * 串码解析数量
     */
    @ApiModelProperty(name = "easNum", value = "串码解析数量")
    private Long easNum;

    /**
     * 比对状态: (1.成功 0.失败)
     */
    @ApiModelProperty(name = "status", value = "比对状态: (1.成功 0.失败)")
    private Integer status;

}
