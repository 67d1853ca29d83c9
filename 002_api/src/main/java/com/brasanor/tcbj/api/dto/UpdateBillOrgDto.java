/*
 * Carries a request to assign one billing organization, given by code and name, to a batch of
 * records identified by idList, with an optional updatePerson. When bean validation runs, idList
 * must be non-null and non-empty, and both billing organization strings must be non-null and
 * contain non-whitespace text; updatePerson is not checked. equals, hashCode and toString use
 * exactly these four fields and ignore any state held in BaseVo.
 */
package com.brasanor.tcbj.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * @Description 修改计费组织传输对象
 */
@ApiModel(value = "UpdateBillOrgDto", description = "修改计费组织传输对象")
public class UpdateBillOrgDto extends BaseVo {

    /**
     * id集合
     */
    @NotEmpty
    @ApiModelProperty(name = "idList", value = "id集合")
    private List<Long> idList;

    /**
     * 计费组织编码
     */
    @NotBlank
    @ApiModelProperty(name = "billingOrgCode", value = "计费组织编码")
    private String billingOrgCode;

    /**
     * 计费组织名称
     */
    @NotBlank
    @ApiModelProperty(name = "billingOrgName", value = "计费组织名称")
    private String billingOrgName;

    /**
     * 更新人
     */
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    public List<Long> getIdList() {
        return idList;
    }

    public String getBillingOrgCode() {
        return billingOrgCode;
    }

    public String getBillingOrgName() {
        return billingOrgName;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setIdList(final List<Long> idList) {
        this.idList = idList;
    }

    public void setBillingOrgCode(final String billingOrgCode) {
        this.billingOrgCode = billingOrgCode;
    }

    public void setBillingOrgName(final String billingOrgName) {
        this.billingOrgName = billingOrgName;
    }

    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateBillOrgDto)) return false;
        final UpdateBillOrgDto other = (UpdateBillOrgDto) o;
        // Calls canEqual on the other object. A subclass that overrides canEqual to reject this
        // type therefore fails equality from both sides, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$idList = this.getIdList();
        final Object other$idList = other.getIdList();
        // This is a null-safe comparison: two nulls match, one null does not. List.equals compares
        // elements in order, so the same ids in a different order count as unequal.
        if (this$idList == null ? other$idList != null : !this$idList.equals(other$idList)) return false;
        final Object this$billingOrgCode = this.getBillingOrgCode();
        final Object other$billingOrgCode = other.getBillingOrgCode();
        if (this$billingOrgCode == null ? other$billingOrgCode != null : !this$billingOrgCode.equals(other$billingOrgCode))
            return false;
        final Object this$billingOrgName = this.getBillingOrgName();
        final Object other$billingOrgName = other.getBillingOrgName();
        if (this$billingOrgName == null ? other$billingOrgName != null : !this$billingOrgName.equals(other$billingOrgName))
            return false;
        final Object this$updatePerson = this.getUpdatePerson();
        final Object other$updatePerson = other.getUpdatePerson();
        // updatePerson is also compared, so two requests that differ only in who made them are not
        // equal.
        if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateBillOrgDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $idList = this.getIdList();
        // A null field adds 43 in place of a hash. With all four fields null, the result goes
        // 1*59+43=102, then 6061, 357642, and finally 21100921.
        result = result * PRIME + ($idList == null ? 43 : $idList.hashCode());
        final Object $billingOrgCode = this.getBillingOrgCode();
        result = result * PRIME + ($billingOrgCode == null ? 43 : $billingOrgCode.hashCode());
        final Object $billingOrgName = this.getBillingOrgName();
        result = result * PRIME + ($billingOrgName == null ? 43 : $billingOrgName.hashCode());
        final Object $updatePerson = this.getUpdatePerson();
        result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so the ids appear inside square brackets.
        return "UpdateBillOrgDto(idList=" + this.getIdList() + ", billingOrgCode=" + this.getBillingOrgCode() + ", billingOrgName=" + this.getBillingOrgName() + ", updatePerson=" + this.getUpdatePerson() + ")";
    }
}
