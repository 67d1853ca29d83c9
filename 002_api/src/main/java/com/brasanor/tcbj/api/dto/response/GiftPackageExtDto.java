/*
 * Carries one gift package record returned by a third-party service, pairing the package's code,
 * batch and dates with one sub-product's code, name, batch, dates and sort position; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 第三方服务返回的礼盒信息表
 * </p>
 */
@Data
public class GiftPackageExtDto {

    @ApiModelProperty(name = "id",value = "ID主键")
    private Long id;
    /**
     * gid holds the third-party identifier, separate from the local Long id.
     */
    @ApiModelProperty(name = "gid",value = "第三方ID")
    private String gid;

    @ApiModelProperty(name = "orderNo",value = "订单号")
    private String orderNo;
    @ApiModelProperty(name = "proNo",value = "礼盒编码")
    private String proNo;
    @ApiModelProperty(name = "proName",value = "礼盒名称")
    private String proName;
    @ApiModelProperty(name = "lot",value = "礼盒批次")
    private String lot;
    /**
     * All dates and the third-party creation time are plain strings, so no format or ordering is
     * checked here.
     */
    @ApiModelProperty(name = "productDate",value = "生产日期（子产品）")
    private String productDate;
    @ApiModelProperty(name = "expireDate",value = "到期日期（子产品）")
    private String expireDate;

    @ApiModelProperty(name = "subProNo",value = "子产品编码")
    private String subProNo;
    @ApiModelProperty(name = "subProName",value = "子产品名称")
    private String subProName;
    @ApiModelProperty(name = "subLot",value = "子产品批次")
    private String subLot;
    @ApiModelProperty(name = "subProductDate",value = "礼盒生产日期")
    private String subProductDate;
    @ApiModelProperty(name = "subExpireDate",value = "礼盒到期日期")
    private String subExpireDate;
    @ApiModelProperty(name = "sort",value = "子产品排序")
    private Integer sort;

    /**
     * flag is a string, so its documented states compare as "1" and "2", not as numbers.
     */
    @ApiModelProperty(name = "flag",value = "状态标识（1:可用 2:禁用）")
    private String flag;
    @ApiModelProperty(name = "extCreateTime",value = "第三方创建时间")
    private String extCreateTime;

    /**
     * These lists sit beside the single proNo and lot values; nothing here links them, so each
     * must be set on its own.
     */
    @ApiModelProperty(name = "proNoList",value = "礼盒编码集合")
    private List<String> proNoList;
    @ApiModelProperty(name = "lotList",value = "礼盒批次集合")
    private List<String> lotList;

}
