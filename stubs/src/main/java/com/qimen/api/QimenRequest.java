package com.qimen.api;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * Stand-in for the Qimen WMS SDK's request base (outside code, served by no registry): the owner
 * the request goes to, its extension map, and the API method and reply type the client stand-in
 * reads.
 */
@Data
public abstract class QimenRequest<T extends QimenResponse> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String customerId;

    private Map<String, Object> extendProps;

    public abstract String getApiMethodName();

    public abstract Class<T> getResponseClass();
}
