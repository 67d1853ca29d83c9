/*
 * Carries a request to set the billing flag on a batch of records listed in idList, with an
 * optional updatePerson. Per its label, the flag uses 0 for not charged and 1 for charged. Under
 * bean validation, idList must be non-null and non-empty and billingFeeFlag non-null, but any
 * integer value passes. equals and hashCode use the three fields, compared null-safely, and ignore
 * BaseVo state.
 */
package com.brasanor.tcbj.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @Description 修改计费标志传输对象
 */
@ApiModel(value = "UpdateBillingFeeFlagDto", description = "修改计费标志传输对象")
public class UpdateBillingFeeFlagDto extends BaseVo {

    /**
     * id集合
     */
    @NotEmpty
    @ApiModelProperty(name = "idList", value = "id集合")
    private List<Long> idList;

    /**
     * 是否计费,0不计费,1计费
     */
    @NotNull
    @ApiModelProperty(name = "billingFeeFlag", value = "是否计费,0不计费,1计费")
    private Integer billingFeeFlag;

    /**
     * 更新人
     */
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    public List<Long> getIdList() {
        return idList;
    }

    public Integer getBillingFeeFlag() {
        return billingFeeFlag;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setIdList(final List<Long> idList) {
        this.idList = idList;
    }

    public void setBillingFeeFlag(final Integer billingFeeFlag) {
        this.billingFeeFlag = billingFeeFlag;
    }

    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateBillingFeeFlagDto)) return false;
        final UpdateBillingFeeFlagDto other = (UpdateBillingFeeFlagDto) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows what
        // it will equal.
        if (!other.canEqual(this)) return false;
        final Object this$billingFeeFlag = this.getBillingFeeFlag();
        final Object other$billingFeeFlag = other.getBillingFeeFlag();
        // Integer.equals compares numeric values, not identity, so two separately boxed flags with
        // the same value match.
        if (this$billingFeeFlag == null ? other$billingFeeFlag != null : !this$billingFeeFlag.equals(other$billingFeeFlag))
            return false;
        final Object this$idList = this.getIdList();
        final Object other$idList = other.getIdList();
        // Ids must match in the same order, because List.equals compares elements position by
        // position.
        if (this$idList == null ? other$idList != null : !this$idList.equals(other$idList)) return false;
        final Object this$updatePerson = this.getUpdatePerson();
        final Object other$updatePerson = other.getUpdatePerson();
        if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateBillingFeeFlagDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billingFeeFlag = this.getBillingFeeFlag();
        // The flag is hashed first, matching the order in equals. With all fields null the result
        // is 357642. With flag 1 and the rest null, it goes 60, then 3583, then 211440.
        result = result * PRIME + ($billingFeeFlag == null ? 43 : $billingFeeFlag.hashCode());
        final Object $idList = this.getIdList();
        result = result * PRIME + ($idList == null ? 43 : $idList.hashCode());
        final Object $updatePerson = this.getUpdatePerson();
        result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UpdateBillingFeeFlagDto(idList=" + this.getIdList() + ", billingFeeFlag=" + this.getBillingFeeFlag() + ", updatePerson=" + this.getUpdatePerson() + ")";
    }
}
