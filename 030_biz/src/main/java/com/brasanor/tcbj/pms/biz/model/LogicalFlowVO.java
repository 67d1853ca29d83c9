/*
 * Holds one entry of a logical warehouse's stock movement record as a JSON body: item number, code
 * and name, warehouse code and name, stock before and after a change and the change amount, the
 * source document's type and number, an inventory type and a change time. Jackson fills it through
 * the annotated setters and reads it through the getters. Bean Validation, when run, rejects null
 * in every field except id. equals and hashCode use all thirteen fields, starting with the three
 * quantities. Nothing in this class computes or cross-checks values; each field is stored as
 * given.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 逻辑仓库存流水查询实体
 */
@ApiModel(value = "LogicalFlowVO", description = "逻辑仓库存流水查询实体")
public class LogicalFlowVO   {
	  @JsonProperty("id")
  @ApiModelProperty(name = "id", value = "")
  private String id;

	  /**
	   * artNo and cargoCode are separate required fields; no code here ties one to the other.
	   */
	  @JsonProperty("artNo")
  @NotNull
  @ApiModelProperty(name = "artNo", required = true, value = "商品货号")
  private String artNo;

	  @JsonProperty("cargoCode")
  @NotNull
  @ApiModelProperty(name = "cargoCode", required = true, value = "商品编码")
  private String cargoCode;

	  @JsonProperty("cargoName")
  @NotNull
  @ApiModelProperty(name = "cargoName", required = true, value = "商品名称")
  private String cargoName;

	  @JsonProperty("warehouseCode")
  @NotNull
  @ApiModelProperty(name = "warehouseCode", required = true, value = "逻辑仓编码")
  private String warehouseCode;

	  @JsonProperty("warehouseName")
  @NotNull
  @ApiModelProperty(name = "warehouseName", required = true, value = "逻辑仓名称")
  private String warehouseName;

	  /**
	   * The three quantities are stored independently as given; no code here checks that the after
	   * value equals the before value plus the change. So keeping them consistent is up to whoever
	   * fills the object, and a negative value passes validation.
	   */
	  @JsonProperty("beforeInventory")
  @NotNull
  @ApiModelProperty(name = "beforeInventory", required = true, value = "变更前实际库存")
  private Integer beforeInventory;

	  @JsonProperty("changeInventory")
  @NotNull
  @ApiModelProperty(name = "changeInventory", required = true, value = "变更数量")
  private Integer changeInventory;

	  @JsonProperty("afterInventory")
  @NotNull
  @ApiModelProperty(name = "afterInventory", required = true, value = "变更后实际库存")
  private Integer afterInventory;

	  /**
	   * Source type and inventory type are free strings with no fixed set of values in this class.
	   */
	  @JsonProperty("sourceType")
  @NotNull
  @ApiModelProperty(name = "sourceType", required = true, value = "业务单据类型")
  private String sourceType;

	  @JsonProperty("inventoryType")
  @NotNull
  @ApiModelProperty(name = "inventoryType", required = true, value = "库存类型")
  private String inventoryType;

	  /**
	   * Required reference to the source document; it is stored as text, with no format check.
	   */
	  @JsonProperty("sourceNo")
  @NotNull
  @ApiModelProperty(name = "sourceNo", required = true, value = "前置单据号")
  private String sourceNo;

	  /**
	   * Kept as a String, so Jackson copies the JSON text without parsing a date. Its format is
	   * set by the sender, and equals compares the text, so two spellings of the same moment are
	   * unequal.
	   */
	  @JsonProperty("changeTime")
  @NotNull
  @ApiModelProperty(name = "changeTime", required = true, value = "变更时间")
  private String changeTime;


    /**
     * Getters return the stored references unchanged, including null for any field never set.
     */
    public String getId() {
    return id;
  }

    public String getArtNo() {
    return artNo;
  }

    public String getCargoCode() {
    return cargoCode;
  }

    public String getCargoName() {
    return cargoName;
  }

    public String getWarehouseCode() {
    return warehouseCode;
  }

    public String getWarehouseName() {
    return warehouseName;
  }

    public Integer getBeforeInventory() {
    return beforeInventory;
  }

    public Integer getChangeInventory() {
    return changeInventory;
  }

    public Integer getAfterInventory() {
    return afterInventory;
  }

    public String getSourceType() {
    return sourceType;
  }

    public String getInventoryType() {
    return inventoryType;
  }

    public String getSourceNo() {
    return sourceNo;
  }

    public String getChangeTime() {
    return changeTime;
  }

      @JsonProperty("id")
    public void setId(final String id) {
    this.id = id;
  }

      @JsonProperty("artNo")
    public void setArtNo(final String artNo) {
    this.artNo = artNo;
  }

