/*
 * Reads example records by id and in pages, converting paged entities to response DTOs while
 * keeping the page figures.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.tcbj.api.dto.request.ExampleQueryReqDto;
import com.brasanor.tcbj.api.dto.response.ExampleRespDto;
import com.brasanor.tcbj.biz.service.query.IExampleQueryService;
import com.brasanor.tcbj.dao.das.ExampleDas;
import com.brasanor.tcbj.dao.eo.ExampleEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ExampleQueryServiceImpl implements IExampleQueryService {

    @Resource
    ExampleDas exampleDas;

    @Override
    public ExampleEo queryById(Long id) {
        return exampleDas.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<ExampleRespDto> queryByPage(ExampleQueryReqDto queryReqDto) {
        // Request fields are copied onto the entity by matching property names, so the entity
        // serves as the query filter; request fields with no same-named entity property are
        // ignored.
        ExampleEo queryEo = new ExampleEo();

        List<ExampleRespDto> list = new ArrayList<>();
        BeanUtils.copyProperties(queryReqDto, queryEo);
        List<ExampleEo> exampleEoList = exampleDas.queryPageExample(queryEo, queryReqDto.getPageNum(), queryReqDto.getPageSize());
        for(ExampleEo exampleEo : exampleEoList) {
            ExampleRespDto exampleRespDto = new ExampleRespDto();
            BeanUtils.copyProperties(exampleEo, exampleRespDto);
            list.add(exampleRespDto);
        }
        // The PageInfo is built from the entity list the DAS returned, so its paging totals come
        // from the query; its content is then swapped for the converted DTOs, a swap the raw type
        // permits.
        PageInfo pageInfo = new PageInfo(exampleEoList);
        pageInfo.setList(list);
        return pageInfo;
    }
}
