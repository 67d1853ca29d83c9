package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.EntryorderCreateResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "entryorder.create" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryorderCreateRequest extends QimenRequest<EntryorderCreateResponse> {

    private static final long serialVersionUID = 1L;

    private EntryOrder entryOrder;
    private List<OrderLine> orderLines;

    @Override
    public String getApiMethodName() {
        return "entryorder.create";
    }

    @Override
    public Class<EntryorderCreateResponse> getResponseClass() {
        return EntryorderCreateResponse.class;
    }

    @Data
    public static class EntryOrder implements Serializable {

        private static final long serialVersionUID = 1L;
        private String entryOrderCode;
        private String purchaseOrderCode;
        private String ownerCode;
        private String warehouseCode;
        private String outBizCode;
        private String orderCreateTime;
        private String orderType;
        private String expectStartTime;
        private String remark;
        private String supplierCode;
        private String supplierName;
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
