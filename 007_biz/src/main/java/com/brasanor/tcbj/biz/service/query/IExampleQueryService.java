package com.brasanor.tcbj.biz.service.query;

import com.brasanor.tcbj.api.dto.request.ExampleQueryReqDto;
import com.brasanor.tcbj.api.dto.response.ExampleRespDto;
import com.brasanor.tcbj.dao.eo.ExampleEo;
import com.github.pagehelper.PageInfo;

/**
 * 查询服务：技术中台+电商核心复用服务类
 *
 */
public interface IExampleQueryService {


    /**
     * ID查询
     *
     * @param id
     * @return
     */
    public ExampleEo queryById(Long id);

    /**
     * 分页动态查询：根据查询条件、分页参数，查询列表;
     *
     * @param queryDto
     * @return
     */
    public PageInfo<ExampleRespDto> queryByPage(ExampleQueryReqDto queryDto);


}
