/*
 * Runs a paged query of item intercept configurations. The filter goes to the mapper, and the page
 * number and size are applied through PageHelper just before the query runs.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.api.dto.request.ItemInterceptConfigExtReqDto;
import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ItemInterceptConfigEo;
import com.brasanor.tcbj.dao.mapper.ItemInterceptConfigExtMapper;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>商品拦截配置</p >
 */
@Service
public class ItemInterceptConfigExtDas extends AbstractBaseDas<ItemInterceptConfigEo, String> {

    /**
     * Mapper that holds the extended intercept-config query returning response DTOs.
     */
    @Resource
    private ItemInterceptConfigExtMapper itemInterceptConfigExtMapper;

    /**
     * Returns PageHelper's Page list, which carries the total row count and the requested page
     * number and size along with the rows of that page.
     */
    public Page<ItemInterceptConfigExtRespDto> queryItemInterceptConfigExtRespDtoList(ItemInterceptConfigExtReqDto filter,Integer pageNum,Integer pageSize) {
        // The page setting is held per thread and consumed by the very next query, so the mapper
        // call must follow directly.
        PageHelper.startPage(pageNum, pageSize);
        return itemInterceptConfigExtMapper.queryItemInterceptConfigExtRespDtoList(filter);
    }
}
