/*
 * Sample HTTP client interface whose single method posts to the empty path, asks for a UTF-8 JSON
 * reply and returns the body as a String.
 */
package com.brasanor.tcbj.pms.biz.assemble.fegin;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * fegin client demo
 */
public interface FeginClientDemo {

    @RequestMapping(value = "",
            produces = "application/json;charset=UTF-8",
            method = RequestMethod.POST)
    String somemethod();
}
