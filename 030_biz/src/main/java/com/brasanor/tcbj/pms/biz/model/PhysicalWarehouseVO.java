/*
 * Describes a physical warehouse as it is exchanged as JSON and shown in Swagger docs: audit
 * fields, an id, code, name, type, status, remark, default flag and a nested address. Lombok's
 * @Data supplies the getters, equals, hashCode and toString. The hand-written setters replace
 * Lombok's and fix each JSON name through @JsonProperty. Each of the three nested enums holds a
 * wire value: Jackson writes it through the @JsonValue getter and reads it back through the
 * @JsonCreator lookup, which rejects any value not listed. The @NotNull marks take effect only
 * when a caller asks Bean Validation to check the object.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value="PhysicalWarehouseVO", description="物理仓库实体")
public class PhysicalWarehouseVO {

/**
 * The audit times are plain strings, so no date format is parsed or checked here; validation only
 * requires them to be present.
 */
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

    /**
     * Has no Jackson, Swagger or validation annotation, so it may stay null, and Jackson maps it
     * only through the Lombok-made getTestTime and setTestTime accessors.
     */
    private Date testTime;

@NotNull
    @ApiModelProperty(name = "updatePerson", required = true, value = "更新人")
    @JsonProperty("updatePerson")
    private String updatePerson;

    
@NotNull
    @ApiModelProperty(name = "id", required = true, value = "唯一id")
    @JsonProperty("id")
    private String id;

    
@NotNull
    @ApiModelProperty(name = "warehouseCode", required = true, value = "物理仓编码")
    @JsonProperty("warehouseCode")
    private String warehouseCode;

    
@NotNull
    @ApiModelProperty(name = "warehouseName", required = true, value = "物理仓名称")
    @JsonProperty("warehouseName")
    private String warehouseName;

    
/**
 * Holds the nested enum below, so incoming JSON must carry one of its lowercase texts or reading
 * fails before validation runs.
 */
@NotNull
    @ApiModelProperty(name = "warehouseType", required = true, value = "仓库类型")
    @JsonProperty("warehouseType")
    private WarehouseTypeEnum warehouseType;

    
@NotNull
    @ApiModelProperty(name = "warehouseStatus", required = true, value = "仓库状态")
    @JsonProperty("warehouseStatus")
    private WarehouseStatusEnum warehouseStatus;

    
    @ApiModelProperty(name = "remark", value = "备注")
    @JsonProperty("remark")
    private String remark;

    
    @ApiModelProperty(name = "isDefault", value = "是否默认")
    @JsonProperty("isDefault")
    private IsDefaultEnum isDefault;

    @Valid
    @ApiModelProperty(name = "warehouseAddress", value = "")
    @JsonProperty("warehouseAddress")
    private WarehouseAddressVO warehouseAddress;

    /**
     * Because this setter exists, Lombok does not generate one for the field; the setters that
     * follow work the same way for their fields.
     */
    @JsonProperty("createTime")
    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("updateTime")
    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    @JsonProperty("createPerson")
    public void setCreatePerson(final String createPerson) {
        this.createPerson = createPerson;
    }

    @JsonProperty("updatePerson")
    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    @JsonProperty("id")
    public void setId(final String id) {
        this.id = id;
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
    public void setWarehouseType(final WarehouseTypeEnum warehouseType) {
        this.warehouseType = warehouseType;
    }

    @JsonProperty("warehouseStatus")
    public void setWarehouseStatus(final WarehouseStatusEnum warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    @JsonProperty("remark")
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    @JsonProperty("isDefault")
    public void setIsDefault(final IsDefaultEnum isDefault) {
        this.isDefault = isDefault;
    }

    @JsonProperty("warehouseAddress")
    public void setWarehouseAddress(final WarehouseAddressVO warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    
    /**
     * 仓库类型
     */
    public enum WarehouseTypeEnum{
        
        /**
         * Each constant's lowercase text, not its name, is what appears in JSON; BRAND is written
         * as "brand".
         */
        BRAND("brand"),
        
        AREA("area"),
        
        AGENCY("agency"),
        
        SHOP("shop"),
        
        SALE("sale");

        /**
         * Holds the wire text that getValue, toString and fromValue all read.
         */
        private String value;

        WarehouseTypeEnum(String value){
            this.value = value;
        }

        @JsonValue
        public String getValue(){
            return value;
        }

        /**
         * Returns the wire text rather than the constant name, so SHOP.toString() is "shop" while
         * SHOP.name() is "SHOP". Enum.valueOf needs the name and fromValue needs the text.
         */
        @Override
        public String toString(){
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the one whose text equals the input
         * exactly, so "area" gives AREA. "Area", an unknown word or null matches nothing and ends
         * in IllegalArgumentException, which Jackson reports as a failed read.
         */
        @JsonCreator
        public static WarehouseTypeEnum fromValue(final String value){
            for(WarehouseTypeEnum b : WarehouseTypeEnum.values()){
                if(b.value.equals(value)){
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    
    /**
     * 仓库状态
     */
    public enum WarehouseStatusEnum{
        
        INITIAL("initial"),
        
        ENABLE("enable"),
        
        DISABLE("disable");

        private String value;

        WarehouseStatusEnum(String value){
            this.value = value;
        }

        @JsonValue
        public String getValue(){
            return value;
        }

        @Override
        public String toString(){
            return String.valueOf(value);
        }

        /**
         * Uses the same exact, case-sensitive lookup: "enable" gives ENABLE, while "ENABLE"
         * throws.
         */
        @JsonCreator
        public static WarehouseStatusEnum fromValue(final String value){
            for(WarehouseStatusEnum b : WarehouseStatusEnum.values()){
                if(b.value.equals(value)){
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

    
    /**
     * 是否默认
     */
    public enum IsDefaultEnum{
        
        /**
         * The default flag travels as a JSON number, 0 or 1, not as a boolean.
         */
        NUMBER_0(0),
        
        NUMBER_1(1);

        private Integer value;

        IsDefaultEnum(Integer value){
            this.value = value;
        }

        @JsonValue
        public Integer getValue(){
            return value;
        }

        @Override
        public String toString(){
            return String.valueOf(value);
        }

        /**
         * Integer.equals compares values, so fromValue(1) returns NUMBER_1, while fromValue(2) or
         * null throws IllegalArgumentException.
         */
        @JsonCreator
        public static IsDefaultEnum fromValue(final Integer value){
            for(IsDefaultEnum b : IsDefaultEnum.values()){
                if(b.value.equals(value)){
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
    }

}
