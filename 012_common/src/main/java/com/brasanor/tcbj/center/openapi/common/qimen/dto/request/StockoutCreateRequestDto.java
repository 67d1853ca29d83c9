/*
 * Outbound-order create request that extends the SDK's StockoutCreateRequest. Its nested
 * ExtendProps carries outbound and inbound warehouse and owner fields, order-split data,
 * settlement and customer fields, print and report flags, and a list of in-transit info.
 */
package com.brasanor.tcbj.center.openapi.common.qimen.dto.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsIntransitInfoDto;
import com.qimen.api.request.StockoutCreateRequest;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 维智WMS出库单创建请求实体
 */
@ApiModel(value = "StockoutCreateRequestDto", description = "维智WMS出库单创建请求实体")
@Data
@EqualsAndHashCode(callSuper = true)
public class StockoutCreateRequestDto extends StockoutCreateRequest {

    /**
     * 出库单扩展属性，转换为 extendProps 后下发
     */
    @Data
    public static class ExtendProps {
        private String outboundLogicWarehouse;
        private String outboundLogicWarehouseName;
        private String outboundPhysicsWarehouseCode;
        private String outboundOwnerCode;
        private String inboundOwnerCode;
        private String inboundLogicWarehouse;
        private String inboundLogicWarehouseName;
        private String inboundPhysicsWarehouseCode;
        private String kmhMasterOrderCode;
        /**
         * The split counts are Integer, so an unset null stays distinct from 0.
         */
        private Integer kmhOrderSplitNum;
        private String kmhOrderTag;
        private String settlementOrg;
        private String settlementOrgName;
        private String easOrigOrderNo;
        private String saleCustomerCode;
        private String saleCustomerName;
        private String masterOrderCode;
        /**
         * masterOrderSpiltNum keeps this spelling, and renaming it would change the key derived
         * from its getter.
         */
        private Integer masterOrderSpiltNum;
        private String applyOrgCode;
        private String sapCkdm;
        private String easCode;
        private String ckCode;
        private String businessType;
        private String financialPrint;
        /**
         * reportsPrint and extraMaterial are Integer, while financialPrint, withReport,
         * needReturnReceipt and needStampSign are Strings. Each flag must therefore be set in its
         * own declared type.
         */
        private Integer reportsPrint;
        private Integer extraMaterial;
        private String receiveCustomerCode;
        private String receiveCustomerName;
        private String claimCustomerCode;
        private String omsordercode;
        private String dbCrmOrderNo;
        private String omsOrderMasterCode;
        private String saleschannel;
        private String idLogicalAllot;
        private String crmOrderNo;
        private String orderRemark;
        private String fCompanyOrg;
        private String distributor;
        private String distributorUcc;
        private String actualCustomerName;
        private String businessContact;
        private String businessContactPhone;
        private String suggestExpress;
        private String suggestShippingMethod;
        private String withReport;
        private String needReturnReceipt;
        private String needStampSign;
        /**
         * This time is held as text, and no format is fixed here.
         */
        private String financeAuditTime;
        /**
         * This is the only list field. It may be null, and nothing here requires it to have any
         * entries.
         */
        private List<WmsIntransitInfoDto> intransitInfo;
    }
}
