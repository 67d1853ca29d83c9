/* Stand-in for the maker's framework: copies the same-named properties of source onto target. */
package com.brasanor.icommerce.utils;

import org.springframework.beans.BeanUtils;

public final class BeanCopierUtils {

    private BeanCopierUtils() {
    }

    public static void copy(Object source, Object target) {
        if (source != null && target != null) {
            BeanUtils.copyProperties(source, target);
        }
    }
}
