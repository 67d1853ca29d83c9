/*
 * Carries one dated unit price attached to a storage-fee contract as a mutable bean whose setters
 * store values without checks and whose getters return them, null included.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "FinStorageContractDetailRespDto", description = "仓储费用关联明细表Eo对象")
public class FinStorageContractDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * The contract is referenced only by its Long id; nothing here loads or checks it.
     */
    @ApiModelProperty(name = "contractId", value = "关联合同ID")
    private Long contractId;

    /**
     * Described as a month but typed as a full Date, so day and time parts are whatever the
     * producer sets, and the same mutable instance is stored and returned.
     */
    @ApiModelProperty(name = "contractTime", value = "合同月份")
    private Date contractTime;

    /**
     * A BigDecimal with no range or scale check; compare prices with compareTo, since equals also
     * compares scale.
     */
    @ApiModelProperty(name = "unitPrice", value = "月份单价")
    private BigDecimal unitPrice;

    public FinStorageContractDetailRespDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public void setContractTime(Date contractTime) {
        this.contractTime = contractTime;
    }

    public Date getContractTime() {
        return this.contractTime;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getUnitPrice() {
        return this.unitPrice;
    }
}
