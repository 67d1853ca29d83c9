package com.qimen.api.response;

import com.qimen.api.QimenResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's response of the same name (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InventoryQueryResponse extends QimenResponse {

    private static final long serialVersionUID = 1L;

    private List<Item> items;

    @Data
    public static class Item implements Serializable {

        private static final long serialVersionUID = 1L;
        private String warehouseCode;
        private String itemCode;
        private String batchCode;
        private String produceCode;
        private Long quantity;
    }
}
