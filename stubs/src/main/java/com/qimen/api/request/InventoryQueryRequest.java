package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.InventoryQueryResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "inventory.query" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InventoryQueryRequest extends QimenRequest<InventoryQueryResponse> {

    private static final long serialVersionUID = 1L;

    private List<Criteria> criteriaList;

    @Override
    public String getApiMethodName() {
        return "inventory.query";
    }

    @Override
    public Class<InventoryQueryResponse> getResponseClass() {
        return InventoryQueryResponse.class;
    }

    @Data
    public static class Criteria implements Serializable {

        private static final long serialVersionUID = 1L;
        private String warehouseCode;
        private String itemCode;
    }
}
