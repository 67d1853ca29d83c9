/*
 * Builds cache key strings for access limits: each factory fixes one of two prefixes, and cacheKey
 * appends a caller-supplied suffix to that prefix.
 */
package com.brasanor.tcbj.app.open.biz.utils;

import org.apache.commons.lang3.StringUtils;

public class AccessLimitKey {
    private static final String APPLICATION_ACCESS_LIMIT_PREFIX = "applicationAccessLimit:";
    private static final String CENTER_ACCESS_LIMIT_PREFIX = "centerAccessLimit:";
    private String prefix;

    private AccessLimitKey(String prefix) {
        this.prefix = prefix;
    }

    public static AccessLimitKey applicaitionKey() {
        return new AccessLimitKey(APPLICATION_ACCESS_LIMIT_PREFIX);
    }

    public static AccessLimitKey centerKey() {
        return new AccessLimitKey(CENTER_ACCESS_LIMIT_PREFIX);
    }

    /**
     * A blank or null postfix becomes the literal "postfix", so all blank inputs share one key per
     * prefix.
     */
    public String cacheKey(String postfix) {
        if (StringUtils.isBlank(postfix)) {
            postfix = "postfix";
        }
        return prefix.concat(postfix);
    }

}
