/*
 * Response line for one collected detail entry, with string dates, lot, warehouse, material and
 * source bill entry Id; Lombok @Data supplies the accessors.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class NutritionOrderCollectDetailRespDto {

    @ApiModelProperty(value = "到期时间")
    private String exp;

    @ApiModelProperty(value = "生产时间")
    private String mfg;

    @ApiModelProperty(value = "数量")
    private Long qty;

    /**
     * Kept beside qty as a separate boxed value, so either may be null on its own.
     */
    @ApiModelProperty(value = "基础数量")
    private Long baseQty;

    @ApiModelProperty(value = "批次")
    private String lot;

    @ApiModelProperty(value = "仓库")
    private String warehouse;

    @ApiModelProperty(value = "物料")
    private String material;

    @ApiModelProperty("来源单据分录的Id")
    private String sourceBillEntryId;
}
