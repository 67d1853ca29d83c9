/*
 * Pages ExampleEo records by setting page values and then querying through the base class's mapper
 * cast to ExampleMapper.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ExampleEo;
import com.brasanor.tcbj.dao.mapper.ExampleMapper;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *
 *
 * @ClassName: ExampleDas
 */
@Repository
public class ExampleDas extends AbstractBaseDas<ExampleEo, String> {

    private ExampleMapper exampleMapper() {
        // The cast throws ClassCastException if the inherited mapper is not an ExampleMapper.
        return (ExampleMapper) getMapper();
    }

    public List<ExampleEo> queryPageExample(ExampleEo queryReqEo, Integer pageNum, Integer pageSize) {
        // 开启分页
        PageHelper.startPage(pageNum, pageSize);
        return this.exampleMapper().queryPageExample(queryReqEo);
    }
}
