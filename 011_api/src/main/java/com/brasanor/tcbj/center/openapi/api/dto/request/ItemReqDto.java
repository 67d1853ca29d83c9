/*
 * Describes one goods line: a warehouse code, a goods code, a quantity and an optional batch. The
 * validation annotations require the two codes to be non-empty and the quantity to be non-null,
 * while batch may be left unset. equals, hashCode and toString all cover the same four fields, so
 * two lines are equal only when every one of them matches.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 商品明细
 */
@ApiModel("商品明细")
public class ItemReqDto {

    /**
     * 仓库编码
     */
    @NotEmpty(message = "仓库编码不能为空")
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 商品编码
     */
    @NotEmpty(message = "商品编码不能为空")
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    /**
     * 商品数量
     */
    @NotNull(message = "商品数量不能为空")
    @ApiModelProperty(name = "changeInventory", value = "商品数量")
    private BigDecimal changeInventory;

    /**
     * 货品批次
     */
    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;

    /**
     * Returns the code as stored. It may be null or empty if no validator has run on this object.
     */
    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    /**
     * Returns the BigDecimal exactly as it was set, with its scale unchanged, and that scale
     * matters to equals and hashCode below.
     */
    public BigDecimal getChangeInventory() {
        return this.changeInventory;
    }

    public String getBatch() {
        return this.batch;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    /**
     * The setters do no checking. The NotEmpty and NotNull constraints take effect only where a validator runs
     * on this object.
     */
    public void setChangeInventory(final BigDecimal changeInventory) {
        this.changeInventory = changeInventory;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    /**
     * Each labelled block covers one field. Matching values break out to the next field, and
     * anything else reaches return false at the end of the block. batch, the last field, returns
     * directly.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemReqDto)) {
            return false;
        }
        final ItemReqDto other = (ItemReqDto)o;
        // Checked on the other object so that equality stays symmetric if a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        Label_0065: {
            if (this$warehouseCode == null) {
                if (other$warehouseCode == null) {
                    break Label_0065;
                }
            }
            else if (this$warehouseCode.equals(other$warehouseCode)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$cargoCode = this.getCargoCode();
        final Object other$cargoCode = other.getCargoCode();
        Label_0102: {
            if (this$cargoCode == null) {
                if (other$cargoCode == null) {
                    break Label_0102;
                }
            }
            else if (this$cargoCode.equals(other$cargoCode)) {
                break Label_0102;
            }
            return false;
        }
        final Object this$changeInventory = this.getChangeInventory();
        final Object other$changeInventory = other.getChangeInventory();
        // BigDecimal.equals also compares scale. Quantities 1.0 and 1 are therefore not equal
        // here, even though compareTo would rank them the same.
        Label_0139: {
            if (this$changeInventory == null) {
                if (other$changeInventory == null) {
                    break Label_0139;
                }
            }
            else if (this$changeInventory.equals(other$changeInventory)) {
                break Label_0139;
            }
            return false;
        }
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        // A null batch matches only another null batch, so a line with no batch never equals a
        // line that has one.
        if (this$batch == null) {
            if (other$batch == null) {
                return true;
            }
        }
        else if (this$batch.equals(other$batch)) {
            return true;
        }
        return false;
    }

    /**
     * A subclass can override this to keep plain ItemReqDto instances from counting as equal to
     * it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemReqDto;
    }

    @Override
    public int hashCode() {
        // With all four fields null, the hash runs 102, then 6061, then 357642, then 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + (($warehouseCode == null) ? 43 : $warehouseCode.hashCode());
        final Object $cargoCode = this.getCargoCode();
        result = result * PRIME + (($cargoCode == null) ? 43 : $cargoCode.hashCode());
        final Object $changeInventory = this.getChangeInventory();
        // BigDecimal.hashCode is scale-sensitive too, so 1.0 and 1 hash differently, which stays
        // consistent with equals.
        result = result * PRIME + (($changeInventory == null) ? 43 : $changeInventory.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + (($batch == null) ? 43 : $batch.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The quantity prints through BigDecimal.toString, which can use exponent notation for
        // some values, for example 1E+3.
        return "ItemReqDto(warehouseCode=" + this.getWarehouseCode() + ", cargoCode=" + this.getCargoCode() + ", changeInventory=" + this.getChangeInventory() + ", batch=" + this.getBatch() + ")";
    }
}
