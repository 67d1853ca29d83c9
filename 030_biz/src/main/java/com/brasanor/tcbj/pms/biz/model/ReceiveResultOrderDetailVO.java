package com.brasanor.tcbj.pms.biz.model;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 收货结果单明细
 */
@ApiModel(value = "ReceiveResultOrderDetailVO", description = "收货结果单明细")
@Data
public class ReceiveResultOrderDetailVO {
}
