package com.qimen.api;

/**
 * Stand-in for the Qimen WMS SDK's client interface (outside code, served by no registry).
 */
public interface QimenClient {

    <T extends QimenResponse> T execute(QimenRequest<T> request) throws Exception;
}
