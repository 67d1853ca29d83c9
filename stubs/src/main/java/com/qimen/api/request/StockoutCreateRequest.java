package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.StockoutCreateResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "stockout.create" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockoutCreateRequest extends QimenRequest<StockoutCreateResponse> {

    private static final long serialVersionUID = 1L;

    private DeliveryOrder deliveryOrder;
    private List<OrderLine> orderLines;

    @Override
    public String getApiMethodName() {
        return "stockout.create";
    }

    @Override
    public Class<StockoutCreateResponse> getResponseClass() {
        return StockoutCreateResponse.class;
    }

    @Data
    public static class DeliveryOrder implements Serializable {

        private static final long serialVersionUID = 1L;
        private String deliveryOrderCode;
        private String ownerCode;
        private String warehouseCode;
        private String transportMode;
        private String createTime;
        private String orderType;
        private String supplierCode;
        private String supplierName;
        private String logisticsCode;
        private String logisticsName;
        private String remark;
        private String targetWarehouseName;
        private ReceiverInfo receiverInfo;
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
        private String planQty;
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
    public static class ReceiverInfo implements Serializable {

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
        private String company;
        private String id;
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
