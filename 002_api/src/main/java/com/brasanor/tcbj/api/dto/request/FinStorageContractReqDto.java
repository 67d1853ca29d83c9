/*
 * Request form of a storage-fee contract for one physical warehouse, recording its name, cancel
 * state, contracted daily average pallet count per month, validity window and organization.
 * Monthly unit prices belong to detail rows that point back to this contract's id.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 
 * <p>仓储费合同表Eo对象</p>
 * 
 */

@Getter
@Setter
@ApiModel(value = "FinStorageContractReqDto",description = "仓储费合同表Eo对象")
public class FinStorageContractReqDto extends RequestDto {



    @ApiModelProperty(name = "id",value = "主键" )
	private Long id;

    @ApiModelProperty(name = "contractName",value = "合同名称" )
	private String contractName;

    /**
     * Uses 0 for active and 1 for cancelled; as an Integer it can also be null, and no validation
     * annotation limits it.
     */
    @ApiModelProperty(name = "isCancel",value = "是否作废;0:未作废;1:作废;" )
	private Integer isCancel;

    @ApiModelProperty(name = "warehouseCode",value = "物理仓编码" )
	private String warehouseCode;

    @ApiModelProperty(name = "warehouseName",value = "物理仓名称" )
	private String warehouseName;

    /**
     * A whole number of pallets, the daily average the contract sets for each month.
     */
    @ApiModelProperty(name = "contractAverageSupport",value = "合同每月日均板数" )
	private Integer contractAverageSupport;

    /**
     * Together with validEndTime this bounds the contract's validity, and nothing here checks that
     * the start precedes the end.
     */
    @ApiModelProperty(name = "validStartTime",value = "有效开始时间" )
	private Date validStartTime;

    @ApiModelProperty(name = "validEndTime",value = "有效结束时间" )
	private Date validEndTime;

    @ApiModelProperty(name = "orgId",value = "组织id" )
	private Long orgId;

}
