package com.brasanor.yundt.module.context.api;

/** Stand-in for the platform request context module's API (outside code); answered by the centers' stand-in. */
public interface IContext {

    Long userId();

    Long tenantId();

    String userName();

    Long instanceId();

    Long applicationId();

    void userId(Long userId);

    void tenantId(Long tenantId);

    void instanceId(Long instanceId);
}
