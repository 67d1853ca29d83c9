/*
 * Request body for a PCP other-inbound document sent to E3: string header fields plus line items
 * in E3BSOtherDetailAddReqDto, with Lombok @Data supplying accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.tcbj.center.openapi.common.e3.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * e3:PCP其它入库单
 */
@Data
public class E3BSOtherAddReqDto {
    @ApiModelProperty(name = "djbh", value = "单据编号（pcp单号，唯一）")
    private String djbh;
    @ApiModelProperty(name = "lxdj", value = "原单号（pcp源头单号）")
    private String lxdj;
    @ApiModelProperty(name = "ckdm", value = "仓库代码")
    private String ckdm;
    @ApiModelProperty(name = "ghsdm", value = "供应商代码")
    private String ghsdm;
    @ApiModelProperty(name = "zdr", value = "制单人")
    private String zdr;
    /**
     * Kept as a plain string; the annotation gives the format Y-m-d H:i:s, and nothing here checks
     * it.
     */
    @ApiModelProperty(name = "zdrq", value = "制单日期(Y-m-d H:i:s)")
    private String zdrq;
    @ApiModelProperty(name = "bz", value = "备注")
    private String bz;
    @ApiModelProperty(name = "detail", value = "商品明细信息")
    private List<E3BSOtherDetailAddReqDto> detail;
}
