/*
 * Declares a Spring component bean that holds no fields and defines no methods.
 */
package com.brasanor.tcbj.app.open.biz.control;

import org.springframework.stereotype.Component;

@Component
public class ControlHelper {
}
