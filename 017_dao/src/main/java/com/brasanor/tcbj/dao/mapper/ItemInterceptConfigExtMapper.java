package com.brasanor.tcbj.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.tcbj.api.dto.request.ItemInterceptConfigExtReqDto;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.brasanor.tcbj.dao.eo.ItemInterceptConfigEo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 商品拦截配置表（新） Mapper 接口
 * </p>
 *
 */
public interface ItemInterceptConfigExtMapper extends BaseMapper<ItemInterceptConfigEo> {

    /**
     * 分页查询
     * @param reqDto
     * @return
     */
    Page<ItemInterceptConfigExtRespDto> queryItemInterceptConfigExtRespDtoList(@Param("reqDto") ItemInterceptConfigExtReqDto reqDto);
}
