package com.brasanor.tcbj.api.dto.response.es;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SaleRefundRespVo")
public class SaleRefundRespVo implements Serializable {

}
