package com.yunxi.dg.base.commons.utils;

import java.io.Serializable;
import lombok.Data;

/** Stand-in for a platform center data class (outside code); only the fields its callers use. */
@Data
public class RepeatFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    public Object checkRepeat(String param, Object param2) {
        return null;
    }
}
