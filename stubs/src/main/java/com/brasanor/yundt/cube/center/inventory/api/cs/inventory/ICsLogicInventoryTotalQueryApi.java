package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

/** Stand-in for the platform inventory center's API (outside code); answered by the centers' stand-in. */
public interface ICsLogicInventoryTotalQueryApi {
}
