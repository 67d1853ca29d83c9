/*
 * Carries one sync request for storage detail and bill data: a statistics date, lists of logical
 * warehouse codes, product long codes and batches, and a single warehouse code.
 */
package com.brasanor.tcbj.biz.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields only, without
 * BaseVo's fields.
 */
@Data
public class SyncStorageDetailAndBillVo extends BaseVo {

 	@ApiModelProperty(name = "storageTime", value = "统计日期")
 	private Date storageTime;
 	@ApiModelProperty(name = "logicWarehouseCodes", value = "逻辑仓编码")
 	private List<String> logicWarehouseCodes;
 	@ApiModelProperty(name = "opLongCodes", value = "商品长码")
 	private List<String> opLongCodes;
 	@ApiModelProperty(name = "batchs", value = "批次")
 	private List<String> batchs;
    private String warehouseCode;
 	
}
