/*
 * A response DTO for one maintained budget item, with a database id plus the budget item's own id,
 * code and name. Lombok generates the getters, setters and no-arg constructor, and the Swagger
 * annotations document each field.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>Description: [预算项目维护Eo对象]</p>
 */
@Getter
@Setter
@NoArgsConstructor
@ApiModel(value = "BudgetItemRespDto", description = "预算项目维护Eo对象")
public class BudgetItemRespDto extends BaseRespDto {

    /**
     * The numeric primary key is separate from budgetItemId, which is a String and is not derived
     * from it.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 预算项目id
     */
    @ApiModelProperty(name = "budgetItemId", value = "预算项目id")
    private String budgetItemId;

    /**
     * 预算项目编码
     */
    @ApiModelProperty(name = "budgetItemCode", value = "预算项目编码")
    private String budgetItemCode;

    /**
     * 预算项目名称
     */
    @ApiModelProperty(name = "budgetItemName", value = "预算项目名称")
    private String budgetItemName;


}
