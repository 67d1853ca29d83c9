package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.StoreprocessConfirmResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "storeprocess.confirm" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreprocessConfirmRequest extends QimenRequest<StoreprocessConfirmResponse> {

    private static final long serialVersionUID = 1L;


    @Override
    public String getApiMethodName() {
        return "storeprocess.confirm";
    }

    @Override
    public Class<StoreprocessConfirmResponse> getResponseClass() {
        return StoreprocessConfirmResponse.class;
    }
}
