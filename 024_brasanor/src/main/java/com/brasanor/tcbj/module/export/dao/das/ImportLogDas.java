/*
 * Spring repository for ImportLogEo records keyed by String; all behaviour is inherited from
 * AbstractBaseDas.
 */
package com.brasanor.tcbj.module.export.dao.das;

import com.brasanor.tcbj.module.export.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.module.export.dao.eo.ImportLogEo;

import org.springframework.stereotype.Repository;

@Repository
public class ImportLogDas extends AbstractBaseDas<ImportLogEo, String> {
}
