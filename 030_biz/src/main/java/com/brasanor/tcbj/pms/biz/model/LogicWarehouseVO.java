/*
 * A JSON and Swagger data carrier for one logic-warehouse record, with no logic beyond field
 * access, value comparison and the string mapping of its nested enums. Jackson binds each private
 * field to the JSON key in its @JsonProperty, reading through the getters and writing through the
 * setters. Bean Validation annotations mark the required fields, and these are enforced only when
 * a validator is run on an instance. equals, hashCode and toString each cover all twenty-two
 * fields. The nested enums serialize as lowercase strings and parse them back through fromValue,
 * which rejects any string it does not know.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 逻辑仓库实体
 *
 */
@ApiModel(value = "LogicWarehouseVO", description = "逻辑仓库实体")
public class LogicWarehouseVO {

    @NotNull
    @ApiModelProperty(name = "createTime", required = true, value = "创建时间")
    @JsonProperty("createTime")
    private String createTime;
    @NotNull
    @ApiModelProperty(name = "updateTime", required = true, value = "更新时间")
    @JsonProperty("updateTime")
    private String updateTime;
    @NotNull
    @ApiModelProperty(name = "createPerson", required = true, value = "创建人")
    @JsonProperty("createPerson")
    private String createPerson;
    @NotNull
    @ApiModelProperty(name = "updatePerson", required = true, value = "更新人")
    @JsonProperty("updatePerson")
    private String updatePerson;
    /**
     * id and warehouseId are separate required Long fields; equals and hashCode treat them
     * independently, so two objects with the same id but different warehouseId are unequal.
     */
    @NotNull
    @ApiModelProperty(name = "id", required = true, value = "唯一id")
    @JsonProperty("id")
    private Long id;
    @NotNull
    @ApiModelProperty(name = "warehouseCode", required = true, value = "仓库编码")
    @JsonProperty("warehouseCode")
    private String warehouseCode;
    @NotNull
    @ApiModelProperty(name = "warehouseName", required = true, value = "仓库名称")
    @JsonProperty("warehouseName")
    private String warehouseName;
    @NotNull
    @ApiModelProperty(name = "warehouseType", required = true, value = "仓库类型")
    @JsonProperty("warehouseType")
    private String warehouseType;
    @NotNull
    @ApiModelProperty(name = "warehouseStatus", required = true, value = "仓库状态")
    @JsonProperty("warehouseStatus")
    private String warehouseStatus;
    @ApiModelProperty(name = "warehouseIsNegative", value = "仓库是否允许负库存")
    @JsonProperty("warehouseIsNegative")
    private Integer warehouseIsNegative;
    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;
    @NotNull
    @Valid
    @ApiModelProperty(name = "tag", required = true, value = "")
    @JsonProperty("tag")
    private WarehouseTagVO tag;
    @ApiModelProperty(name = "sapFactory", value = "SAP工厂")
    @JsonProperty("sapFactory")
    private String sapFactory;
    @ApiModelProperty(name = "sapStorageLocation", value = "SAP库位")
    @JsonProperty("sapStorageLocation")
    private String sapStorageLocation;
    @ApiModelProperty(name = "warehouseAddress", value = "地址信息")
    private CsWarehouseAddressAddReqDto warehouseAddress;
    /**
     * The field holds the enum, so JSON must carry one of the lowercase values accepted by
     * AccessTagEnum.fromValue, such as "admin"; any other string fails deserialization.
     */
    @ApiModelProperty(name = "accessTag", value = "权限标签")
    @JsonProperty("accessTag")
    private LogicWarehouseVO.AccessTagEnum accessTag;
    @ApiModelProperty(name = "channelType", value = "渠道类型")
    @JsonProperty("channelType")
    private String channelType;
    @NotNull
    @ApiModelProperty(name = "warehouseId", required = true, value = "仓库ID")
    @JsonProperty("warehouseId")
    private Long warehouseId;
    /**
     * As with accessTag, this is parsed by ValidFlagEnum.fromValue, so only "enable" and "disable"
     * (exact case) are accepted; JSON null or an absent key leaves the field null.
     */
    @ApiModelProperty(name = "validFlag", value = "是否有效")
    @JsonProperty("validFlag")
    private LogicWarehouseVO.ValidFlagEnum validFlag;
    /**
     * warehouseClassify is stored as a plain String and is not converted through
     * WarehouseClassifyEnum, so any text is accepted here without the enum's value check.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类")
    @JsonProperty("warehouseClassify")
    private String warehouseClassify;
    @ApiModelProperty(name = "contact", value = "联系人姓名")
    @JsonProperty("contact")
    private String contact;
    @ApiModelProperty(name = "phone", value = "联系电话")
    @JsonProperty("phone")
    private String phone;

    /**
     * 获取 创建时间
     **/
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 获取 更新时间
     **/
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 获取 创建人
     **/
    public String getCreatePerson() {
        return createPerson;
    }

