/*
 * Adds a filtered config-view query to the base mapper's operations.
 */
package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ItemInterceptConfigExtReqDto;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.brasanor.tcbj.dao.eo.ItemInterceptConfigEo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

public interface ItemInterceptConfigMapper extends BaseMapper<ItemInterceptConfigEo> {

    /**
     * The filter is bound as reqDto, so the SQL mapping must reach its fields through that name.
     */
    Page<ItemInterceptConfigExtRespDto> queryItemInterceptConfigExtRespDtoList(@Param("reqDto") ItemInterceptConfigExtReqDto filter);
}