      @JsonProperty("cargoCode")
    public void setCargoCode(final String cargoCode) {
    this.cargoCode = cargoCode;
  }

      @JsonProperty("cargoName")
    public void setCargoName(final String cargoName) {
    this.cargoName = cargoName;
  }

      @JsonProperty("warehouseCode")
    public void setWarehouseCode(final String warehouseCode) {
    this.warehouseCode = warehouseCode;
  }

      @JsonProperty("warehouseName")
    public void setWarehouseName(final String warehouseName) {
    this.warehouseName = warehouseName;
  }

      @JsonProperty("beforeInventory")
    public void setBeforeInventory(final Integer beforeInventory) {
    this.beforeInventory = beforeInventory;
  }

      @JsonProperty("changeInventory")
    public void setChangeInventory(final Integer changeInventory) {
    this.changeInventory = changeInventory;
  }

      @JsonProperty("afterInventory")
    public void setAfterInventory(final Integer afterInventory) {
    this.afterInventory = afterInventory;
  }

      @JsonProperty("sourceType")
    public void setSourceType(final String sourceType) {
    this.sourceType = sourceType;
  }

      @JsonProperty("inventoryType")
    public void setInventoryType(final String inventoryType) {
    this.inventoryType = inventoryType;
  }

      @JsonProperty("sourceNo")
    public void setSourceNo(final String sourceNo) {
    this.sourceNo = sourceNo;
  }

