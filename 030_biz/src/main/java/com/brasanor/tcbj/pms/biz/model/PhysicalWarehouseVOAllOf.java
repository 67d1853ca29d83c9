/*
 * Holds a warehouse's business fields without the audit data or id: code, name, type, status,
 * remark, default flag and address. It matches the shape of PhysicalWarehouseVO minus createTime,
 * updateTime, createPerson, updatePerson, id and testTime. Lombok and Jackson play the same roles
 * here, and the @NotNull marks count only when validation is invoked. The nested enums are
 * separate types from PhysicalWarehouseVO's even though their constants and texts match, so
 * copying a value across needs getValue on one side and fromValue on the other.
 */
package com.brasanor.tcbj.pms.biz.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value="PhysicalWarehouseVOAllOf", description="")
public class PhysicalWarehouseVOAllOf {

    
/**
 * Only code, name, type and status are required; remark, isDefault and the address may be absent.
 */
@NotNull
    @ApiModelProperty(name = "warehouseCode", required = true, value = "物理仓编码")
    @JsonProperty("warehouseCode")
    private String warehouseCode;

    
@NotNull
    @ApiModelProperty(name = "warehouseName", required = true, value = "物理仓名称")
    @JsonProperty("warehouseName")
    private String warehouseName;

    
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

    /**
     * Cascades validation into a present address and lets a null one through.
     */
    @Valid
    @ApiModelProperty(name = "warehouseAddress", value = "")
    @JsonProperty("warehouseAddress")
    private WarehouseAddressVO warehouseAddress;

    /**
     * Defining these setters keeps Lombok from generating its own, while its getters remain.
     */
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
         * The texts must stay identical to PhysicalWarehouseVO.WarehouseTypeEnum's, or values
         * passed between the two classes via getValue and fromValue will fail.
         */
        BRAND("brand"),
        
        AREA("area"),
        
        AGENCY("agency"),
        
        SHOP("shop"),
        
        SALE("sale");

        private String value;

        WarehouseTypeEnum(String value){
            this.value = value;
        }

        @JsonValue
        public String getValue(){
            return value;
        }

        /**
         * Prints the wire text, so AGENCY prints as "agency", not its constant name.
         */
        @Override
        public String toString(){
            return String.valueOf(value);
        }

        /**
         * Returns the first constant whose text equals the input exactly; "sale" gives SALE, while
         * "Sale", null or an unlisted word throws IllegalArgumentException.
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
         * Uses the same exact match: "disable" gives DISABLE and "disabled" throws.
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
         * Serialised as the bare number 0 or 1 through getValue.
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
         * Compares Integer values with equals, so fromValue(0) gives NUMBER_0 and any other number
         * or null throws.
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
