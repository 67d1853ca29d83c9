/*
 * Registers a repository bean that takes all its data access for ApiLogEo records with String keys
 * from AbstractBaseDas.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.ApiLogEo;

import org.springframework.stereotype.Repository;

@Repository
public class ApiLogDas extends AbstractBaseDas<ApiLogEo, String> {

}
