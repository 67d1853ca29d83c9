/*
 * Requests an inventory check: checkType picks which warehouses are checked, items lists the
 * lines, and the optional top-level warehouse codes are described as overriding per-item values.
 * When validation runs, Bean Validation requires a checkType and a non-null, non-empty items list.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Getter
@Setter
@ApiModel(value="InventoryCheckReqDto", description="库存校验对象")
public class InventoryCheckReqDto {

    @ApiModelProperty(name = "checkType", value = "1. 校验渠道仓供货仓库存 2. 校验逻辑仓 3.校验渠道仓供货仓库存并校验逻辑仓 ")
    @NotNull
    private CheckType checkType;

    @ApiModelProperty(name = "items", value = "校验类型")
    @NotEmpty
    private List<InventoryCheckItem> items;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码 外层传值优先")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码 外层传值优先")
    private String channelWarehouseCode;

    @Getter
    public enum CheckType {
        CHANNEL(1, "校验渠道及供货"),
        LOGIC(2, "校验逻辑"),
        LOGIC_AND_CHANNEL(3, "校验逻辑,渠道及供货")
    ;

        /**
         * Codes 1 to 3 follow the numbering in the checkType description, and LOGIC_AND_CHANNEL is
         * described as running both of the other checks.
         */
        private final Integer type;
        private final String desc;

        CheckType(Integer type, String desc) {
            this.type = type;
            this.desc = desc;
        }
    }

}