    /**
     * 获取 更新人
     **/
    public String getUpdatePerson() {
        return updatePerson;
    }

    /**
     * 获取 唯一id
     **/
    public Long getId() {
        return id;
    }

    /**
     * 获取 仓库编码
     **/
    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * 获取 仓库名称
     **/
    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * 获取 仓库类型
     **/
    public String getWarehouseType() {
        return warehouseType;
    }

    /**
     * 获取 仓库状态
     **/
    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    /**
     * 获取 仓库是否允许负库存
     **/
    public Integer getWarehouseIsNegative() {
        return warehouseIsNegative;
    }

    /**
     * 获取 备注
     **/
    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored WarehouseTagVO reference itself, so changes made through it change this
     * object, including its equals result and hash code.
     */
    public WarehouseTagVO getTag() {
        return tag;
    }

    /**
     * 获取 SAP工厂
     **/
    public String getSapFactory() {
        return sapFactory;
    }

    /**
     * 获取 SAP库位
     **/
    public String getSapStorageLocation() {
        return sapStorageLocation;
    }

    /**
     * 获取 地址信息
     **/
    public CsWarehouseAddressAddReqDto getWarehouseAddress() {
        // The returned DTO is the same instance held by this object, not a copy.
        return warehouseAddress;
    }

    /**
     * 获取 权限标签
     **/
    public LogicWarehouseVO.AccessTagEnum getAccessTag() {
        return accessTag;
    }

    /**
     * 获取 渠道类型
     **/
    public String getChannelType() {
        return channelType;
    }

    /**
     * 获取 仓库ID
     **/
    public Long getWarehouseId() {
        return warehouseId;
    }

    /**
     * 获取 是否有效
     **/
    public LogicWarehouseVO.ValidFlagEnum getValidFlag() {
        return validFlag;
    }

    /**
     * 获取 仓库分类
     **/
    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 设置 创建时间
     **/
    @JsonProperty("createTime")
    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    /**
     * 设置 更新时间
     **/
    @JsonProperty("updateTime")
    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 设置 创建人
     **/
    @JsonProperty("createPerson")
    public void setCreatePerson(final String createPerson) {
        this.createPerson = createPerson;
    }

