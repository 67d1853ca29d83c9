package com.brasanor.tcbj.api.dto.storageCharge;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>仓储费用关联明细表Eo对象</p>
 *
 */
@Getter
@Setter
@ApiModel(value="FinStorageContractDetailDto",description="仓储费用关联明细表Eo对象")
public class FinStorageContractDetailDto extends RequestDto{

    /**
     * 主键
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;

    /**
     * 关联合同ID
     */
    @ApiModelProperty(name="contractId",value="关联合同ID")
    private Long contractId;

    /**
     * 合同月份
     */
    @ApiModelProperty(name="contractTime",value="合同月份")
    private Date contractTime;

    /**
     * 月份单价
     */
    @ApiModelProperty(name="unitPrice",value="月份单价")
    private BigDecimal unitPrice;

}
