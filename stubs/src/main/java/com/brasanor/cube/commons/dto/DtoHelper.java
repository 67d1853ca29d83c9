/* Stand-in for the maker's framework: copies between DTOs and entity objects (same-named properties). */
package com.brasanor.cube.commons.dto;

import java.util.List;

import com.brasanor.cube.utils.bean.CubeBeanUtils;

public final class DtoHelper {

    private DtoHelper() {
    }

    public static void dto2Eo(Object dto, Object eo, String... ignoreProperties) {
        if (dto != null && eo != null) {
            CubeBeanUtils.copyProperties(eo, dto, ignoreProperties);
        }
    }

    public static void eo2Dto(Object eo, Object dto, String... ignoreProperties) {
        if (dto != null && eo != null) {
            CubeBeanUtils.copyProperties(dto, eo, ignoreProperties);
        }
    }

    public static <S, T> void eoList2DtoList(List<S> eos, List<T> dtos, Class<T> dtoClass) {
        CubeBeanUtils.copyCollection(dtos, eos, dtoClass);
    }

    public static <S, T> void dtoList2EoList(List<S> dtos, List<T> eos, Class<T> eoClass) {
        CubeBeanUtils.copyCollection(eos, dtos, eoClass);
    }
}