    /**
     * 设置 更新人
     **/
    @JsonProperty("updatePerson")
    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    /**
     * 设置 唯一id
     **/
    @JsonProperty("id")
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * 设置 仓库编码
     **/
    @JsonProperty("warehouseCode")
    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 设置 仓库名称
     **/
    @JsonProperty("warehouseName")
    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * 设置 仓库类型
     **/
    @JsonProperty("warehouseType")
    public void setWarehouseType(final String warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * 设置 仓库状态
     **/
    @JsonProperty("warehouseStatus")
    public void setWarehouseStatus(final String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    /**
     * 设置 仓库是否允许负库存
     **/
    @JsonProperty("warehouseIsNegative")
    public void setWarehouseIsNegative(final Integer warehouseIsNegative) {
        this.warehouseIsNegative = warehouseIsNegative;
    }

    /**
     * 设置 备注
     **/
    @JsonProperty("remark")
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @JsonProperty("tag")
    public void setTag(final WarehouseTagVO tag) {
        this.tag = tag;
    }

    /**
     * 设置 SAP工厂
     **/
    @JsonProperty("sapFactory")
    public void setSapFactory(final String sapFactory) {
        this.sapFactory = sapFactory;
    }

    /**
     * 设置 SAP库位
     **/
    @JsonProperty("sapStorageLocation")
    public void setSapStorageLocation(final String sapStorageLocation) {
        this.sapStorageLocation = sapStorageLocation;
    }

    /**
     * 设置 地址信息
     **/
    public void setWarehouseAddress(final CsWarehouseAddressAddReqDto warehouseAddress) {
        // No @JsonProperty here either; the default bean naming of setWarehouseAddress yields the
        // same "warehouseAddress" key as the getter.
        this.warehouseAddress = warehouseAddress;
    }

    /**
     * 设置 权限标签
     **/
    @JsonProperty("accessTag")
    public void setAccessTag(final LogicWarehouseVO.AccessTagEnum accessTag) {
        this.accessTag = accessTag;
    }

    /**
     * 设置 渠道类型
     **/
    @JsonProperty("channelType")
    public void setChannelType(final String channelType) {
        this.channelType = channelType;
    }

    /**
     * 设置 仓库ID
     **/
    @JsonProperty("warehouseId")
    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * 设置 是否有效
     **/
    @JsonProperty("validFlag")
    public void setValidFlag(final LogicWarehouseVO.ValidFlagEnum validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * 设置 仓库分类
     **/
    @JsonProperty("warehouseClassify")
    public void setWarehouseClassify(final String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    @JsonProperty("contact")
    public void setContact(final String contact) {
        this.contact = contact;
    }

    @JsonProperty("phone")
    public void setPhone(final String phone) {
        this.phone = phone;
    }

    /**
     * Value equality over every field: two objects are equal only when each field pair is either
     * both null or equal by that field's own equals, so nested tag and address compare by their
     * own equals definitions.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof already returns false for null, so no separate null check is needed before
        // the cast.
        if (!(o instanceof LogicWarehouseVO)) {
            return false;
        }
        LogicWarehouseVO other = (LogicWarehouseVO)o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to accept only its own type; without this check a base instance could equal a
        // subclass instance while the reverse comparison fails.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are compared one at a time and the method returns at the first mismatch; the
        // order affects only how early it stops, not the result.
        Object this$id = getId();
        Object other$id = other.getId();
        // The ternary treats null as equal only to null: when this side is null the check fails if
        // the other is non-null, otherwise it delegates to equals.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$warehouseIsNegative = getWarehouseIsNegative();
        Object other$warehouseIsNegative = other.getWarehouseIsNegative();
        if (this$warehouseIsNegative == null ? other$warehouseIsNegative != null : !this$warehouseIsNegative.equals(other$warehouseIsNegative)) {
            return false;
        }
        Object this$warehouseId = getWarehouseId();
        Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId)) {
            return false;
        }
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$updateTime = getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        Object this$createPerson = getCreatePerson();
        Object other$createPerson = other.getCreatePerson();
        if (this$createPerson == null ? other$createPerson != null : !this$createPerson.equals(other$createPerson)) {
            return false;
        }
        Object this$updatePerson = getUpdatePerson();
        Object other$updatePerson = other.getUpdatePerson();
        if (this$updatePerson == null ? other$updatePerson != null : !this$updatePerson.equals(other$updatePerson)) {
            return false;
        }
        Object this$warehouseCode = getWarehouseCode();
        Object other$warehouseCode = other.getWarehouseCode();
        if (this$warehouseCode == null ? other$warehouseCode != null : !this$warehouseCode.equals(other$warehouseCode)) {
            return false;
        }
        Object this$warehouseName = getWarehouseName();
        Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName)) {
            return false;
        }
        Object this$warehouseType = getWarehouseType();
        Object other$warehouseType = other.getWarehouseType();
        if (this$warehouseType == null ? other$warehouseType != null : !this$warehouseType.equals(other$warehouseType)) {
            return false;
        }
        Object this$warehouseStatus = getWarehouseStatus();
        Object other$warehouseStatus = other.getWarehouseStatus();
        if (this$warehouseStatus == null ? other$warehouseStatus != null : !this$warehouseStatus.equals(other$warehouseStatus)) {
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$tag = getTag();
        Object other$tag = other.getTag();
        // Enum fields later on compare by the enum's inherited equals, which is identity, so two
        // references to ADMIN match.
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            return false;
        }
        Object this$sapFactory = getSapFactory();
        Object other$sapFactory = other.getSapFactory();
        if (this$sapFactory == null ? other$sapFactory != null : !this$sapFactory.equals(other$sapFactory)) {
            return false;
        }
        Object this$sapStorageLocation = getSapStorageLocation();
        Object other$sapStorageLocation = other.getSapStorageLocation();
        if (this$sapStorageLocation == null ? other$sapStorageLocation != null : !this$sapStorageLocation.equals(other$sapStorageLocation)) {
            return false;
        }
        Object this$warehouseAddress = getWarehouseAddress();
        Object other$warehouseAddress = other.getWarehouseAddress();
        if (this$warehouseAddress == null ? other$warehouseAddress != null : !this$warehouseAddress.equals(other$warehouseAddress)) {
            return false;
        }
        Object this$accessTag = getAccessTag();
        Object other$accessTag = other.getAccessTag();
        if (this$accessTag == null ? other$accessTag != null : !this$accessTag.equals(other$accessTag)) {
            return false;
        }
        Object this$channelType = getChannelType();
        Object other$channelType = other.getChannelType();
        if (this$channelType == null ? other$channelType != null : !this$channelType.equals(other$channelType)) {
            return false;
        }
        Object this$validFlag = getValidFlag();
        Object other$validFlag = other.getValidFlag();
        if (this$validFlag == null ? other$validFlag != null : !this$validFlag.equals(other$validFlag)) {
            return false;
        }
        Object this$warehouseClassify = getWarehouseClassify();
        Object other$warehouseClassify = other.getWarehouseClassify();
        if (this$warehouseClassify == null ? other$warehouseClassify != null : !this$warehouseClassify.equals(other$warehouseClassify)) {
            return false;
        }
        Object this$contact = getContact();
        Object other$contact = other.getContact();
        if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) {
            return false;
        }
        Object this$phone = getPhone();
        Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }

        // Reaching here means all fields matched, so the equals contract with hashCode holds
        // because both use the same field set.
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for plain LogicWarehouseVO
     * instances, which equals consults before comparing fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LogicWarehouseVO;
    }

    /**
     * Folds every field compared by equals into one int, so equal objects always produce equal
     * hashes; because all fields are mutable, an instance used as a HashMap key or HashSet element
     * must not be changed while stored.
     */
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, with 43 standing in for a null
        // field. Example: id null gives 1*59+43 = 102; warehouseIsNegative = 0 then gives 102*59+0
        // = 6018.
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // Int multiplication overflows and wraps silently over many fields; this is expected and
        // only the distribution of values matters.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $warehouseIsNegative = getWarehouseIsNegative();
        result = result * PRIME + ($warehouseIsNegative == null ? 43 : $warehouseIsNegative.hashCode());
        Object $warehouseId = getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $updateTime = getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $createPerson = getCreatePerson();
        result = result * PRIME + ($createPerson == null ? 43 : $createPerson.hashCode());
        Object $updatePerson = getUpdatePerson();
        result = result * PRIME + ($updatePerson == null ? 43 : $updatePerson.hashCode());
        Object $warehouseCode = getWarehouseCode();
        result = result * PRIME + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $warehouseName = getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        Object $warehouseType = getWarehouseType();
        result = result * PRIME + ($warehouseType == null ? 43 : $warehouseType.hashCode());
        Object $warehouseStatus = getWarehouseStatus();
        result = result * PRIME + ($warehouseStatus == null ? 43 : $warehouseStatus.hashCode());
        Object $remark = getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $tag = getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        Object $sapFactory = getSapFactory();
        result = result * PRIME + ($sapFactory == null ? 43 : $sapFactory.hashCode());
        Object $sapStorageLocation = getSapStorageLocation();
        result = result * PRIME + ($sapStorageLocation == null ? 43 : $sapStorageLocation.hashCode());
        Object $warehouseAddress = getWarehouseAddress();
        result = result * PRIME + ($warehouseAddress == null ? 43 : $warehouseAddress.hashCode());
        Object $accessTag = getAccessTag();
        result = result * PRIME + ($accessTag == null ? 43 : $accessTag.hashCode());
        Object $channelType = getChannelType();
        result = result * PRIME + ($channelType == null ? 43 : $channelType.hashCode());
        Object $validFlag = getValidFlag();
        result = result * PRIME + ($validFlag == null ? 43 : $validFlag.hashCode());
        Object $warehouseClassify = getWarehouseClassify();
        result = result * PRIME + ($warehouseClassify == null ? 43 : $warehouseClassify.hashCode());
        Object $contact = getContact();
        result = result * PRIME + ($contact == null ? 43 : $contact.hashCode());
        Object $phone = getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        // The field order here differs from the declaration order but matches equals; reordering
        // would change hash values but not their consistency with equals.
        return result;
    }

    /**
     * Builds the text from the getters, so null fields print as "null", enum fields print their
     * lowercase value through the overridden toString, and nested objects print through their own
     * toString.
     */
    public String toString() {
        return "LogicWarehouseVO(createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", createPerson=" + this.getCreatePerson() + ", updatePerson=" + this.getUpdatePerson() + ", id=" + this.getId() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", warehouseType=" + this.getWarehouseType() + ", warehouseStatus=" + this.getWarehouseStatus() + ", warehouseIsNegative=" + this.getWarehouseIsNegative() + ", remark=" + this.getRemark() + ", tag=" + this.getTag() + ", sapFactory=" + this.getSapFactory() + ", sapStorageLocation=" + this.getSapStorageLocation() + ", warehouseAddress=" + this.getWarehouseAddress() + ", accessTag=" + this.getAccessTag() + ", channelType=" + this.getChannelType() + ", warehouseId=" + this.getWarehouseId() + ", validFlag=" + this.getValidFlag() + ", warehouseClassify=" + this.getWarehouseClassify() + ", contact=" + this.getContact() + ", phone=" + this.getPhone() + ")";
    }

    /**
     * Maps each constant to a lowercase string that is used both on the wire and by toString; the
     * constant names stay uppercase.
     */
    public static enum AccessTagEnum {
        ADMIN("admin"),
        MANAGER("manager"),
        LEADER("leader");

        private String value;

        private AccessTagEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return this.value;
        }

        /**
         * toString returns the wire value, so ADMIN.toString() is "admin"; Enum.valueOf("admin")
         * would still fail because it matches constant names, so use fromValue to parse text.
         */
        public String toString() {
            return String.valueOf(this.value);
        }

        @JsonCreator
        public static LogicWarehouseVO.AccessTagEnum fromValue(final String value) {
            LogicWarehouseVO.AccessTagEnum[] candidates = values();
            int count = candidates.length;

            for(int i = 0; i < count; ++i) {
                LogicWarehouseVO.AccessTagEnum b = candidates[i];
                // The comparison is case-sensitive and is called on the constant's value, so a
                // null argument does not throw here; it simply matches nothing.
                if (b.value.equals(value)) {
                    return b;
                }
            }

            // Any unmatched input, including "Admin" or null, ends here; during JSON parsing
            // Jackson reports this exception as a failure to read the field.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Same string mapping as AccessTagEnum, with the two wire values "enable" and "disable".
     */
    public static enum ValidFlagEnum {
        ENABLE("enable"),
        DISABLE("disable");

        private String value;

        private ValidFlagEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * A linear scan over the constants returns the first whose value equals the input exactly;
         * for example "disable" returns DISABLE, while "DISABLE" reaches the exception.
         */
        @JsonCreator
        public static LogicWarehouseVO.ValidFlagEnum fromValue(final String value) {
            LogicWarehouseVO.ValidFlagEnum[] candidates = values();
            int count = candidates.length;

            for(int i = 0; i < count; ++i) {
                LogicWarehouseVO.ValidFlagEnum b = candidates[i];
                if (b.value.equals(value)) {
                    return b;
                }
            }

            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    /**
     * Same mapping pattern with the values "physics" and "logic"; the warehouseClassify field
     * above is a String, so this enum converts only where it is applied explicitly.
     */
    public static enum WarehouseClassifyEnum {
        PHYSICS("physics"),
        LOGIC("logic");

        private String value;

        private WarehouseClassifyEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return this.value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }

        @JsonCreator
        public static LogicWarehouseVO.WarehouseClassifyEnum fromValue(final String value) {
            LogicWarehouseVO.WarehouseClassifyEnum[] candidates = values();

            // The enhanced for loop behaves the same as the indexed loops in the other enums: it
            // returns the first exact match and otherwise falls through to the exception.
            for (LogicWarehouseVO.WarehouseClassifyEnum b : candidates) {
                if (b.value.equals(value)) {
                    return b;
                }
            }

            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }
}
