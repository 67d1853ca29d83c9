/*
 * Holds one logical warehouse's attributes as a JSON body that Jackson reads through the annotated
 * setters and writes through the getters: code, name, type, status, a negative-stock flag, remark,
 * a nested tag object, SAP factory and storage location, an access tag and a channel type. Bean
 * Validation, when a caller runs it, checks the @NotNull fields and cascades into the tag. equals
 * and hashCode both cover all eleven fields with null-safe checks, and canEqual keeps equality
 * symmetric when subclasses exist. The nested AccessTagEnum converts between lowercase JSON
 * strings and constants. No state is shared between instances, and the methods may be called in
 * any order.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * No constructor is declared, so Jackson uses the implicit no-argument one and every field stays
 * null until its setter runs.
 */
@ApiModel(value = "LogicWarehouseVOAllOf", description = "")
public class LogicWarehouseVOAllOf   {
	  @JsonProperty("warehouseCode")
  @NotNull
  @ApiModelProperty(name = "warehouseCode", required = true, value = "逻辑仓编码")
  private String warehouseCode;

	  @JsonProperty("warehouseName")
  @NotNull
  @ApiModelProperty(name = "warehouseName", required = true, value = "逻辑仓名称")
  private String warehouseName;

	  /**
	   * Type and status are free strings, so this class does not limit them to any set of values.
	   */
	  @JsonProperty("warehouseType")
  @NotNull
  @ApiModelProperty(name = "warehouseType", required = true, value = "仓库类型")
  private String warehouseType;

	  @JsonProperty("warehouseStatus")
  @NotNull
  @ApiModelProperty(name = "warehouseStatus", required = true, value = "仓库状态")
  private String warehouseStatus;

	  /**
	   * Optional and nullable; as an Integer it can carry any number, and nothing here restricts
	   * it to a flag-like range.
	   */
	  @JsonProperty("warehouseIsNegative")
  @ApiModelProperty(name = "warehouseIsNegative", value = "仓库是否允许负库存")
  private Integer warehouseIsNegative;

	  @JsonProperty("remark")
  @ApiModelProperty(name = "remark", value = "备注")
  private String remark;

	  @JsonProperty("tag")
  @NotNull
 @Valid
  @ApiModelProperty(name = "tag", required = true, value = "")
  private WarehouseTagVO tag;

	  @JsonProperty("sapFactory")
  @ApiModelProperty(name = "sapFactory", value = "SAP工厂")
  private String sapFactory;

	  @JsonProperty("sapStorageLocation")
  @ApiModelProperty(name = "sapStorageLocation", value = "SAP库位")
  private String sapStorageLocation;

	  /**
	   * Jackson builds this through AccessTagEnum.fromValue, so an unknown string such as "owner"
	   * makes reading the whole payload fail, rather than leaving the field null.
	   */
	  @JsonProperty("accessTag")
  @ApiModelProperty(name = "accessTag", value = "权限标签")
  private AccessTagEnum accessTag;

	  @JsonProperty("channelType")
  @ApiModelProperty(name = "channelType", value = "渠道类型")
  private String channelType;


  public String getWarehouseCode() {
    return warehouseCode;
  }

  public String getWarehouseName() {
    return warehouseName;
  }

  public String getWarehouseType() {
    return warehouseType;
  }

  public String getWarehouseStatus() {
    return warehouseStatus;
  }

  public Integer getWarehouseIsNegative() {
    return warehouseIsNegative;
  }

  public String getRemark() {
    return remark;
  }

  public WarehouseTagVO getTag() {
    return tag;
  }

  public String getSapFactory() {
    return sapFactory;
  }

  public String getSapStorageLocation() {
    return sapStorageLocation;
  }

  public AccessTagEnum getAccessTag() {
    return accessTag;
  }

  public String getChannelType() {
    return channelType;
  }

      @JsonProperty("warehouseCode")
    public void setWarehouseCode(final String warehouseCode) {
    this.warehouseCode = warehouseCode;
  }

      @JsonProperty("warehouseName")
    public void setWarehouseName(final String warehouseName) {
    this.warehouseName = warehouseName;
  }

      @JsonProperty("warehouseType")
    public void setWarehouseType(final String warehouseType) {
    this.warehouseType = warehouseType;
  }

