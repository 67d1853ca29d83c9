package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 礼盒子品批次信息
 * </p>
 *
 */
@Data
@ApiModel(value = "GiftPackageInfoRespDto", description = "礼盒子品批次信息")
public class GiftPackageInfoRespDto extends ResponseDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 礼盒编号/SKU编码
     */
    @ApiModelProperty(name = "proNo", value = "礼盒编号/SKU编码")
    private String proNo;

    /**
     * 礼盒批次
     */
    @ApiModelProperty(name = "lot", value = "礼盒批次")
    private String lot;

    /**
     * 子产品编码
     */
    @ApiModelProperty(name = "subProNo", value = "子产品编码")
    private String subProNo;

    /**
     * 子产品名称
     */
    @ApiModelProperty(name = "subProName", value = "子产品名称")
    private String subProName;

    /**
     * 子产品批次号
     */
    @ApiModelProperty(name = "subLot", value = "子产品批次号")
    private String subLot;

    /**
     * 子产品生产日期
     */
    @ApiModelProperty(name = "subProductDate", value = "子产品生产日期")
    private Date subProductDate;

    /**
     * 子产品过期日期
     */
    @ApiModelProperty(name = "subExpireDate", value = "子产品过期日期")
    private Date subExpireDate;
}
