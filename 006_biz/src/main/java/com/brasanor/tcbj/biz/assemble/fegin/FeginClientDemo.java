/*
 * Declares a single POST JSON call that takes no arguments and returns a String response body.
 */
package com.brasanor.tcbj.biz.assemble.fegin;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface FeginClientDemo {
    @RequestMapping(value = "",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
    String somemethod();
}
