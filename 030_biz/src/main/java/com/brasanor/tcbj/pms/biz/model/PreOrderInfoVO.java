/*
 * Holds one pre-order record as a mutable bean that Jackson fills through the annotated setters
 * and reads through the getters. Every value is kept as an unchecked String. The Swagger
 * annotations only describe each property in generated API docs and do nothing at runtime.
 * Equality, hashing and the text form all read the same six properties through the getters, so two
 * instances match exactly when every property matches, nulls included.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>前置单号信息</p>
 *
 */
@ApiModel(
        value = "PreOrderInfoVO",
        description = ""
)
public class PreOrderInfoVO {
    /**
     * Stored exactly as received; nothing here checks that the text is non-empty or usable as an
     * address.
     */
    @ApiModelProperty(
            name = "address",
            value = "收货地址"
    )
    @JsonProperty("address")
    private String address;
    /**
     * Kept as a raw String rather than a date type, so no format is parsed or enforced, and two
     * spellings of the same moment compare unequal in equals.
     */
    @ApiModelProperty(
            name = "planTime",
            value = "计划发货时间"
    )
    @JsonProperty("planTime")
    private String planTime;
    @ApiModelProperty(
            name = "preOrderNo",
            value = "前置单号"
    )
    @JsonProperty("preOrderNo")
    private String preOrderNo;
    @ApiModelProperty(
            name = "reciveName",
            value = "收货人"
    )
    @JsonProperty("reciveName")
    private String reciveName;
    @ApiModelProperty(
            name = "recivePhone",
            value = "手机"
    )
    @JsonProperty("recivePhone")
    private String recivePhone;
    @ApiModelProperty(
            name = "remark",
            value = "备注"
    )
    @JsonProperty("remark")
    private String remark;

    public String getAddress() {
        return this.address;
    }

    public String getPlanTime() {
        return this.planTime;
    }

    public String getPreOrderNo() {
        return this.preOrderNo;
    }

    public String getReciveName() {
        return this.reciveName;
    }

    public String getRecivePhone() {
        return this.recivePhone;
    }

    public String getRemark() {
        return this.remark;
    }

    @JsonProperty("address")
    public void setAddress(final String address) {
        this.address = address;
    }

    @JsonProperty("planTime")
    public void setPlanTime(final String planTime) {
        this.planTime = planTime;
    }

    @JsonProperty("preOrderNo")
    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    @JsonProperty("reciveName")
    public void setReciveName(final String reciveName) {
        this.reciveName = reciveName;
    }

    @JsonProperty("recivePhone")
    public void setRecivePhone(final String recivePhone) {
        this.recivePhone = recivePhone;
    }

    @JsonProperty("remark")
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut first; the instanceof test then rejects null and unrelated
        // types, because instanceof is false for null.
        if (o == this) {
            return true;
        } else if (!(o instanceof PreOrderInfoVO)) {
            return false;
        } else {
            PreOrderInfoVO other = (PreOrderInfoVO) o;
            // Asking the other object's canEqual lets a subclass that overrides it refuse equality
            // in both directions, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each property is compared null-safely: two nulls match, null against a value
                // fails, and otherwise String.equals decides, so case and whitespace differences
                // count; the first mismatch returns false.
                Object this$address = this.getAddress();
                Object other$address = other.getAddress();
                if (this$address == null) {
                    if (other$address != null) {
                        return false;
                    }
                } else if (!this$address.equals(other$address)) {
                    return false;
                }

                Object this$planTime = this.getPlanTime();
                Object other$planTime = other.getPlanTime();
                if (this$planTime == null) {
                    if (other$planTime != null) {
                        return false;
                    }
                } else if (!this$planTime.equals(other$planTime)) {
                    return false;
                }

                Object this$preOrderNo = this.getPreOrderNo();
                Object other$preOrderNo = other.getPreOrderNo();
                if (this$preOrderNo == null) {
                    if (other$preOrderNo != null) {
                        return false;
                    }
                } else if (!this$preOrderNo.equals(other$preOrderNo)) {
                    return false;
                }

                Object this$reciveName = this.getReciveName();
                Object other$reciveName = other.getReciveName();
                if (this$reciveName == null) {
                    if (other$reciveName != null) {
                        return false;
                    }
                } else if (!this$reciveName.equals(other$reciveName)) {
                    return false;
                }

                Object this$recivePhone = this.getRecivePhone();
                Object other$recivePhone = other.getRecivePhone();
                if (this$recivePhone == null) {
                    if (other$recivePhone != null) {
                        return false;
                    }
                } else if (!this$recivePhone.equals(other$recivePhone)) {
                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds state can override this to accept only its own type, so a plain
     * instance never equals it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PreOrderInfoVO;
    }

    @Override
    public int hashCode() {
        // Folds the six properties in a fixed order as result*59 plus each hash, using 43 for
        // null; with every field null the steps run 102, 6061, 357642, 21100921, 1244954382, then
        // wrap past int range to 437864549.
        int PRIME = 59;
        int result = 1;
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        $address = this.getPlanTime();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        $address = this.getPreOrderNo();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        $address = this.getReciveName();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        $address = this.getRecivePhone();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        $address = this.getRemark();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        // Because the setters can change any hashed field, an instance must not be modified while
        // it is a HashMap key or a HashSet entry.
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints null for unset fields and writes every value in clear text, the
        // phone and address included, wherever the object is logged.
        return "PreOrderInfoVO(address=" + this.getAddress() + ", planTime=" + this.getPlanTime() + ", preOrderNo=" + this.getPreOrderNo() + ", reciveName=" + this.getReciveName() + ", recivePhone=" + this.getRecivePhone() + ", remark=" + this.getRemark() + ")";
    }
}
