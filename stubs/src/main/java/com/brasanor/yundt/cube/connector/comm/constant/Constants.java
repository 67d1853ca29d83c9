/** Stand-in for the platform connector's constants (outside code). */
package com.brasanor.yundt.cube.connector.comm.constant;

public final class Constants {

    /** Tenant id the connector uses for its own scheduler tasks. */
    public static final Long CONNECTOR_TENANT_ID = -1L;

    /** Instance id the connector uses for its own scheduler tasks. */
    public static final Long CONNECTOR_INSTANCE_ID = -1L;

    private Constants() {
    }
}