      @JsonProperty("changeTime")
    public void setChangeTime(final String changeTime) {
    this.changeTime = changeTime;
  }
	/**
	 * Checks the same reference first, then type, then the other object's canEqual, then each
	 * field, returning false at the first difference. The quantities come first, then the rest in
	 * declaration order, and hashCode follows the same order. Integer and String equality compare
	 * values, not references.
	 */
	@Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogicalFlowVO)) {
            return false;
        }
        final LogicalFlowVO other = (LogicalFlowVO) o;
        // Letting the other side veto keeps equality symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$beforeInventory = this.getBeforeInventory();
        final Object other$beforeInventory = other.getBeforeInventory();
        // The block breaks out when both are null or both hold equal values; any other case
        // reaches return false. For example, 10 against 10 breaks out, and 10 against null returns
        // false.
        beforeInventoryCheck: {
            if (this$beforeInventory == null) {
                if (other$beforeInventory == null) {
                    break beforeInventoryCheck;
                }
            }
            else if (this$beforeInventory.equals(other$beforeInventory)) {
                break beforeInventoryCheck;
            }
            return false;
        }
        final Object this$changeInventory = this.getChangeInventory();
        final Object other$changeInventory = other.getChangeInventory();
        changeInventoryCheck: {
            if (this$changeInventory == null) {
                if (other$changeInventory == null) {
                    break changeInventoryCheck;
                }
            }
            else if (this$changeInventory.equals(other$changeInventory)) {
                break changeInventoryCheck;
            }
            return false;
        }
        final Object this$afterInventory = this.getAfterInventory();
        final Object other$afterInventory = other.getAfterInventory();
        afterInventoryCheck: {
            if (this$afterInventory == null) {
                if (other$afterInventory == null) {
                    break afterInventoryCheck;
                }
            }
            else if (this$afterInventory.equals(other$afterInventory)) {
                break afterInventoryCheck;
            }
            return false;
        }
        // Since id is part of equality, two entries with identical data but different ids are
        // unequal, while two with null ids and otherwise equal data are equal.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        idCheck: {
            if (this$id == null) {
                if (other$id == null) {
                    break idCheck;
                }
            }
            else if (this$id.equals(other$id)) {
                break idCheck;
            }
            return false;
        }
        final Object this$artNo = this.getArtNo();
        final Object other$artNo = other.getArtNo();
        artNoCheck: {
            if (this$artNo == null) {
                if (other$artNo == null) {
                    break artNoCheck;
                }
            }
            else if (this$artNo.equals(other$artNo)) {
                break artNoCheck;
            }
            return false;
        }
        final Object this$cargoCode = this.getCargoCode();
        final Object other$cargoCode = other.getCargoCode();
        cargoCodeCheck: {
            if (this$cargoCode == null) {
                if (other$cargoCode == null) {
                    break cargoCodeCheck;
                }
            }
            else if (this$cargoCode.equals(other$cargoCode)) {
                break cargoCodeCheck;
            }
            return false;
        }
        final Object this$cargoName = this.getCargoName();
        final Object other$cargoName = other.getCargoName();
        cargoNameCheck: {
            if (this$cargoName == null) {
                if (other$cargoName == null) {
                    break cargoNameCheck;
                }
            }
            else if (this$cargoName.equals(other$cargoName)) {
                break cargoNameCheck;
            }
            return false;
        }
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        warehouseCodeCheck: {
            if (this$warehouseCode == null) {
                if (other$warehouseCode == null) {
                    break warehouseCodeCheck;
                }
            }
            else if (this$warehouseCode.equals(other$warehouseCode)) {
                break warehouseCodeCheck;
            }
            return false;
        }
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        warehouseNameCheck: {
            if (this$warehouseName == null) {
                if (other$warehouseName == null) {
                    break warehouseNameCheck;
                }
            }
            else if (this$warehouseName.equals(other$warehouseName)) {
                break warehouseNameCheck;
            }
            return false;
        }
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        sourceTypeCheck: {
            if (this$sourceType == null) {
                if (other$sourceType == null) {
                    break sourceTypeCheck;
                }
            }
            else if (this$sourceType.equals(other$sourceType)) {
                break sourceTypeCheck;
            }
            return false;
        }
        final Object this$inventoryType = this.getInventoryType();
        final Object other$inventoryType = other.getInventoryType();
        inventoryTypeCheck: {
            if (this$inventoryType == null) {
                if (other$inventoryType == null) {
                    break inventoryTypeCheck;
                }
            }
            else if (this$inventoryType.equals(other$inventoryType)) {
                break inventoryTypeCheck;
            }
            return false;
        }
        final Object this$sourceNo = this.getSourceNo();
        final Object other$sourceNo = other.getSourceNo();
        sourceNoCheck: {
            if (this$sourceNo == null) {
                if (other$sourceNo == null) {
                    break sourceNoCheck;
                }
            }
            else if (this$sourceNo.equals(other$sourceNo)) {
                break sourceNoCheck;
            }
            return false;
        }
        // Compared as text; see the note on the field.
        final Object this$changeTime = this.getChangeTime();
        final Object other$changeTime = other.getChangeTime();
        changeTimeCheck: {
            if (this$changeTime == null) {
                if (other$changeTime == null) {
                    break changeTimeCheck;
                }
            }
            else if (this$changeTime.equals(other$changeTime)) {
                break changeTimeCheck;
            }
            return false;
        }
        return true;
    }


    /**
     * Subclasses that add state override this, so that base instances cannot equal them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LogicalFlowVO;
    }

	 /**
	  * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for
	  * null. Integer.hashCode is the value itself, so beforeInventory 10 gives 1*59+10=69, and a
	  * null changeInventory then gives 69*59+43=4114. Overflow wraps silently. The fields match
	  * equals, so equal entries hash alike.
	  */
	 @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $beforeInventory = this.getBeforeInventory();
        result = result * PRIME + (($beforeInventory == null) ? 43 : $beforeInventory.hashCode());
        final Object $changeInventory = this.getChangeInventory();
        result = result * PRIME + (($changeInventory == null) ? 43 : $changeInventory.hashCode());
        final Object $afterInventory = this.getAfterInventory();
        result = result * PRIME + (($afterInventory == null) ? 43 : $afterInventory.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        final Object $artNo = this.getArtNo();
        result = result * PRIME + (($artNo == null) ? 43 : $artNo.hashCode());
        final Object $cargoCode = this.getCargoCode();
        result = result * PRIME + (($cargoCode == null) ? 43 : $cargoCode.hashCode());
        final Object $cargoName = this.getCargoName();
        result = result * PRIME + (($cargoName == null) ? 43 : $cargoName.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + (($warehouseCode == null) ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + (($warehouseName == null) ? 43 : $warehouseName.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + (($sourceType == null) ? 43 : $sourceType.hashCode());
        final Object $inventoryType = this.getInventoryType();
        result = result * PRIME + (($inventoryType == null) ? 43 : $inventoryType.hashCode());
        final Object $sourceNo = this.getSourceNo();
        result = result * PRIME + (($sourceNo == null) ? 43 : $sourceNo.hashCode());
        final Object $changeTime = this.getChangeTime();
        result = result * PRIME + (($changeTime == null) ? 43 : $changeTime.hashCode());
        return result;
    }

    /**
     * Prints the fields in declaration order, not in the order equals uses; null fields appear as
     * the text null.
     */
    @Override
    public String toString() {
        return "LogicalFlowVO(id=" + this.getId() + ", artNo=" + this.getArtNo() + ", cargoCode=" + this.getCargoCode() + ", cargoName=" + this.getCargoName() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", beforeInventory=" + this.getBeforeInventory() + ", changeInventory=" + this.getChangeInventory() + ", afterInventory=" + this.getAfterInventory() + ", sourceType=" + this.getSourceType() + ", inventoryType=" + this.getInventoryType() + ", sourceNo=" + this.getSourceNo() + ", changeTime=" + this.getChangeTime() + ")";
    }
}
