/*
 * Inbound-order create request for the WMS. It inherits every field of the Qimen SDK's
 * EntryorderCreateRequest and adds ExtendProps, a nested holder for extra inbound attributes that
 * are all strings.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.qimen.api.request.EntryorderCreateRequest;

import io.swagger.annotations.ApiModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS入库单创建请求实体
 */
@ApiModel(value = "EntryorderCreateRequestDto", description = "维智WMS入库单创建请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryorderCreateRequestDto extends EntryorderCreateRequest {

    /**
     * 入库单扩展属性，转换为 extendProps 后下发
     */
    @Data
    public static class ExtendProps {
        /**
         * The owner and the logic and physical warehouse fields all hold codes or names as plain
         * strings, and none of them are checked here.
         */
        private String inboundOwnerCode;
        private String inboundLogicWarehouse;
        private String inboundLogicWarehouseName;
        private String inboundPhysicsWarehouseCode;
        private String rklxCode;
        private String sapCkdm;
        private String ckCode;
        private String businessType;
        private String easCode;
        private String crmOrderNo;
        private String fCompanyOrg;
        private String receiveCustomerName;
        private String receiveCustomerCode;
        private String orderRemark;
        private String claimCustomerCode;
        /**
         * This is a single String, so per-line details must already be serialized to text before
         * they are set here.
         */
        private String orderLineDetails;
    }
}
