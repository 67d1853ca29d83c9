/*
 * Declares reading an ExampleEo by its Long id and adding one, which yields a Long.
 */
package com.brasanor.tcbj.pms.biz.service;

import com.brasanor.tcbj.dao.eo.ExampleEo;

public interface IExampleService {

    ExampleEo queryById(Long id);

    Long addExample(ExampleEo example);
    
}
