/*
 * Serves paged lookups of item intercept config views by arming PageHelper paging for the
 * requested page, then running the mapper's filtered query, which returns that page.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ItemInterceptConfigExtReqDto;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ItemInterceptConfigEo;
import com.brasanor.tcbj.dao.mapper.ItemInterceptConfigMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemInterceptConfigDas extends AbstractBaseDas<ItemInterceptConfigEo, String> {

    @Resource
    private ItemInterceptConfigMapper itemInterceptConfigMapper;

    public Page<ItemInterceptConfigExtRespDto> queryItemInterceptConfigExtRespDtoList(ItemInterceptConfigExtReqDto filter, Integer pageNum, Integer pageSize) {
        // PageHelper holds this setting per thread and applies it to the next query, so no other
        // query may run between this call and the mapper call.
        PageHelper.startPage(pageNum, pageSize);
        return itemInterceptConfigMapper.queryItemInterceptConfigExtRespDtoList(filter);
    }
}
