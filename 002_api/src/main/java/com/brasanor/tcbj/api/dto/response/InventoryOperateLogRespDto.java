/*
 * Carries one inventory change record back to API callers as a mutable bean with a plain getter
 * and setter for each field. It adds value-based equals, hashCode and toString over all twenty-six
 * fields. equals and hashCode read the fields through the getters in the same order: the three
 * Long ids first, then the rest in declaration order. Two records therefore match only when every
 * field matches, with null equal only to null. The Swagger annotations only describe the fields
 * for generated API docs, and nothing in the class checks values or ties the before, change and
 * after quantities together.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Although it extends ResponseDto, the equals, hashCode and toString below read only the fields
 * declared here, so any state held in ResponseDto never affects whether two records are equal or
 * how they print.
 */
@ApiModel(value = "InventoryOperateLogRespDto", description = "库存操作流水表，如果一次库存操作中变动了N个库存字段，则会存入N条对应记录Eo对象")
public class InventoryOperateLogRespDto extends ResponseDto {

    /**
     * Every field is a nullable wrapper or reference type, so a freshly built instance has all
     * fields null until setters run, and equals and hashCode treat null as a value of its own.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * Kept as a String, so equals compares it as text: "1" and "01" are different versions here.
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Stored as free text with no check against the listed values; equals is case-sensitive, so
     * "Logic" and "logic" do not match.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseType", value = "仓库对应于不同层级仓库的类型")
    private String warehouseType;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
    private String batchType;

    @ApiModelProperty(name = "sourceType", value = "单据类型,待定")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "来源单据号")
    private String sourceNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * BigDecimal equality includes scale, so 5.0 and 5.00 make two records unequal, and they also
     * hash differently.
     */
    @ApiModelProperty(name = "beforeInventory", value = "变动前库存")
    private BigDecimal beforeInventory;

    /**
     * The setters store before, change and after independently; for example before 10, change 3,
     * after 7 is kept exactly as given, with no arithmetic check.
     */
    @ApiModelProperty(name = "changeInventory", value = "变动库存")
    private BigDecimal changeInventory;

    @ApiModelProperty(name = "afterInventory", value = "变动后库存")
    private BigDecimal afterInventory;

    @ApiModelProperty(name = "changeType", value = "变动类型")
    private String changeType;

    /**
     * Plain String with no restriction to the two documented values; any text, including null, is
     * stored and compared as is.
     */
    @ApiModelProperty(name = "inOutFlag", value = "出入库标识  in-入库  out-出库")
    private String inOutFlag;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The getter and setter pass the same Date reference through, so calling setTime on that
     * object later changes this record, including its hashCode and equality.
     */
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private Date changeTime;

    @ApiModelProperty(name = "itemLongCode", value = "商品长编码")
    private String itemLongCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Getters return fields directly, and equals, hashCode and toString read values through them,
     * so a subclass that overrides a getter also changes those three results.
     */
    public Long getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getArtNo() {
        return artNo;
    }

    public String getBatch() {
        return batch;
    }

