/*
 * ERP order line request: a product code and a quantity, both required to be non-null.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.order;

import com.brasanor.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@EqualsAndHashCode(callSuper = false)
@Data
public class ErpOrderItemReqDto extends BaseVo {

    @NotNull(message = "产品编码不能为空")
    private String no;

    /**
     * Null is rejected; zero or negative values still pass.
     */
    @NotNull(message = "商品数量不能为空")
    private Integer quantity;
}
