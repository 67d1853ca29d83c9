/*
 * Paging filter for optimal carrier calculation records by order number, warehouse and a Date
 * range.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "OptimalCarrierCalcPageReqDto")
public class OptimalCarrierCalcPageReqDto extends BasePageDto {

    private String orderNo;

    private String warehouseCode;

    /**
     * Dates are mutable objects, and the Lombok setter stores them by reference.
     */
    private Date startDate;

    private Date endDate;
}
