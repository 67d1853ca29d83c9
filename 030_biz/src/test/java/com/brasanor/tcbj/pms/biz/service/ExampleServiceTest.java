/*
 * Round trip through IExampleService: it adds an ExampleEo with status 7, then reads that status
 * back by the returned id. The read is done once directly with SQL on the example table and once
 * through queryById.
 */
package com.brasanor.tcbj.pms.biz.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brasanor.tcbj.dao.eo.ExampleEo;
import com.brasanor.tcbj.svr.PlatformTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The PMS example service (ExampleServiceImpl) through its interface. */
class ExampleServiceTest extends PlatformTestBase {

    @Autowired
    private IExampleService exampleService;

    @Test
    void addedExampleIsStoredAndReadBackByItsId() {
        ExampleEo example = new ExampleEo();
        example.setStatus(7);

        Long id = exampleService.addExample(example);

        // Reading the table through jdbc confirms that the row was written, independently of the
        // service's own read path.
        assertEquals(7, jdbc.queryForObject("SELECT status FROM example WHERE id = ?", Integer.class, id));
        assertEquals(7, exampleService.queryById(id).getStatus());
    }
}
