package com.brasanor.tcbj.api.dto.request;

import com.brasanor.tcbj.api.dto.entity.BasePageDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReceivablesReqDto")
public class ReceivablesReqDto extends BasePageDto {

    private String startDay;

    private String endDay;

    private String customerName;

    private Long orgInfoId;

    private Long customerId;
}
