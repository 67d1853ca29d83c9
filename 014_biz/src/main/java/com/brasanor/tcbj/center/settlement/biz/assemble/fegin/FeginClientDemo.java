/*
 * Declares a sample Feign-style interface with one POST method that maps to an empty path and
 * produces JSON.
 */
package com.brasanor.tcbj.center.settlement.biz.assemble.fegin;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface FeginClientDemo {

    @RequestMapping(value = "", produces = "application/json;charset=UTF-8", method = RequestMethod.POST)
    String somemethod();
}
