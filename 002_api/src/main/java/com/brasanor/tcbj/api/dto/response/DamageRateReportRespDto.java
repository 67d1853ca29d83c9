/*
 * Response object for one row of a damage-rate report, holding a month, a carrier, damaged and
 * shipped order and product counts, two rate values and damaged counts split by packaging unit.
 * Lombok @Data generates the accessors, equals, hashCode and toString, and the Swagger annotations
 * describe each field in the API documentation.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DamageRateReportRespDto", description = "破损率统计结果对象")
@Data
public class DamageRateReportRespDto extends BaseRespDto {

    /**
     * The month is held as a String, so this class enforces no date format.
     */
    @ApiModelProperty(name = "monthStr", value = "月份")
    private String monthStr;

    @ApiModelProperty(name = "customerId", value = "承运商id")
    private String customerId;

    @ApiModelProperty(name = "customerName", value = "承运商名称")
    private String customerName;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "damageOrderNum", value = "总破损票数（订单量）")
    private Integer damageOrderNum;

    @ApiModelProperty(name = "damageTotalNum", value = "总破损量（产品数）")
    private Integer damageTotalNum;

    /**
     * The amount is typed Integer, so it cannot carry fractional values.
     */
    @ApiModelProperty(name = "damageTotalAmount", value = "总破损金额")
    private Integer damageTotalAmount;

    @ApiModelProperty(name = "totalOrderNum", value = "总发货票数（订单量）")
    private Integer totalOrderNum;

    @ApiModelProperty(name = "totalNum", value = "总发货数量（产品数）")
    private Integer totalNum;

    /**
     * Both rates are Strings, so they arrive as already formatted text and are not derived from
     * the counts in this class.
     */
    @ApiModelProperty(name = "damageOrderNumRate", value = "破损率（订单数）")
    private String damageOrderNumRate;

    @ApiModelProperty(name = "damageGoodsNumRate", value = "破损率（产品数）")
    private String damageGoodsNumRate;

    /**
     * Each unit count is a boxed Integer and stays null until it is set.
     */
    @ApiModelProperty(name = "cans", value = "罐数")
    private Integer cans;
    @ApiModelProperty(name = "boxes", value = "盒数")
    private Integer boxes;
    @ApiModelProperty(name = "bottles", value = "瓶数")
    private Integer bottles;
    @ApiModelProperty(name = "barrels", value = "桶数")
    private Integer barrels;
    @ApiModelProperty(name = "bags", value = "袋数")
    private Integer bags;
    @ApiModelProperty(name = "quantity", value = "支/台/本/个数")
    private Integer quantity;
    @ApiModelProperty(name = "bigBoxes", value = "箱数")
    private Integer bigBoxes;
    @ApiModelProperty(name = "others", value = "其他")
    private Integer others;
}
