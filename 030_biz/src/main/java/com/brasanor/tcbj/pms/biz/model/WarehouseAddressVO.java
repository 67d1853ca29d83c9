package com.brasanor.tcbj.pms.biz.model;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 仓库地址信息
 */
@ApiModel(value = "WarehouseAddressVO", description = "仓库地址信息")
@Data
public class WarehouseAddressVO {
}
