/*
 * Paging filter for receivables over a Date day range, by customer name or id and by org info id;
 * every filter is optional.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReceivablesReqDto")
public class ReceivablesReqDto extends BasePageDto {

    private Date startDay;

    private Date endDay;

    private String customerName;

    private Long orgInfoId;

    private Long customerId;
}
