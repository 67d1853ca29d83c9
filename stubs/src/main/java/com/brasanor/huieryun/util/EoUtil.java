/* Stand-in for the maker's framework: finds the entity type of a DAS (its first generic argument) or of a mapper. */
package com.brasanor.huieryun.util;

import org.springframework.core.ResolvableType;
import org.springframework.util.ClassUtils;

public final class EoUtil {

    private EoUtil() {
    }

    /** The class of the first generic argument of the class's superclass; null when there is none. */
    @SuppressWarnings("rawtypes")
    public static Class getGenericClass(Class<?> type) {
        if (type == null) {
            return null;
        }
        ResolvableType superType = ResolvableType.forClass(ClassUtils.getUserClass(type)).getSuperType();
        while (superType != ResolvableType.NONE && !superType.hasGenerics()) {
            superType = superType.getSuperType();
        }
        return superType == ResolvableType.NONE ? null : superType.getGeneric(0).resolve();
    }

    /** The entity class of a MyBatis-Plus mapper interface; null when there is none. */
    @SuppressWarnings("rawtypes")
    public static Class getEoClass(Class<?> mapperType) {
        return ResolvableType.forClass(mapperType).as(com.baomidou.mybatisplus.core.mapper.BaseMapper.class).getGeneric(0).resolve();
    }
}
