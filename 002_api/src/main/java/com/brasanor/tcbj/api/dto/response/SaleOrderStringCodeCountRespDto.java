/*
 * Holds four BigDecimal tallies of code-reading results for JSON exchange: a total plus the
 * not-read, failed and succeeded counts. The no-argument constructor and the annotated setters let
 * Jackson fill it, and equals, hashCode and toString read all four fields through the getters. The
 * class does not check that allCount equals the sum of the other three.
 */
package com.brasanor.tcbj.api.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

@ApiModel(
        value = "SaleOrderStringCodeCountRespDto",
        description = "读码结果统计"
)
public class SaleOrderStringCodeCountRespDto {

    /**
     * 全部数量
     */
    @Valid
    @ApiModelProperty(
            name = "allCount",
            value = "全部数量"
    )
    @JsonProperty("allCount")
    private BigDecimal allCount;

    /**
     * 未读取
     */
    @Valid
    @ApiModelProperty(
            name = "notReadCount",
            value = "未读取"
    )
    @JsonProperty("notReadCount")
    private BigDecimal notReadCount;
    /**
     * 读码异常
     */
    @Valid
    @ApiModelProperty(
            name = "readFail",
            value = "读码异常"
    )
    @JsonProperty("readFail")
    private BigDecimal readFail;

    /**
     * 读码成功
     */
    @Valid
    @ApiModelProperty(
            name = "readSuccess",
            value = "读码成功"
    )
    @JsonProperty("readSuccess")
    private BigDecimal readSuccess;


    /**
     * Leaves all four counts null until they are set, so a reader of the JSON must not assume
     * zeros.
     */
    public SaleOrderStringCodeCountRespDto() {}

    public BigDecimal getAllCount() {
        return allCount;
    }

    public BigDecimal getNotReadCount() {
        return notReadCount;
    }

    public BigDecimal getReadFail() {
        return readFail;
    }

    public BigDecimal getReadSuccess() {
        return readSuccess;
    }

    /**
     * The keys come from the annotations. readFail and readSuccess use exactly those keys, without
     * a Count suffix.
     */
    @JsonProperty("allCount")
    public void setAllCount(BigDecimal allCount) {
        this.allCount = allCount;
    }

    @JsonProperty("notReadCount")
    public void setNotReadCount(BigDecimal notReadCount) {
        this.notReadCount = notReadCount;
    }

    @JsonProperty("readFail")
    public void setReadFail(BigDecimal readFail) {
        this.readFail = readFail;
    }
    @JsonProperty("readSuccess")
    public void setReadSuccess(BigDecimal readSuccess) {
        this.readSuccess = readSuccess;
    }

    /**
     * Compares the four counts in field order, null-safe, with BigDecimal.equals. Scale matters
     * here, so 3 and 3.0 are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SaleOrderStringCodeCountRespDto)) return false;
        final SaleOrderStringCodeCountRespDto other = (SaleOrderStringCodeCountRespDto) o;
        // Lets a subclass with extra state refuse the comparison, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$allCount = this.getAllCount();
        final Object other$allCount = other.getAllCount();
        if (this$allCount == null ? other$allCount != null : !this$allCount.equals(other$allCount)) return false;
        final Object this$notReadCount = this.getNotReadCount();
        final Object other$notReadCount = other.getNotReadCount();
        if (this$notReadCount == null ? other$notReadCount != null : !this$notReadCount.equals(other$notReadCount))
            return false;
        final Object this$readFail = this.getReadFail();
        final Object other$readFail = other.getReadFail();
        if (this$readFail == null ? other$readFail != null : !this$readFail.equals(other$readFail)) return false;
        final Object this$readSuccess = this.getReadSuccess();
        final Object other$readSuccess = other.getReadSuccess();
        if (this$readSuccess == null ? other$readSuccess != null : !this$readSuccess.equals(other$readSuccess))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SaleOrderStringCodeCountRespDto;
    }

    /**
     * With all four fields null, the steps give 102, 6061, 357642 and finally 21100921. A non-null
     * count replaces 43 with its own hash at its step, so the field order matters.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $allCount = this.getAllCount();
        result = result * PRIME + ($allCount == null ? 43 : $allCount.hashCode());
        final Object $notReadCount = this.getNotReadCount();
        result = result * PRIME + ($notReadCount == null ? 43 : $notReadCount.hashCode());
        final Object $readFail = this.getReadFail();
        result = result * PRIME + ($readFail == null ? 43 : $readFail.hashCode());
        final Object $readSuccess = this.getReadSuccess();
        result = result * PRIME + ($readSuccess == null ? 43 : $readSuccess.hashCode());
        return result;
    }

    /**
     * Prints the four counts in field order, and unset ones appear as null.
     */
    public String toString() {
        return "SaleOrderStringCodeCountRespDto(allCount=" + this.getAllCount() + ", notReadCount=" + this.getNotReadCount() + ", readFail=" + this.getReadFail() + ", readSuccess=" + this.getReadSuccess() + ")";
    }
}
