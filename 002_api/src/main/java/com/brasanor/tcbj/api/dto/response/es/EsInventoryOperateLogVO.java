package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "EsInventoryOperateLogVO")
public class EsInventoryOperateLogVO implements Serializable {

    private BigDecimal beforeInventory;
}
