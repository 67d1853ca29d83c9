package com.brasanor.tcbj.pms.biz.model;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 仓库标签
 */
@ApiModel(value = "WarehouseTagVO", description = "仓库标签")
@Data
public class WarehouseTagVO {
}
