package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "OutNoticeOrderVO")
public class OutNoticeOrderVO implements Serializable {

    private String documentNo;

    private BigDecimal totalSku;
}
