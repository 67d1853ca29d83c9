package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PurchaseReturnOrderVO")
public class PurchaseReturnOrderVO implements Serializable {

}
