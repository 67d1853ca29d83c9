/*
 * Thin service that reads an ExampleEo by primary key and inserts a new one, delegating both to
 * ExampleDas.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.brasanor.tcbj.biz.service.IExampleService;
import com.brasanor.tcbj.dao.das.ExampleDas;
import com.brasanor.tcbj.dao.eo.ExampleEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExampleServiceImpl implements IExampleService {

    @Resource
    ExampleDas exampleDas;

    /**
     * 根据id查询
     * @param id
     * @return
     */
    @Override
    public ExampleEo queryById(Long id) {
        return exampleDas.selectByPrimaryKey(id);
    }

    /**
     * 新增对象
     * @param exampleEo
     * @return
     */
    @Override
    public Long addExample(ExampleEo exampleEo) {
        // The caller's entity is inserted as given, and the id returned is read back from it
        // afterwards.
        exampleDas.insert(exampleEo);
        return exampleEo.getId();
    }
}
