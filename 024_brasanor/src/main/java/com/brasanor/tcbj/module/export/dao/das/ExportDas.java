/*
 * Spring repository for ExportEo records keyed by String; all behaviour is inherited from
 * AbstractBaseDas.
 */
package com.brasanor.tcbj.module.export.dao.das;

import com.brasanor.tcbj.module.export.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.module.export.dao.eo.ExportEo;

import org.springframework.stereotype.Repository;

@Repository
public class ExportDas extends AbstractBaseDas<ExportEo, String> {
}
