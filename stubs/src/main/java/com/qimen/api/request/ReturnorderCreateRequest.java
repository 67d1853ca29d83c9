package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.ReturnorderCreateResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "returnorder.create" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReturnorderCreateRequest extends QimenRequest<ReturnorderCreateResponse> {

    private static final long serialVersionUID = 1L;

    private ReturnOrder returnOrder;
    private List<OrderLine> orderLines;
    private SenderInfo senderInfo;

    @Override
    public String getApiMethodName() {
        return "returnorder.create";
    }

    @Override
    public Class<ReturnorderCreateResponse> getResponseClass() {
        return ReturnorderCreateResponse.class;
    }

    @Data
    public static class ReturnOrder implements Serializable {

        private static final long serialVersionUID = 1L;
        private String returnOrderCode;
        private String preDeliveryOrderCode;
        private String orderType;
        private String ownerCode;
        private String warehouseCode;
        private String supplierCode;
        private String supplierName;
        private String logisticsCode;
        private String logisticsName;
        private String expressCode;
        private String buyerNick;
        private String shopNick;
        private String sourcePlatformCode;
        private String sourcePlatformName;
        private SenderInfo senderInfo;
    }

    @Data
    public static class OrderLine implements Serializable {

        private static final long serialVersionUID = 1L;
        private String orderLineNo;
        private String ownerCode;
        private String itemCode;
        private String itemId;
        private String itemName;
        private Long planQty;
        private String batchCode;
        private String productCode;
        private String produceCode;
        private String productDate;
        private String expireDate;
        private String actualPrice;
        private String amount;
        private String extCode;
        private Map<String, Object> extendProps;
    }

    @Data
    public static class SenderInfo implements Serializable {

        private static final long serialVersionUID = 1L;
        private String name;
        private String tel;
        private String mobile;
        private String zipCode;
        private String countryCode;
        private String province;
        private String city;
        private String area;
        private String detailAddress;
    }
}
