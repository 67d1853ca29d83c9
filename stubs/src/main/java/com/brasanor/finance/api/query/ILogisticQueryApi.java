package com.brasanor.finance.api.query;

/** Stand-in for an API of the platform finance center (outside code). */
public interface ILogisticQueryApi {
}