      @JsonProperty("warehouseStatus")
    public void setWarehouseStatus(final String warehouseStatus) {
    this.warehouseStatus = warehouseStatus;
  }

      @JsonProperty("warehouseIsNegative")
    public void setWarehouseIsNegative(final Integer warehouseIsNegative) {
    this.warehouseIsNegative = warehouseIsNegative;
  }

      @JsonProperty("remark")
    public void setRemark(final String remark) {
    this.remark = remark;
  }

      @JsonProperty("tag")
    public void setTag(final WarehouseTagVO tag) {
    this.tag = tag;
  }

      @JsonProperty("sapFactory")
    public void setSapFactory(final String sapFactory) {
    this.sapFactory = sapFactory;
  }

      @JsonProperty("sapStorageLocation")
    public void setSapStorageLocation(final String sapStorageLocation) {
    this.sapStorageLocation = sapStorageLocation;
  }

      @JsonProperty("accessTag")
    public void setAccessTag(final AccessTagEnum accessTag) {
    this.accessTag = accessTag;
  }

      @JsonProperty("channelType")
    public void setChannelType(final String channelType) {
    this.channelType = channelType;
  }
	/**
	 * Checks run in this order: same reference, then type, then the other object's canEqual, then
	 * one field after another, returning false at the first mismatch; two nulls count as equal.
	 * warehouseIsNegative is compared first, unlike the declaration order, and hashCode uses the
	 * same order.
	 */
	@Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogicWarehouseVOAllOf)) {
            return false;
        }
        final LogicWarehouseVOAllOf other = (LogicWarehouseVOAllOf) o;
        // Asking the other side lets a subclass that overrides canEqual refuse equality, so
        // a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$warehouseIsNegative = this.getWarehouseIsNegative();
        final Object other$warehouseIsNegative = other.getWarehouseIsNegative();
        // The labeled block breaks out when both values are null or equal. Otherwise it falls
        // through to return false: for example, this null and other 1 skips both breaks and
        // returns false.
        warehouseIsNegativeCheck: {
            if (this$warehouseIsNegative == null) {
                if (other$warehouseIsNegative == null) {
                    break warehouseIsNegativeCheck;
                }
            }
            else if (this$warehouseIsNegative.equals(other$warehouseIsNegative)) {
                break warehouseIsNegativeCheck;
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
        final Object this$warehouseType = this.getWarehouseType();
        final Object other$warehouseType = other.getWarehouseType();
        warehouseTypeCheck: {
            if (this$warehouseType == null) {
                if (other$warehouseType == null) {
                    break warehouseTypeCheck;
                }
            }
            else if (this$warehouseType.equals(other$warehouseType)) {
                break warehouseTypeCheck;
            }
            return false;
        }
        final Object this$warehouseStatus = this.getWarehouseStatus();
        final Object other$warehouseStatus = other.getWarehouseStatus();
        warehouseStatusCheck: {
            if (this$warehouseStatus == null) {
                if (other$warehouseStatus == null) {
                    break warehouseStatusCheck;
                }
            }
            else if (this$warehouseStatus.equals(other$warehouseStatus)) {
                break warehouseStatusCheck;
            }
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        remarkCheck: {
            if (this$remark == null) {
                if (other$remark == null) {
                    break remarkCheck;
                }
            }
            else if (this$remark.equals(other$remark)) {
                break remarkCheck;
            }
            return false;
        }
        // The result rests on WarehouseTagVO's own equals, so the comparison goes only as deep as
        // that class defines.
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        tagCheck: {
            if (this$tag == null) {
                if (other$tag == null) {
                    break tagCheck;
                }
            }
            else if (this$tag.equals(other$tag)) {
                break tagCheck;
            }
            return false;
        }
        final Object this$sapFactory = this.getSapFactory();
        final Object other$sapFactory = other.getSapFactory();
        sapFactoryCheck: {
            if (this$sapFactory == null) {
                if (other$sapFactory == null) {
                    break sapFactoryCheck;
                }
            }
            else if (this$sapFactory.equals(other$sapFactory)) {
                break sapFactoryCheck;
            }
            return false;
        }
        final Object this$sapStorageLocation = this.getSapStorageLocation();
        final Object other$sapStorageLocation = other.getSapStorageLocation();
        sapStorageLocationCheck: {
            if (this$sapStorageLocation == null) {
                if (other$sapStorageLocation == null) {
                    break sapStorageLocationCheck;
                }
            }
            else if (this$sapStorageLocation.equals(other$sapStorageLocation)) {
                break sapStorageLocationCheck;
            }
            return false;
        }
        // Enum constants are singletons, so equals here works by identity.
        final Object this$accessTag = this.getAccessTag();
        final Object other$accessTag = other.getAccessTag();
        accessTagCheck: {
            if (this$accessTag == null) {
                if (other$accessTag == null) {
                    break accessTagCheck;
                }
            }
            else if (this$accessTag.equals(other$accessTag)) {
                break accessTagCheck;
            }
            return false;
        }
        final Object this$channelType = this.getChannelType();
        final Object other$channelType = other.getChannelType();
        channelTypeCheck: {
            if (this$channelType == null) {
                if (other$channelType == null) {
                    break channelTypeCheck;
                }
            }
            else if (this$channelType.equals(other$channelType)) {
                break channelTypeCheck;
            }
            return false;
        }
        return true;
    }


    /**
     * A subclass that adds fields should override this, so that base instances cannot equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LogicWarehouseVOAllOf;
    }

	 /**
	  * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for
	  * null. With every field null the first steps give 1*59+43=102, then 102*59+43=6061. Overflow
	  * wraps silently in int arithmetic. The fields match those in equals, so equal objects hash
	  * alike.
	  */
	 @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $warehouseIsNegative = this.getWarehouseIsNegative();
        result = result * PRIME + (($warehouseIsNegative == null) ? 43 : $warehouseIsNegative.hashCode());
        final Object $warehouseCode = this.getWarehouseCode();
        result = result * PRIME + (($warehouseCode == null) ? 43 : $warehouseCode.hashCode());
        final Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + (($warehouseName == null) ? 43 : $warehouseName.hashCode());
        final Object $warehouseType = this.getWarehouseType();
        result = result * PRIME + (($warehouseType == null) ? 43 : $warehouseType.hashCode());
        final Object $warehouseStatus = this.getWarehouseStatus();
        result = result * PRIME + (($warehouseStatus == null) ? 43 : $warehouseStatus.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + (($remark == null) ? 43 : $remark.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + (($tag == null) ? 43 : $tag.hashCode());
        final Object $sapFactory = this.getSapFactory();
        result = result * PRIME + (($sapFactory == null) ? 43 : $sapFactory.hashCode());
        final Object $sapStorageLocation = this.getSapStorageLocation();
        result = result * PRIME + (($sapStorageLocation == null) ? 43 : $sapStorageLocation.hashCode());
        final Object $accessTag = this.getAccessTag();
        result = result * PRIME + (($accessTag == null) ? 43 : $accessTag.hashCode());
        final Object $channelType = this.getChannelType();
        result = result * PRIME + (($channelType == null) ? 43 : $channelType.hashCode());
        return result;
    }


    /**
     * Each constant carries the lowercase string used for it in JSON.
     */
    public static enum AccessTagEnum {
           ADMIN("admin"),
           MANAGER("manager"),
           LEADER("leader");
        private String value;

        AccessTagEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Returns the lowercase value instead of the constant name, which is also what the outer
         * toString prints for accessTag.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        @JsonCreator
        public static AccessTagEnum fromValue(String text) {
            for (AccessTagEnum b : AccessTagEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }
    }

    /**
     * Lists fields in declaration order, which differs from the order in equals; tag prints
     * through WarehouseTagVO's toString.
     */
    @Override
    public String toString() {
        return "LogicWarehouseVOAllOf(warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", warehouseType=" + this.getWarehouseType() + ", warehouseStatus=" + this.getWarehouseStatus() + ", warehouseIsNegative=" + this.getWarehouseIsNegative() + ", remark=" + this.getRemark() + ", tag=" + this.getTag() + ", sapFactory=" + this.getSapFactory() + ", sapStorageLocation=" + this.getSapStorageLocation() + ", accessTag=" + this.getAccessTag() + ", channelType=" + this.getChannelType() + ")";
    }
}
