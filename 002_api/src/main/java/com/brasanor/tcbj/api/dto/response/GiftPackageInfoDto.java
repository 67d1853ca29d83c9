package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 礼盒DTO
 * </p>
 */
@Data
public class GiftPackageInfoDto {

    /**
     * 子产品代码
     */
    @ApiModelProperty(name = "longCode",value = "子批次产品代码")
    private String longCode;

    /**
     * 子产品名称
     */
    @ApiModelProperty(name = "proName",value = "子批次产品名称")
    private String proName = "";

    /**
     * 批号
     */
    @ApiModelProperty(name = "dBatch",value = "批号")
    private String dBatch = "";

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "dPro",value = "生产日期")
    private String dPro = "";

    /**
     * 到期日期
     */
    @ApiModelProperty(name = "dExp",value = "到期日期")
    private String dExp = "";

}
