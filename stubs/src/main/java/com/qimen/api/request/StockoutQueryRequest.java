package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.StockoutQueryResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "stockout.query" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockoutQueryRequest extends QimenRequest<StockoutQueryResponse> {

    private static final long serialVersionUID = 1L;


    @Override
    public String getApiMethodName() {
        return "stockout.query";
    }

    @Override
    public Class<StockoutQueryResponse> getResponseClass() {
        return StockoutQueryResponse.class;
    }
}
