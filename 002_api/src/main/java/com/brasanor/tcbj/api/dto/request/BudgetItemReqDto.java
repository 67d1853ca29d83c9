/*
 * Paged filter for budget items by code, id, name and a start and end date. callSuper makes equals
 * and hashCode also compare the inherited page number and size.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BudgetItemReqDto")
public class BudgetItemReqDto extends BasePageDto {

    private String budgetItemCode;

    private Long id;

    private String budgetItemName;

    private Date startDate;

    private Date endDate;

    private String budgetItemId;
}
