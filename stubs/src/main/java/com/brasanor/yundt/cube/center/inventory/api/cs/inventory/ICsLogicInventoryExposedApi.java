package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;


/** Stand-in for a platform center API interface (outside code); answered by the centers' stand-in. */
public interface ICsLogicInventoryExposedApi {
}
