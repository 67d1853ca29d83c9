/*
 * Loads and stores ExampleEo records by passing each call to the injected ExampleDas, inside a
 * Spring service bean that is also marked with TransactionAction.
 */
package com.brasanor.tcbj.pms.biz.service.impl;

import com.brasanor.cube.component.track.client.aspect.annotation.TransactionAction;
import com.brasanor.tcbj.pms.biz.service.IExampleService;
import com.brasanor.tcbj.pms.dao.das.ExampleDas;
import com.brasanor.tcbj.dao.eo.ExampleEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Example
 * </p>
 *
 */
@Service
@TransactionAction
public class ExampleServiceImpl implements IExampleService{

    @Resource
    ExampleDas exampleDas;

    @Override
    public ExampleEo queryById(Long id) {
        return exampleDas.selectByPrimaryKey(id);
    }

    @Override
    public Long addExample(ExampleEo exampleEo) {
        exampleDas.insert(exampleEo);
        // The id is read back from the same object that was given to insert, so the caller gets
        // whatever id that object holds after the insert, possibly null.
        return exampleEo.getId();
    }
}