    public String getBatchType() {
        return batchType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public BigDecimal getBeforeInventory() {
        return beforeInventory;
    }

    public BigDecimal getChangeInventory() {
        return changeInventory;
    }

    public BigDecimal getAfterInventory() {
        return afterInventory;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getInOutFlag() {
        return inOutFlag;
    }

    public String getRemark() {
        return remark;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public String getItemLongCode() {
        return itemLongCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Setters assign without checks, and any value including null is accepted. Changing a field
     * after the object is placed in a HashSet or used as a HashMap key changes its hashCode and
     * can leave it unfindable there.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWarehouseClassify(final String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public void setWarehouseType(final String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setBatchType(final String batchType) {
        this.batchType = batchType;
    }

    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceNo(final String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setBeforeInventory(final BigDecimal beforeInventory) {
        this.beforeInventory = beforeInventory;
    }

    public void setChangeInventory(final BigDecimal changeInventory) {
        this.changeInventory = changeInventory;
    }

    public void setAfterInventory(final BigDecimal afterInventory) {
        this.afterInventory = afterInventory;
    }

    public void setChangeType(final String changeType) {
        this.changeType = changeType;
    }

    public void setInOutFlag(final String inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setChangeTime(final Date changeTime) {
        this.changeTime = changeTime;
    }

    public void setItemLongCode(final String itemLongCode) {
        this.itemLongCode = itemLongCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    /**
     * Field-by-field comparison that fails fast at the first mismatch. It reads the three Long ids
     * first, then the remaining fields in declaration order, using the same field set as hashCode
     * so equal objects keep equal hashes.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut; it also makes x.equals(x) true without reading any field.
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types, because instanceof is false for null; subclass
        // instances pass here and are filtered by canEqual next.
        if (!(o instanceof InventoryOperateLogRespDto)) {
            return false;
        }
        final InventoryOperateLogRespDto other = (InventoryOperateLogRespDto)o;
        // Asks the other object whether it accepts this type. If a subclass overrides canEqual to
        // require its own type, a base and subclass instance compare unequal in both directions,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        checkId: {
            // Null-safe match: two nulls pass, one null fails, otherwise the value's own equals
            // decides. Each labelled block breaks out to continue on a match and returns false
            // otherwise.
            if ((this$id == null) ? (other$id == null) : this$id.equals(other$id)) {
                break checkId;
            }
            return false;
        }
        final Object this$warehouseId = this.getWarehouseId();
        final Object other$warehouseId = other.getWarehouseId();
        checkWarehouseId: {
            if ((this$warehouseId == null) ? (other$warehouseId == null) : this$warehouseId.equals(other$warehouseId)) {
                break checkWarehouseId;
            }
            return false;
        }
        final Object this$cargoId = this.getCargoId();
        final Object other$cargoId = other.getCargoId();
        checkCargoId: {
            if ((this$cargoId == null) ? (other$cargoId == null) : this$cargoId.equals(other$cargoId)) {
                break checkCargoId;
            }
            return false;
        }
        // From here the String and other fields follow in declaration order; adding a field means
        // adding a block here and a matching line in hashCode.
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        checkVersion: {
            if ((this$version == null) ? (other$version == null) : this$version.equals(other$version)) {
                break checkVersion;
            }
            return false;
        }
        final Object this$warehouseCode = this.getWarehouseCode();
        final Object other$warehouseCode = other.getWarehouseCode();
        checkWarehouseCode: {
            if ((this$warehouseCode == null) ? (other$warehouseCode == null) : this$warehouseCode.equals(other$warehouseCode)) {
                break checkWarehouseCode;
            }
            return false;
        }
        final Object this$warehouseName = this.getWarehouseName();
        final Object other$warehouseName = other.getWarehouseName();
        checkWarehouseName: {
            if ((this$warehouseName == null) ? (other$warehouseName == null) : this$warehouseName.equals(other$warehouseName)) {
                break checkWarehouseName;
            }
            return false;
        }
        final Object this$warehouseClassify = this.getWarehouseClassify();
        final Object other$warehouseClassify = other.getWarehouseClassify();
        checkWarehouseClassify: {
            if ((this$warehouseClassify == null) ? (other$warehouseClassify == null) : this$warehouseClassify.equals(other$warehouseClassify)) {
                break checkWarehouseClassify;
            }
            return false;
        }
        final Object this$warehouseType = this.getWarehouseType();
        final Object other$warehouseType = other.getWarehouseType();
        checkWarehouseType: {
            if ((this$warehouseType == null) ? (other$warehouseType == null) : this$warehouseType.equals(other$warehouseType)) {
                break checkWarehouseType;
            }
            return false;
        }
        final Object this$cargoCode = this.getCargoCode();
        final Object other$cargoCode = other.getCargoCode();
        checkCargoCode: {
            if ((this$cargoCode == null) ? (other$cargoCode == null) : this$cargoCode.equals(other$cargoCode)) {
                break checkCargoCode;
            }
            return false;
        }
        final Object this$cargoName = this.getCargoName();
        final Object other$cargoName = other.getCargoName();
        checkCargoName: {
            if ((this$cargoName == null) ? (other$cargoName == null) : this$cargoName.equals(other$cargoName)) {
                break checkCargoName;
            }
            return false;
        }
        final Object this$artNo = this.getArtNo();
        final Object other$artNo = other.getArtNo();
        checkArtNo: {
            if ((this$artNo == null) ? (other$artNo == null) : this$artNo.equals(other$artNo)) {
                break checkArtNo;
            }
            return false;
        }
        final Object this$batch = this.getBatch();
        final Object other$batch = other.getBatch();
        checkBatch: {
            if ((this$batch == null) ? (other$batch == null) : this$batch.equals(other$batch)) {
                break checkBatch;
            }
            return false;
        }
        final Object this$batchType = this.getBatchType();
        final Object other$batchType = other.getBatchType();
        checkBatchType: {
            if ((this$batchType == null) ? (other$batchType == null) : this$batchType.equals(other$batchType)) {
                break checkBatchType;
            }
            return false;
        }
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        checkSourceType: {
            if ((this$sourceType == null) ? (other$sourceType == null) : this$sourceType.equals(other$sourceType)) {
                break checkSourceType;
            }
            return false;
        }
        final Object this$sourceNo = this.getSourceNo();
        final Object other$sourceNo = other.getSourceNo();
        checkSourceNo: {
            if ((this$sourceNo == null) ? (other$sourceNo == null) : this$sourceNo.equals(other$sourceNo)) {
                break checkSourceNo;
            }
            return false;
        }
        final Object this$externalOrderNo = this.getExternalOrderNo();
        final Object other$externalOrderNo = other.getExternalOrderNo();
        checkExternalOrderNo: {
            if ((this$externalOrderNo == null) ? (other$externalOrderNo == null) : this$externalOrderNo.equals(other$externalOrderNo)) {
                break checkExternalOrderNo;
            }
            return false;
        }
        final Object this$beforeInventory = this.getBeforeInventory();
        final Object other$beforeInventory = other.getBeforeInventory();
        checkBeforeInventory: {
            // Scale-sensitive: new BigDecimal("5.0") and new BigDecimal("5.00") are unequal here
            // even though compareTo would call them the same amount.
            if ((this$beforeInventory == null) ? (other$beforeInventory == null) : this$beforeInventory.equals(other$beforeInventory)) {
                break checkBeforeInventory;
            }
            return false;
        }
        final Object this$changeInventory = this.getChangeInventory();
        final Object other$changeInventory = other.getChangeInventory();
        checkChangeInventory: {
            if ((this$changeInventory == null) ? (other$changeInventory == null) : this$changeInventory.equals(other$changeInventory)) {
                break checkChangeInventory;
            }
            return false;
        }
        final Object this$afterInventory = this.getAfterInventory();
        final Object other$afterInventory = other.getAfterInventory();
        checkAfterInventory: {
            if ((this$afterInventory == null) ? (other$afterInventory == null) : this$afterInventory.equals(other$afterInventory)) {
                break checkAfterInventory;
            }
            return false;
        }
        final Object this$changeType = this.getChangeType();
        final Object other$changeType = other.getChangeType();
        checkChangeType: {
            if ((this$changeType == null) ? (other$changeType == null) : this$changeType.equals(other$changeType)) {
                break checkChangeType;
            }
            return false;
        }
        final Object this$inOutFlag = this.getInOutFlag();
        final Object other$inOutFlag = other.getInOutFlag();
        checkInOutFlag: {
            if ((this$inOutFlag == null) ? (other$inOutFlag == null) : this$inOutFlag.equals(other$inOutFlag)) {
                break checkInOutFlag;
            }
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        checkRemark: {
            if ((this$remark == null) ? (other$remark == null) : this$remark.equals(other$remark)) {
                break checkRemark;
            }
            return false;
        }
        final Object this$changeTime = this.getChangeTime();
        final Object other$changeTime = other.getChangeTime();
        checkChangeTime: {
            // Date equality compares the millisecond instants, so two Dates built from the same
            // time are equal even if they are different objects.
            if ((this$changeTime == null) ? (other$changeTime == null) : this$changeTime.equals(other$changeTime)) {
                break checkChangeTime;
            }
            return false;
        }
        final Object this$itemLongCode = this.getItemLongCode();
        final Object other$itemLongCode = other.getItemLongCode();
        checkItemLongCode: {
            if ((this$itemLongCode == null) ? (other$itemLongCode == null) : this$itemLongCode.equals(other$itemLongCode)) {
                break checkItemLongCode;
            }
            return false;
        }
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        checkItemName: {
            if ((this$itemName == null) ? (other$itemName == null) : this$itemName.equals(other$itemName)) {
                break checkItemName;
            }
            return false;
        }
        final Object this$businessType = this.getBusinessType();
        final Object other$businessType = other.getBusinessType();
        // The last field returns its result directly: true when both are null or equal, false
        // otherwise.
        if (this$businessType == null) {
            if (other$businessType == null) {
                return true;
            }
        }
        else if (this$businessType.equals(other$businessType)) {
            return true;
        }
        return false;
    }
    
    /**
     * Overridable hook used by equals; it returns true for any instance of this class or a
     * subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InventoryOperateLogRespDto;
    }
    
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seed value. With every field null, the first step gives 1 * 59 + 43 = 102 and the second
        // gives 102 * 59 + 43 = 6061, and so on for all twenty-six fields.
        int result = 1;
        final Object $id = this.getId();
        // Field order matters: the same values assigned to swapped fields usually give a different
        // hash. Multiplication overflow wraps silently in int arithmetic, which is expected here.
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        final Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + (($warehouseId == null) ? 43 : $warehouseId.hashCode());
        final Object $cargoId = this.getCargoId();
        result = result * PRIME + (($cargoId == null) ? 43 : $cargoId.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + (($version == null) ? 43 : $version.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + (($warehouseCode == null) ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + (($warehouseName == null) ? 43 : $warehouseName.hashCode());
        final Object $warehouseClassify = this.getWarehouseClassify();
        result = result * PRIME + (($warehouseClassify == null) ? 43 : $warehouseClassify.hashCode());
        final Object $warehouseType = this.getWarehouseType();
        result = result * PRIME + (($warehouseType == null) ? 43 : $warehouseType.hashCode());
        final Object $cargoCode = this.getCargoCode();
        result = result * PRIME + (($cargoCode == null) ? 43 : $cargoCode.hashCode());
        final Object $cargoName = this.getCargoName();
        result = result * PRIME + (($cargoName == null) ? 43 : $cargoName.hashCode());
        final Object $artNo = this.getArtNo();
        result = result * PRIME + (($artNo == null) ? 43 : $artNo.hashCode());
        final Object $batch = this.getBatch();
        result = result * PRIME + (($batch == null) ? 43 : $batch.hashCode());
        final Object $batchType = this.getBatchType();
        result = result * PRIME + (($batchType == null) ? 43 : $batchType.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + (($sourceType == null) ? 43 : $sourceType.hashCode());
        final Object $sourceNo = this.getSourceNo();
        result = result * PRIME + (($sourceNo == null) ? 43 : $sourceNo.hashCode());
        final Object $externalOrderNo = this.getExternalOrderNo();
        result = result * PRIME + (($externalOrderNo == null) ? 43 : $externalOrderNo.hashCode());
        final Object $beforeInventory = this.getBeforeInventory();
        // BigDecimal hashCode depends on scale too, which keeps it consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + (($beforeInventory == null) ? 43 : $beforeInventory.hashCode());
        final Object $changeInventory = this.getChangeInventory();
        result = result * PRIME + (($changeInventory == null) ? 43 : $changeInventory.hashCode());
        final Object $afterInventory = this.getAfterInventory();
        result = result * PRIME + (($afterInventory == null) ? 43 : $afterInventory.hashCode());
        final Object $changeType = this.getChangeType();
        result = result * PRIME + (($changeType == null) ? 43 : $changeType.hashCode());
        final Object $inOutFlag = this.getInOutFlag();
        result = result * PRIME + (($inOutFlag == null) ? 43 : $inOutFlag.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + (($remark == null) ? 43 : $remark.hashCode());
        final Object $changeTime = this.getChangeTime();
        result = result * PRIME + (($changeTime == null) ? 43 : $changeTime.hashCode());
        final Object $itemLongCode = this.getItemLongCode();
        result = result * PRIME + (($itemLongCode == null) ? 43 : $itemLongCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + (($itemName == null) ? 43 : $itemName.hashCode());
        final Object $businessType = this.getBusinessType();
        result = result * PRIME + (($businessType == null) ? 43 : $businessType.hashCode());
        // Uses the same twenty-six fields as equals, so objects that are equal always return the
        // same value here.
        return result;
    }
    
    @Override
    public String toString() {
        // Plain concatenation: null fields print as "null", and changeTime uses Date.toString,
        // which renders in the JVM's default time zone.
        return "InventoryOperateLogRespDto(id=" + this.getId() + ", version=" + this.getVersion() + ", warehouseId=" + this.getWarehouseId() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", warehouseClassify=" + this.getWarehouseClassify() + ", warehouseType=" + this.getWarehouseType() + ", cargoId=" + this.getCargoId() + ", cargoCode=" + this.getCargoCode() + ", cargoName=" + this.getCargoName() + ", artNo=" + this.getArtNo() + ", batch=" + this.getBatch() + ", batchType=" + this.getBatchType() + ", sourceType=" + this.getSourceType() + ", sourceNo=" + this.getSourceNo() + ", externalOrderNo=" + this.getExternalOrderNo() + ", beforeInventory=" + this.getBeforeInventory() + ", changeInventory=" + this.getChangeInventory() + ", afterInventory=" + this.getAfterInventory() + ", changeType=" + this.getChangeType() + ", inOutFlag=" + this.getInOutFlag() + ", remark=" + this.getRemark() + ", changeTime=" + this.getChangeTime() + ", itemLongCode=" + this.getItemLongCode() + ", itemName=" + this.getItemName() + ", businessType=" + this.getBusinessType() + ")";
    }
}
