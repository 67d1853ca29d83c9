/*
 * Exposes the AbstractBaseDas operations for ReceivablesEo as a Spring service and adds no
 * methods.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.ReceivablesEo;

import org.springframework.stereotype.Service;

@Service
public class ReceivablesDas extends AbstractBaseDas<ReceivablesEo, String> {
}
