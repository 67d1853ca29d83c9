package com.brasanor.yundt.cube.center.inventory.api.cs.other;

/** Stand-in for a helper of the platform inventory center (outside code). */
public class IcsShipmenetEnterpriseQueryApi {
}
