package com.brasanor.yundt.cube.center.inventory.api.inventory;

/** Stand-in for an API of the platform inventory center (outside code). */
public interface ICsTransferOrderApi {
}
