/*
 * Stand-in for the maker's framework: the context of the current request, held per thread. Keys
 * (objects) and attachments (strings) are two maps; the request's tenant, instance, user and id
 * are read under "yes.req.*" from either. ServiceContextFilter fills it from the HTTP headers, so
 * a name is found whatever its case, as a header's is.
 */
package com.brasanor.app;

import java.util.Map;

import org.springframework.util.LinkedCaseInsensitiveMap;

public class ServiceContext {

    private static final ThreadLocal<ServiceContext> CONTEXT = ThreadLocal.withInitial(ServiceContext::new);

    private final Map<String, Object> keys = new LinkedCaseInsensitiveMap<>();
    private final Map<String, String> attachments = new LinkedCaseInsensitiveMap<>();

    public static ServiceContext getContext() {
        return CONTEXT.get();
    }

    public static void removeContext() {
        CONTEXT.remove();
    }

    public Object get(String key) {
        return keys.get(key);
    }

    public void set(String key, Object value) {
        keys.put(key, value);
    }

    public Map<String, Object> getKeys() {
        return keys;
    }

    public String getAttachment(String key) {
        return attachments.get(key);
    }

    public void setAttachment(String key, String value) {
        attachments.put(key, value);
    }

    public void removeAttachment(String key) {
        attachments.remove(key);
    }

    public Map<String, String> getAttachments() {
        return attachments;
    }

    private String read(String key) {
        Object v = keys.get(key);
        if (v == null) {
            v = attachments.get(key);
        }
        return v == null || v.toString().isEmpty() ? null : v.toString();
    }

    private Long readLong(String key) {
        String v = read(key);
        try {
            return v == null ? null : Long.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getRequestId() {
        return read("yes.req.requestId");
    }

    public Long getRequestTenantId() {
        return readLong("yes.req.tenantId");
    }

    public Long getRequestTenantCode() {
        Long code = readLong("yes.req.tenantCode");
        return code != null ? code : getRequestTenantId();
    }

    public Long getRequestInstanceId() {
        return readLong("yes.req.instanceId");
    }

    public Long getRequestUserId() {
        return readLong("yes.req.userId");
    }

    public String getRequestUserIdString() {
        return read("yes.req.userId");
    }

    public String getRequestUserCode() {
        return read("yes.req.userCode");
    }
}
