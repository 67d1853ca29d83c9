package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.SingleitemSynchronizeResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "singleitem.synchronize" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SingleitemSynchronizeRequest extends QimenRequest<SingleitemSynchronizeResponse> {

    private static final long serialVersionUID = 1L;

    private String actionType;
    private String ownerCode;
    private String warehouseCode;
    private Item item;

    @Override
    public String getApiMethodName() {
        return "singleitem.synchronize";
    }

    @Override
    public Class<SingleitemSynchronizeResponse> getResponseClass() {
        return SingleitemSynchronizeResponse.class;
    }

    @Data
    public static class Item implements Serializable {

        private static final long serialVersionUID = 1L;
        private String itemId;
        private String itemCode;
        private String itemName;
        private String itemType;
        private String unit;
        private String stockUnit;
        private String barCode;
        private String brandCode;
        private String brandName;
        private String approvalNumber;
        private String isSNMgmt;
        private String pcs;
        private String size;
        private String length;
        private String width;
        private String height;
        private String volume;
        private String grossWeight;
        private String netWeight;
        private String categoryName;
        private String isLiquid;
        private String isValid;
        private Long shelfLife;
    }
}
