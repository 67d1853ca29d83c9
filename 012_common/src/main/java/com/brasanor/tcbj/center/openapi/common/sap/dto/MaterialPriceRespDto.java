/*
 * Holds one material price record: material number, net price as an exact BigDecimal, price unit
 * and currency, with getters, setters and value-based equals, hashCode and toString over all four
 * fields. No field carries a JSON rename annotation, so the JSON keys match the field names.
 */
package com.brasanor.tcbj.center.openapi.common.sap.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel("物料价格数据返回结果")
public class MaterialPriceRespDto {

    @ApiModelProperty(value = "物料编号", example = "10000550")
    private String matnr;

    /**
     * No scale or rounding is applied here. equals below uses BigDecimal.equals, which also
     * compares scale, so 21.03 and 21.030 count as different prices.
     */
    @ApiModelProperty(value = "采购价格或STO价格", example = "21.03")
    private BigDecimal netpr;

    @ApiModelProperty(value = "价格单位", example = "1")
    private Integer peinh;

    @ApiModelProperty(value = "货币单位", example = "CNY")
    private String waers;

    public String getMatnr() {
        return matnr;
    }

    public BigDecimal getNetpr() {
        return netpr;
    }

    public Integer getPeinh() {
        return peinh;
    }

    public String getWaers() {
        return waers;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public void setNetpr(BigDecimal netpr) {
        this.netpr = netpr;
    }

    public void setPeinh(Integer peinh) {
        this.peinh = peinh;
    }

    public void setWaers(String waers) {
        this.waers = waers;
    }

    /**
     * peinh is checked first, then matnr, netpr and waers; two nulls match, and the first
     * difference returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MaterialPriceRespDto)) return false;
        final MaterialPriceRespDto other = (MaterialPriceRespDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$peinh = this.getPeinh();
        final Object other$peinh = other.getPeinh();
        if (this$peinh == null ? other$peinh != null : !this$peinh.equals(other$peinh)) return false;
        final Object this$matnr = this.getMatnr();
        final Object other$matnr = other.getMatnr();
        if (this$matnr == null ? other$matnr != null : !this$matnr.equals(other$matnr)) return false;
        final Object this$netpr = this.getNetpr();
        final Object other$netpr = other.getNetpr();
        if (this$netpr == null ? other$netpr != null : !this$netpr.equals(other$netpr)) return false;
        final Object this$waers = this.getWaers();
        final Object other$waers = other.getWaers();
        if (this$waers == null ? other$waers != null : !this$waers.equals(other$waers)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MaterialPriceRespDto;
    }

    /**
     * Uses the same fields and order as equals. With every field null the steps give 102, 6061,
     * 357642 and finally 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $peinh = this.getPeinh();
        result = result * PRIME + ($peinh == null ? 43 : $peinh.hashCode());
        final Object $matnr = this.getMatnr();
        result = result * PRIME + ($matnr == null ? 43 : $matnr.hashCode());
        final Object $netpr = this.getNetpr();
        result = result * PRIME + ($netpr == null ? 43 : $netpr.hashCode());
        final Object $waers = this.getWaers();
        result = result * PRIME + ($waers == null ? 43 : $waers.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MaterialPriceRespDto(matnr=" + this.getMatnr() + ", netpr=" + this.getNetpr() + ", peinh=" + this.getPeinh() + ", waers=" + this.getWaers() + ")";
    }
}
