package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.SupplierSynchronizeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "supplier.synchronize" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SupplierSynchronizeRequest extends QimenRequest<SupplierSynchronizeResponse> {

    private static final long serialVersionUID = 1L;

    private String actionType;
    private String supplierCode;
    private String supplierName;
    private String remark;

    @Override
    public String getApiMethodName() {
        return "supplier.synchronize";
    }

    @Override
    public Class<SupplierSynchronizeResponse> getResponseClass() {
        return SupplierSynchronizeResponse.class;
    }
}
