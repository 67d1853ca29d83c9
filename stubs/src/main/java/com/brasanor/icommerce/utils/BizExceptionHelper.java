/* Stand-in for the maker's framework: throws a BizException for an exception-code constant (its code and msg). */
package com.brasanor.icommerce.utils;

import org.springframework.beans.BeanWrapperImpl;

import com.brasanor.cube.commons.exceptions.BizException;

public final class BizExceptionHelper {

    private BizExceptionHelper() {
    }

    public static void throwBizException(Object exceptionCode) {
        BeanWrapperImpl w = new BeanWrapperImpl(exceptionCode);
        String code = w.isReadableProperty("code") ? String.valueOf(w.getPropertyValue("code")) : "-1";
        String msg = w.isReadableProperty("msg") ? String.valueOf(w.getPropertyValue("msg")) : String.valueOf(exceptionCode);
        throw new BizException(code, msg);
    }
}
