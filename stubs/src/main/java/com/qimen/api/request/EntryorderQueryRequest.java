package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.EntryorderQueryResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "entryorder.query" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EntryorderQueryRequest extends QimenRequest<EntryorderQueryResponse> {

    private static final long serialVersionUID = 1L;


    @Override
    public String getApiMethodName() {
        return "entryorder.query";
    }

    @Override
    public Class<EntryorderQueryResponse> getResponseClass() {
        return EntryorderQueryResponse.class;
    }
}
