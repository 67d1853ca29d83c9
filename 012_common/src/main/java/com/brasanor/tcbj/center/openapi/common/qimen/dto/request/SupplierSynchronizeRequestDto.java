/*
 * Extends the SDK supplier-sync request, adding owner and warehouse codes plus an extension object
 * of printing and status flags. Unlike the other DTOs, ExtendProps is a non-static inner class.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.SupplierSynchronizeRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * 供应商同步请求实体
 */
@ApiModel(value = "SupplierSynchronizeRequestDto", description = "供应商同步请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class SupplierSynchronizeRequestDto extends SupplierSynchronizeRequest {

    /**
     * Extension payload for the supplier sync; it is null until assigned.
     */
    private ExtendProps extendPropsDto;
    //货主编码
    private String ownerCode;
    //仓库编码
    private String warehouseCode;

    /**
     * Because this class is non-static, creating an instance requires an enclosing
     * SupplierSynchronizeRequestDto, for example dto.new ExtendProps().
     */
    @Getter
    @Setter
    public class ExtendProps{

        /**
         * Yes/no flags are boxed Integers where 1 means yes and 0 means no; null means the flag
         * was not supplied.
         */
        @ApiModelProperty(value = "financialPrint",name = "是否打印金额联：1是，0否")
        private Integer financialPrint;
        /**
         * Same 1/0 convention, here for printing the quality-inspection report.
         */
        @ApiModelProperty(value = "reportsPrint",name = "是否打印质检报告：1是，0否")
        private Integer reportsPrint;
        /**
         * When this is 1, the remarks string below can describe the extra material.
         */
        @ApiModelProperty(value = "extraMaterial",name = "是否有额外资料：1是，0否")
        private Integer extraMaterial;
        /**
         * 1 marks the party as a logistics provider, 0 as not one.
         */
        @ApiModelProperty(value = "shipmentEnterprise",name = "是否物流商（1:是、0:否）")
        private Integer shipmentEnterprise;

        /**
         * Free-text remarks; this class applies no length or content check.
         */
        @ApiModelProperty(value = "informationRemarks",name = "额外资料备注")
        private String informationRemarks;
        /**
         * 财务组织编码
         */
        @ApiModelProperty(value = "thirdParentPartyId",name = "财务组织编码")
        private String thirdParentPartyId;

        /**
         * 客户状态
         * 1 是 0 否
         */
        @ApiModelProperty(value = "customerStatus",name = "客户状态： 1是，0否")
        private Integer customerStatus;
    }
}
