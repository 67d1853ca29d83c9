package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.StoreprocessCreateResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "storeprocess.create" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StoreprocessCreateRequest extends QimenRequest<StoreprocessCreateResponse> {

    private static final long serialVersionUID = 1L;


    @Override
    public String getApiMethodName() {
        return "storeprocess.create";
    }

    @Override
    public Class<StoreprocessCreateResponse> getResponseClass() {
        return StoreprocessCreateResponse.class;
    }
}
