package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.OrderCancelResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "order.cancel" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderCancelRequest extends QimenRequest<OrderCancelResponse> {

    private static final long serialVersionUID = 1L;

    private String orderId;
    private String orderCode;
    private String ownerCode;
    private String warehouseCode;
    private String orderType;

    @Override
    public String getApiMethodName() {
        return "order.cancel";
    }

    @Override
    public Class<OrderCancelResponse> getResponseClass() {
        return OrderCancelResponse.class;
    }
}
