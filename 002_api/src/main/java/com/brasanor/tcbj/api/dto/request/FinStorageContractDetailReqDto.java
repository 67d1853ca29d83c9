/*
 * Request form of one storage-fee contract detail row, which gives one contract month its unit
 * price.
 */
package com.brasanor.tcbj.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * <p>仓储费用关联明细表Eo对象</p>
 * 
 */

@Getter
@Setter
@ApiModel(value = "FinStorageContractDetailReqDto",description = "仓储费用关联明细表Eo对象")
public class FinStorageContractDetailReqDto extends RequestDto {



    @ApiModelProperty(name = "id",value = "主键" )
	private Long id;

    /**
     * Links the row to its contract; the contract request form carries the matching id.
     */
    @ApiModelProperty(name = "contractId",value = "关联合同ID" )
	private Long contractId;

    @ApiModelProperty(name = "contractTime",value = "合同月份" )
	private Date contractTime;

    /**
     * BigDecimal keeps the monthly price as an exact decimal.
     */
    @ApiModelProperty(name = "unitPrice",value = "月份单价" )
	private BigDecimal unitPrice;

}
