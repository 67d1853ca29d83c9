/*
 * Request for checking serial and anti-fake codes against an EAS sale order. It carries the item
 * code, one batch or a set of batches, a quantity, package ratios and a serial number list. Lombok
 * supplies accessors, toString and field-based equals/hashCode.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class StringCodeCheckReqDto implements Serializable {

    @ApiModelProperty(name = "easSaleOrderNo", value = "eas销售单号")
    private String easSaleOrderNo;

    @ApiModelProperty(name = "antiFakeCode", value = "防伪码")
    private String antiFakeCode;

    /**
     * Defaults to false, so it stays false unless a caller sets it. Lombok names its getter
     * isSyncView.
     */
    private boolean syncView = false;

    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchSet", value = "批次")
    private Set<String> batchSet;

    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;

    /**
     * With hidden = true, this field and the two ratio fields below stay out of the Swagger docs
     * but remain ordinary fields.
     */
    @ApiModelProperty(name = "bigRatio", value = "大包系数", hidden = true)
    private Long bigRatio;

    @ApiModelProperty(name = "middleRatio", value = "中包系数", hidden = true)
    private Long middleRatio;

    @ApiModelProperty(name = "smallRatio", value = "小包系数", hidden = true)
    private Long smallRatio;

    private String documentNo;

    @ApiModelProperty(name = "serialNoList", value = "串码列表")
    private List<String> serialNoList;

    /**
     * Joins the order number and anti-fake code with an underscore. For example, order A1 and code
     * X9 give A1_X9, and a null part is written as the text null, as in A1_null.
     */
    public String getUniqueKey() {
        return String.format("%s_%s", this.getEasSaleOrderNo(), this.getAntiFakeCode());
    }

}
