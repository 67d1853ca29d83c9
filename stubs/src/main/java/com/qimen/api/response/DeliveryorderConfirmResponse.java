package com.qimen.api.response;

import com.qimen.api.QimenResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the Qimen WMS SDK's response of the same name (outside code, served by no
 * registry): only the members the callers use, carried as plain bean properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeliveryorderConfirmResponse extends QimenResponse {

    private static final long serialVersionUID = 1L;
}
