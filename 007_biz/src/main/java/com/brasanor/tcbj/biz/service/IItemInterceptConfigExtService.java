package com.brasanor.tcbj.biz.service;

import com.brasanor.tcbj.api.dto.response.ItemInterceptConfigExtRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>Description : 供方订单拦截配置扩展服务接口</p>
 *
 */
public interface IItemInterceptConfigExtService {
    /**
     * 用于自定义的别名分页查询（请勿随意删除）
     *
     * @param pageJson 系统分页查询参数序列化之后的 JSON 字符串
     * @param pageNum  当前页码，从 1 开始
     * @param pageSize 每页显示的项数，必须大于 0
     * @return 符合查询条件的分页查询结果
     */
    PageInfo<ItemInterceptConfigExtRespDto> queryByExtPage(String pageJson, Integer pageNum, Integer pageSize);
}
