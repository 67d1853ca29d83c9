/*
 * Extends the inventory check request with a business type from the nested Type enum, whose
 * constants each pair a numeric code with a description.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value="InventoryCheckEasReqDto", description="库存校验对象")
public class InventoryCheckEasReqDto extends InventoryCheckReqDto{

    @ApiModelProperty(name = "type", value = "业务类型")
    private Type type;

    @Getter
    public enum Type {
        BB(1, "bb调拨"),
        BC(2, "bc调拨"),
        CB(3, "cb调拨"),
        INTERNAL_DEAL(4, "内部交易"),
        INTERNAL_DEAL_RETURN(5, "内部交易退"),
        INTERNAL_DEAL_RETURN_TRANSFORM(6, "销售退转内部交易"),
  ;

        /**
         * These codes run 1 to 6 in declaration order and are separate from ordinal(), which
         * starts at 0.
         */
        private final Integer type;
        private final String desc;

        Type(Integer type, String desc) {
            this.type = type;
            this.desc = desc;
        }
    }
}
