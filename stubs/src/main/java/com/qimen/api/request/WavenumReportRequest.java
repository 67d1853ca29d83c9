package com.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.WavenumReportResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's request "wavenum.report" (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WavenumReportRequest extends QimenRequest<WavenumReportResponse> {

    private static final long serialVersionUID = 1L;


    @Override
    public String getApiMethodName() {
        return "wavenum.report";
    }

    @Override
    public Class<WavenumReportResponse> getResponseClass() {
        return WavenumReportResponse.class;
    }
}
