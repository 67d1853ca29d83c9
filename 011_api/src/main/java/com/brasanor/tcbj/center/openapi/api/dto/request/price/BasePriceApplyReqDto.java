/*
 * Carries one price-adjustment request for a single SKU. It holds the order name, effective time,
 * tenant, SKU code, price and price type. Bean-validation constraints apply once validation is
 * triggered, and the builder supplies defaults for channel and price type.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.price;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p/>
 * Description: 新增调价单请求dto
 * <p/>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("新增调价单请求dto")
public class BasePriceApplyReqDto extends BaseVo {

    /**
     * When the builder is used without setting channel, the value is 2. Setting it explicitly,
     * even to null, replaces that default.
     */
    @Builder.Default
    @ApiModelProperty(name = "channel", value = "渠道，1-品牌方，2-大B")
    private Integer channel = 2;

    /**
     * NotBlank rejects null, empty and whitespace-only names.
     */
    @NotBlank(message = "申请单名字不允许为空")
    @ApiModelProperty(name = "applyName", value = "申请单标题：申请单名字长度限制在[1, 200]", required = true)
    private String applyName;

    /**
      * 生效时间
    */
    @NotNull(message = "生效时间不允许为空")
    @ApiModelProperty(name ="effectTime", value = "生效时间", required = true)
    private Date effectTime;

    @ApiModelProperty(name ="THIRDORGID", value = "第三方租户ID", required = true)
    private String THIRDORGID;

    @NotBlank(message = "sku编号不允许为空")
    @ApiModelProperty(name ="SKUCODE", value = "sku编号", required = true)
    private String SKUCODE;

    /**
     * NotNull is the only check, so zero or negative prices pass validation.
     */
    @NotNull(message = "商品价格不允许为空")
    @ApiModelProperty(name ="PRICE", value = "商品价格", required = true)
    private BigDecimal PRICE;

    /**
     * As with channel, an instance built with the builder gets price type 1 by default.
     */
    @Builder.Default
    @ApiModelProperty(name ="PRICETYPE", value = "价格类型,1-建议零售价，2-换购价，3-自定义零售价")
    private Long PRICETYPE = 1L;

}
